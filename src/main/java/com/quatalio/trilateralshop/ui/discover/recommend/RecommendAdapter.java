/*
 * Binds recommended stores into list rows: store name, description and a rounded logo loaded
 * through Glide. Sharing does not use the row's own fields. A tap on the share button asks the
 * server for the store's share data by store_id. Only when the reply has code 1 and a non-empty
 * link does it build a ShareBean from that reply and pass it to ShareUtils with the hosting
 * Activity. Every other outcome shows a toast on the application context instead.
 */
package com.quatalio.trilateralshop.ui.discover.recommend;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding4.view.RxView;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.ShareBean;
import com.quatalio.trilateralshop.bean.StoreShareBean;
import com.quatalio.trilateralshop.entity.RecommendEntity;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.utils.ShareUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecommendAdapter extends CommonAdapter<RecommendEntity.DataBean.ListBean> {
    /**
     * Shared by every row: a 3 dp corner radius converted to pixels for the screen density.
     */
    RoundedCorners roundedCorners = new RoundedCorners(UIUtils.dp2Px(3));
    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
/**
 * Kept because ShareUtils.share takes an Activity.
 */
private Activity activity;
    public RecommendAdapter( Activity context, int layoutId, List<RecommendEntity.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.activity=context;
    }

    @Override
    protected void convert(ViewHolder holder, RecommendEntity.DataBean.ListBean o, int position) {
        holder.setText(R.id.recommend_title,o.getStore_name());
        holder.setText(R.id.recommend_content,o.getDescription());

        Glide.with(mContext).load(o.getLogo()).apply(options).into((ImageView)holder.getView(R.id.recommend_img));

        // throttleFirst lets the first click through and drops further clicks for 800 ms, so a
        // quick double tap sends one share request rather than two.
        RxView.clicks(holder.getView(R.id.recommend_share)).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(obj->{
            RestClient.builder()
                    .url("Page/shareStore")
                    .params("store_id",o.getStore_id())
                    .success(response -> {
                        StoreShareBean shareBean = JSONObject.parseObject(response,StoreShareBean.class);
                        if(shareBean.getCode()==1){
                            // Code 1 alone is not enough: a null or empty link leaves nothing to
                            // share, so a toast is shown instead.
                            if(!TextUtils.isEmpty(shareBean.getData().getLink())) {
                                ShareBean shareBean1 = new ShareBean();
                                // Title, description, image and link all come from the server
                                // reply, not from the row's list entry.
                                shareBean1.setTitle(shareBean.getData().getStore_name());
                                shareBean1.setDec(shareBean.getData().getDescription());
                                shareBean1.setImgUrl(shareBean.getData().getLogo());
                                shareBean1.setUrl(shareBean.getData().getLink());
                                ShareUtils.share(shareBean1, activity);
                            }else{
                                Toast.makeText(Latte.getApplicationContext(), "分享链接有误", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // Any code other than 1 shows the server's own err text.
                            Toast.makeText(Latte.getApplicationContext(), shareBean.getErr(), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .error((code,err)-> Toast.makeText(Latte.getApplicationContext(), "查询店铺信息失败:"+err+code, Toast.LENGTH_SHORT).show())
                    .failure(()->Toast.makeText(Latte.getApplicationContext(), "查询店铺信息失败", Toast.LENGTH_SHORT).show())
                    .build().get();
        });
    }
}

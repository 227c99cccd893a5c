/*
 * Drives the shop detail screen with three independent GET requests, none of which depends on
 * another. Store info goes to ShopDetailView through getShopSuccess or getMsgError. A follow
 * toggle reports a toast text and the new button label through subscribeSuccess. A share query
 * builds a ShareBean and passes it with the caller's Activity to ShareUtils. Share problems appear
 * only as toasts through Latte's application context, so the view is never told about them.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.ShareBean;
import com.quatalio.trilateralshop.bean.ShopDetailBean;
import com.quatalio.trilateralshop.bean.StoreShareBean;
import com.quatalio.trilateralshop.bean.SubscribeBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.shop.v.ShopDetailView;
import com.quatalio.trilateralshop.utils.ShareUtils;

public class ShopDetailPresenterImpl implements ShopDetailPresenter {
    private ShopDetailView shopDetailView;
    public ShopDetailPresenterImpl(ShopDetailView shopDetailView) {
        this.shopDetailView = shopDetailView;
    }

    @Override
    public void getShopMsg(String shop_id) {
        RestClient.builder()
                .url("Page/store/info")
                .params("store_id",shop_id)
                .success((response)->{
                    // The error callback's message joins the error text and the numeric code, for
                    // example "加载数据错误:timeout500".
                    ShopDetailBean shopDetailBean = JSONObject.parseObject(response, ShopDetailBean.class);
                    if (shopDetailBean.getCode() == 1){
                        shopDetailView.getShopSuccess(shopDetailBean.getData());
                    }else {
                        shopDetailView.getMsgError(shopDetailBean.getErr());
                    }
                })
                .failure(()->shopDetailView.getMsgError("加载数据错误"))
                .error((i,e)->shopDetailView.getMsgError("加载数据错误:"+e+i))
                .build()
                .get();

    }

    @Override
    public void subscribeStore(String shop_id) {
        //关注店铺shop_id
        RestClient.builder()
                .url("Page/subscribeStore")
                .params("store_id",shop_id)
                .success((response)->{
                    SubscribeBean subscribeBean = JSONObject.parseObject(response, SubscribeBean.class);
                    // Code 1 only means the request worked; data.msg then tells the result. msg 1
                    // means the shop is now followed, and the button reads "已关注" (followed). msg 2
                    // means it was unfollowed, and the label goes back to "关注" (follow). Any other
                    // value is reported as "操作失败".
                    if (subscribeBean.getCode() == 1){
                        //刷新界面信息
                        if (subscribeBean.getData().getMsg() == 1){
                            //关注成功
                            shopDetailView.subscribeSuccess("关注成功","已关注");
                        }else if (subscribeBean.getData().getMsg() == 2){
                            //取消关注成功
                            shopDetailView.subscribeSuccess("取消关注成功","关注");
                        }else {
                            shopDetailView.subscribeError("操作失败");
                        }
                    }else {
                        // The server's err text is passed through; the error callback further down
                        // reports only the numeric code.
                        shopDetailView.subscribeError(subscribeBean.getErr());
                    }
                })
                .failure(()->shopDetailView.subscribeError("请求失败"))
                .error((i,e)->shopDetailView.subscribeError("code:"+i))
                .build()
                .get();
    }

    @Override
    public void queryShareMsgById(String store_id, Activity activity) {
        // A null or empty store id stops here with a toast, before any request is sent.
        if (TextUtils.isEmpty(store_id)){
            Toast.makeText(Latte.getApplicationContext(),"商户id错误",Toast.LENGTH_SHORT).show();
            return;
        }
        RestClient.builder()
                .url("Page/shareStore")
                .params("store_id",store_id)
                .success((response)->{
                    StoreShareBean storeShareBean = JSONObject.parseObject(response, StoreShareBean.class);
                    if (storeShareBean.getCode() == 1){
                        //分享店铺
                        if (!TextUtils.isEmpty(storeShareBean.getData().getLink())){
                            // The share is built only when a link is present; the title,
                            // description and logo are copied as they are, even if they are empty.
                            ShareBean share = new ShareBean();
                            share.setTitle(storeShareBean.getData().getStore_name());
                            share.setDec(storeShareBean.getData().getDescription());
                            share.setImgUrl(storeShareBean.getData().getLogo());
                            share.setUrl(storeShareBean.getData().getLink());
                            // ShareUtils gets the Activity passed into this method rather than the
                            // application context.
                            ShareUtils.share(share,activity);
                        }else {
                            Toast.makeText(Latte.getApplicationContext(),"分享链接有误",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // A response code other than 1 shows the server's err text as a toast.
                        Toast.makeText(Latte.getApplicationContext(),storeShareBean.getErr(),Toast.LENGTH_SHORT).show();
                    }
                })
                .error((i,e)->Toast.makeText(Latte.getApplicationContext(),"查询店铺信息失败:"+e+i,Toast.LENGTH_SHORT).show())
                .failure(()->Toast.makeText(Latte.getApplicationContext(),"查询店铺信息失败",Toast.LENGTH_SHORT).show())
                .build()
                .get();
    }
}

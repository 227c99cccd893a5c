/*
 * Binds store entries to RecyclerView rows: name, sales, a logo with rounded corners, average
 * spend, category, the featured event product and a status view. Distance comes from the server
 * value when present. Otherwise setDistance measures it from the location saved in SharedPrefs to
 * the store's coordinates, which are first converted from WGS84 to BD09. Because holders are
 * recycled, every branch sets each conditional view explicitly.
 */
package com.quatalio.trilateralshop.ui.index.food.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.framework.utils.LocationUtils;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.StoreBean;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.utils.CoordinateTransform;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class StoreListAdapter2 extends CommonAdapter<StoreBean.DataEntity.ListEntity> {

    public StoreListAdapter2(Context mContext, int itemLayoutId, List<StoreBean.DataEntity.ListEntity> mDatas) {
        super(mContext, itemLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, StoreBean.DataEntity.ListEntity dataBean, int position) {
        holder.setText(R.id.tv_store_name, dataBean.getStore_name());
        holder.setText(R.id.tv_store_sales, "月销 " + dataBean.getSales());
        // The corner radius is converted from dp, so the rounding keeps the same physical size
        // across screen densities.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dp2Px(3)));
        ImageView iv = holder.getView(R.id.iv_store_pic);
        Glide.with(Latte.getApplicationContext())
                .load(dataBean.getLogo())
                .apply(requestOptions)
                .into(iv);
        String distance = "";
        // This resets the view to visible first. setDistance may hide it, and a recycled holder
        // would otherwise stay hidden for a row that has a distance.
        holder.getView(R.id.tv_distance).setVisibility(View.VISIBLE);
        if (dataBean.getDistance() == null) {
            TextView textView = holder.getView(R.id.tv_distance);
            setDistance(dataBean, textView);
        } else {
            // A value of exactly 1000 takes the meter branch; only larger values are divided by
            // 1000 and shown in km.
            if (dataBean.getDistance() > 1000) {
                distance = UIUtils.priceTransformation(dataBean.getDistance() / 1000);
                distance = "距你" + distance + "km";
                holder.setText(R.id.tv_distance, distance);
            } else {
                distance = UIUtils.priceTransformation(dataBean.getDistance());
                distance = "距你" + distance + "m";
                holder.setText(R.id.tv_distance, distance);
            }
        }


        holder.setText(R.id.tv_action_desc, "人均消费:" + dataBean.getAverage());
        if (!TextUtils.isEmpty(dataBean.getCate_name())) {
            holder.getView(R.id.tv_store_desc).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_store_desc, dataBean.getCate_name());
        } else {
            holder.getView(R.id.tv_store_desc).setVisibility(View.GONE);
        }

        // The event and its product must both be present. If either is missing, the label is
        // hidden and the description cleared, so recycled rows show nothing stale.
        if (dataBean.getEvent() != null && dataBean.getEvent().getProduct() != null) {
            holder.getView(R.id.item_good_type_name).setVisibility(View.VISIBLE);
            // Event types 1 and 2 each get their own label; every other type, including unexpected
            // ones, falls back to the third label.
            String name = dataBean.getEvent().getType() == 1 ? "优惠" : dataBean.getEvent().getType() == 2 ? "套餐" : "单品";
            holder.setText(R.id.item_good_type_name, name);
            holder.setText(R.id.item_good_type_dec, dataBean.getEvent().getProduct().getProduct_name());
        } else {
            holder.getView(R.id.item_good_type_name).setVisibility(View.GONE);
            holder.setText(R.id.item_good_type_dec, "");
        }
        if (dataBean.getStatus() == 1) {
            holder.getView(R.id.store_show).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.store_show).setVisibility(View.VISIBLE);

        }


    }

    /**
     * This needs both saved user coordinates; if either is null, the distance view is hidden. All
     * coordinates are strings parsed with Double.parseDouble, which throws NumberFormatException
     * on non-numeric text.
     */
    private void setDistance(StoreBean.DataEntity.ListEntity dataBean, TextView textView) {
        String lat = SharedPrefs.getInstance().getLat();
        String lng = SharedPrefs.getInstance().getLng();

        if (lat == null || lng == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        if (dataBean.getLatitude() == null || dataBean.getLongitude() == null) {
            Log.e("TAG", "搜索界面内返回位置信息异常");
            textView.setText("");
            return;
        }
        LatLng start = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        // The converter takes longitude first and returns longitude at index 0 and latitude at
        // index 1, so the indexes are swapped when building the LatLng.
        double[] doubles = CoordinateTransform.transformWGS84ToBD09(Double.parseDouble(dataBean.getLongitude()), Double.parseDouble(dataBean.getLatitude()));
        LatLng end = new LatLng(doubles[1], doubles[0]);
        double distance = LocationUtils.getDistance(start, end);
        DecimalFormat df = new DecimalFormat("######0.00");

        // The distance is divided by 1000 and printed with two decimals, so 1234.5 becomes 1.2345
        // and shows as 1.23 km.
        textView.setText("距你" + df.format(distance / 1000) + "km");
    }
}

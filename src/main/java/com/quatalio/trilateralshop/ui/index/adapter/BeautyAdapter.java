package com.quatalio.trilateralshop.ui.index.adapter;

import android.content.Context;

import com.quatalio.trilateralshop.bean.MerchantsTypeBean;
import com.quatalio.trilateralshop.ui.index.food.adapter.FoodTabAdapter;

import java.util.List;

/**
 * Category tabs of the beauty template page. Same items and row layout as the food page's tabs,
 * so it is FoodTabAdapter under the name BeautyServiceActivity uses.
 */
public class BeautyAdapter extends FoodTabAdapter {

    public BeautyAdapter(Context mContext, int itemLayoutId, List<MerchantsTypeBean.DataEntity.ChildCateEntity.ListEntity> mDatas) {
        super(mContext, itemLayoutId, mDatas);
    }
}

package com.quatalio.trilateralshop.ui.good.good_detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.bean.GoodCategoryBean;
import com.quatalio.trilateralshop.view.GoodCategoryView;

import java.util.List;

/**
 * Spec (sku) selector of the goods page: one GoodCategoryView row per spec group. Keeps the
 * selected value index of every group and reports the whole array after each tap, so the page
 * can look up the matching sku.
 */
public class GoodCategoryAdapter extends BaseQuickAdapter<GoodCategoryBean, BaseViewHolder> {

    public interface OnChangeListener {
        void onChange(int[] indexS);
    }

    /** Selected value index per spec group, in row order. */
    private int[] mIndexS;
    private OnChangeListener mOnChangeListener;

    public GoodCategoryAdapter(int layoutResId, List<GoodCategoryBean> data, int[] defaultIndex) {
        super(layoutResId, data);
        mIndexS = defaultIndex;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodCategoryBean item) {
        // The row layout's root is the GoodCategoryView itself.
        GoodCategoryView categoryView = (GoodCategoryView) holder.itemView;
        categoryView.setCategoryName(item.getName());
        categoryView.setCategoryTextItem(item.getValues());
        categoryView.setOnClickItem(position -> {
            int row = holder.getAdapterPosition() - getHeaderLayoutCount();
            if (row < 0 || row >= mIndexS.length) {
                return;
            }
            mIndexS[row] = position;
            if (mOnChangeListener != null) {
                mOnChangeListener.onChange(mIndexS);
            }
        });
    }
}

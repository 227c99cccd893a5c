/*
 * Renders the left list of top-level categories. The row at the selected index gets a white
 * background and a visible flag view, and every other row gets a grey background and a hidden
 * flag. The activity moves the selection by calling setSelectIndex when a row is clicked.
 */
package com.quatalio.trilateralshop.ui.quatalio.product_categories;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.ProductCategoryBean;
import com.quatalio.trilateralshop.utils.UIUtils;

import java.util.List;

class CategoryTypeAdapter extends BaseQuickAdapter<ProductCategoryBean.DataEntity, BaseViewHolder> {

    public CategoryTypeAdapter(int layoutResId, List<ProductCategoryBean.DataEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Starts at 0, so the first row is highlighted before any click; this matches the activity,
     * which shows the first category's children once data arrives.
     */
    private int mSelectIndex = 0;

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryBean.DataEntity item) {

        LinearLayout mLlBg   = helper.getView(R.id.ll_bg);
        View         mVFlag  = helper.getView(R.id.v_flag);
        TextView     mTvName = helper.getView(R.id.tv_name);

        if (helper.getLayoutPosition() == mSelectIndex) {
            mLlBg.setBackgroundColor(UIUtils.getColor(R.color.white));
            mVFlag.setVisibility(View.VISIBLE);
        } else {
            mLlBg.setBackgroundColor(UIUtils.getColor(R.color.fff2f2f2));
            mVFlag.setVisibility(View.GONE);
        }

        mTvName.setText(item.getName());
    }

    //设置点击事件的item
    public void setSelectIndex(int i) {
        // Only the old and new rows are rebound, not the whole list. Example: moving from 0 to 3
        // turns row 0 grey and row 3 white. Clicking the already selected row rebinds that one row
        // twice with no visible change.
        int lastIndex = mSelectIndex; //上一个被点击的position
        mSelectIndex = i; //获取当前点击的item
        notifyItemChanged(lastIndex); //重新刷新上一个被点击的position
        notifyItemChanged(mSelectIndex); //刷新当前被点击的position
    }
}

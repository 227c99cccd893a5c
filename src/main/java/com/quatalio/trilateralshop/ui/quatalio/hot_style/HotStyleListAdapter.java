/*
 * Renders each row by its adapter position. Positions 0 to 2 get the top1 to top3 badge images and
 * 20dp of bottom padding. Only position 0 shows the tips text. Later rows hide the badge and get a
 * 10dp top margin. convert resets visibility first on each call because a recycled holder keeps
 * the state set for its previous position.
 */
package com.quatalio.trilateralshop.ui.quatalio.hot_style;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.utils.UIUtils;

import java.util.List;

class HotStyleListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotStyleListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvTips = holder.getView(R.id.tv_today_hot_tips);
        ImageView ivFlag = holder.getView(R.id.iv_flag);
        LinearLayout llItemBg = holder.getView(R.id.item_bg);

        ViewGroup.LayoutParams layoutParams = llItemBg.getLayoutParams();
        // This is a fresh copy of the row's current layout params, and only the final else branch
        // applies it to the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutParams);

        // Defaults are reset before branching so that a holder reused from another position does
        // not carry over its badge or tips visibility.
        ivFlag.setVisibility(View.VISIBLE);
        tvTips.setVisibility(View.GONE);

        if(holder.getAdapterPosition() == 0){
            llItemBg.setPadding(UIUtils.dp2Px(14), UIUtils.dp2Px(10), UIUtils.dp2Px(14), UIUtils.dp2Px(20));
            ivFlag.setImageResource(R.mipmap.label_top1);
            tvTips.setVisibility(View.VISIBLE);
        }else if(holder.getAdapterPosition() == 1){
            llItemBg.setPadding(UIUtils.dp2Px(14), UIUtils.dp2Px(10), UIUtils.dp2Px(14), UIUtils.dp2Px(20));
            ivFlag.setImageResource(R.mipmap.label_top2);
        }else if(holder.getAdapterPosition() == 2){
            llItemBg.setPadding(UIUtils.dp2Px(14), UIUtils.dp2Px(10), UIUtils.dp2Px(14), UIUtils.dp2Px(20));
            ivFlag.setImageResource(R.mipmap.label_top3);
        }else {
            // This branch covers positions 3 and up. For example, position 5 gets 10dp of bottom
            // padding instead of 20dp, plus a 10dp top margin.
            llItemBg.setPadding(UIUtils.dp2Px(14), UIUtils.dp2Px(10), UIUtils.dp2Px(14), UIUtils.dp2Px(10));
            params.topMargin = UIUtils.dp2Px(10);
            llItemBg.setLayoutParams(params);
            ivFlag.setVisibility(View.GONE);
        }
    }
}

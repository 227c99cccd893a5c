/*
 * Fills one row of the confirm-order goods list from a SkuEntity. It picks the first non-empty
 * image source, uses the goods name or else the title, and hides the specification line when there
 * is none. The VIP flag passed at construction decides which price every row shows.
 */
package com.quatalio.trilateralshop.ui.quatalio.confirm_order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.SkuEntity;
import com.quatalio.trilateralshop.utils.GlideUtils;

import java.util.List;

class SkuAdapter extends BaseQuickAdapter<SkuEntity, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. To switch between VIP and normal prices, the adapter has
     * to be rebuilt.
     */
    private boolean mIsVip;

    public SkuAdapter(@LayoutRes int layoutResId, @Nullable List<SkuEntity> data, boolean isVip) {
        super(layoutResId, data);
        mIsVip = isVip;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuEntity item) {
        ImageView good_img = helper.getView(R.id.iv_good);
        TextView good_name = helper.getView(R.id.tv_good_name);
        TextView good_specification = helper.getView(R.id.tv_good_specification);
        TextView good_price = helper.getView(R.id.tv_sku_price);
        TextView good_numbers = helper.getView(R.id.tv_num);
        // first non-empty of image, sku image, first picture
        String url = "";
        if (!TextUtils.isEmpty(item.getImage())) {
            url = item.getImage();
        } else if (!TextUtils.isEmpty(item.getSku_image())) {
            url = item.getSku_image();
        } else if (!TextUtils.isEmpty(item.getFirst_picture())) {
            url = item.getFirst_picture();
        }
        GlideUtils.display(url, good_img, true);
        // An empty good_name falls back to title, so items that only carry a title still get a
        // name.
        good_name.setText(TextUtils.isEmpty(item.getGood_name()) ? item.getTitle() : item.getGood_name());
        // Hiding the view, rather than leaving it blank, keeps a bare "规格：" label from appearing
        // for items without a specification.
        if (TextUtils.isEmpty(item.getSku_zh())) {
            good_specification.setVisibility(View.GONE);
        } else {
            good_specification.setVisibility(View.VISIBLE);
            good_specification.setText("规格：".concat(item.getSku_zh()));
        }
        // The same row shows vip_price for a VIP adapter and price otherwise. No other price is
        // shown.
        good_price.setText("金额：" + (mIsVip ? item.getVip_price() : item.getPrice()));
        // The count is prefixed with a lowercase x, so num 3 renders as "x3".
        good_numbers.setText("x".concat(String.valueOf(item.getNum())));
    }
}

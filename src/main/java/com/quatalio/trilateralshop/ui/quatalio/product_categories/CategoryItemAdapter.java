/*
 * Shows a grid of the child categories of one parent category, with each cell's name and picture.
 * The picture is the child's own image, or the parent's image stored at construction when the
 * child has none. The activity creates this adapter once and afterwards only replaces its child
 * list.
 */
package com.quatalio.trilateralshop.ui.quatalio.product_categories;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.ProductCategoryBean;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.utils.GlideUtils;

class CategoryItemAdapter extends BaseQuickAdapter<ProductCategoryBean.DataEntity.ChildEntity, BaseViewHolder> {

    private        String         mUrl;
    /**
     * Static, so every instance shares it; the same placeholder image is shown while loading, for
     * a null url and when loading fails.
     */
    private static RequestOptions options = new RequestOptions().placeholder(R.mipmap.mmmm)
            .fallback(R.mipmap.mmmm)
            .error(R.mipmap.mmmm);

    public CategoryItemAdapter(int layoutResId, ProductCategoryBean.DataEntity data) {
        super(layoutResId, data.get_child());
        mUrl = data.getImg();
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           ProductCategoryBean.DataEntity.ChildEntity item) {

        TextView  mTvName = helper.getView(R.id.tv_name);
        ImageView mIvPic  = helper.getView(R.id.iv_pic);

        mTvName.setText(item.getName());
        // Example: a child whose image is empty or null falls back to the parent's picture,
        // because TextUtils.isEmpty treats both as empty.
        String url = mUrl;
        if (!TextUtils.isEmpty(item.getImg())){
            url = item.getImg();
        }
        Glide.with(Latte.getApplicationContext()).load(url).apply(options).into(mIvPic);
        GlideUtils.display(url, mIvPic, true);
    }
}

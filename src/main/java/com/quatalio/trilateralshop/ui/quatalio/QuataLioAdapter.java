/*
 * Binds each icon entry to one cell of the fragment's five-column icon grid. The image is loaded
 * from the entry's URL with Glide and the name is shown as text. Item clicks are handled by the
 * fragment, which reads the same list it passed in here.
 */
package com.quatalio.trilateralshop.ui.quatalio;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.Index3Bean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

class QuataLioAdapter extends CommonAdapter<Index3Bean.DataEntityXXXXX.Index2Entity.DataEntityX> {


    /**
     * One options object is shared by every bind: center crop, a solid color while the image
     * loads, and disk caching of both the source and the transformed image.
     */
    private RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.color.app_color_f6)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public QuataLioAdapter(Context context, int layoutId, List<Index3Bean.DataEntityXXXXX.Index2Entity.DataEntityX> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Index3Bean.DataEntityXXXXX.Index2Entity.DataEntityX s, int position) {
        ImageView imageView = holder.getView(R.id.tab_img);
        // Glide is bound to the adapter's context, so an image request for a recycled cell
        // replaces the earlier request on the same ImageView.
        Glide.with(mContext).load(s.getUrl()).apply(options).into(imageView);
        holder.setText(R.id.tab_tv, s.getName());
    }
}

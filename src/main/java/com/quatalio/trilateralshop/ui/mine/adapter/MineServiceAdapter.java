/*
 * Fills each row of a service list from a MineServiceBean, showing its local image and its title;
 * convert runs once for each bound row.
 */
package com.quatalio.trilateralshop.ui.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.MineServiceBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MineServiceAdapter extends CommonAdapter<MineServiceBean> {
    public MineServiceAdapter(Context context, int layoutId, List<MineServiceBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * getImg must return a drawable resource id, because the value goes straight to
     * setImageResource rather than through an image loader.
     */
    @Override
    protected void convert(ViewHolder holder, MineServiceBean item, int position) {
        ((ImageView) holder.getView(R.id.item_service_img)).setImageResource(item.getImg());
        holder.setText(R.id.item_service_title, item.getTitle());
    }
}

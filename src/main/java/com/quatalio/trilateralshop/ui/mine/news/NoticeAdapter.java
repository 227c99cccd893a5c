/*
 * Binds notice rows into a RecyclerView list, and the type fixed at construction decides how every
 * row is filled. Type 0 shows the item's title with the system icon. Any other type shows the
 * item's text with the personal icon. Both show the time.
 */
package com.quatalio.trilateralshop.ui.mine.news;

import android.content.Context;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.NoticeBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NoticeAdapter extends CommonAdapter<NoticeBean.DataBeanX.DataBean> {
    private int type;

    public NoticeAdapter(Context context, int layoutId, List<NoticeBean.DataBeanX.DataBean> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, NoticeBean.DataBeanX.DataBean dataBean, int position) {
        ImageView logo = holder.getView(R.id.notice_logo);
        // The text source changes by type: for type 0 the row shows the title field, and for every
        // other type it shows the text field.
        if (type == 0) {
            holder.setText(R.id.title,dataBean.getTitle());
            holder.setText(R.id.time,dataBean.getTime());
            logo.setImageResource(R.drawable.news_icon_system);
        }else {
            holder.setText(R.id.title,dataBean.getText());
            holder.setText(R.id.time,dataBean.getTime());
            logo.setImageResource(R.drawable.news_icon_personal);
        }
    }
}

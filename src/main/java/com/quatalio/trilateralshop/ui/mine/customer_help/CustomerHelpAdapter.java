/*
 * Binds each help group to a row that shows the group's type as a heading and a nested vertical
 * list of its entries. Tapping an entry opens the detail screen with that entry's title and text.
 * The nested layout manager, adapter and click listener are rebuilt on every bind, so a recycled
 * row always shows the entries of the group it was last bound to.
 */
package com.quatalio.trilateralshop.ui.mine.customer_help;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.HelpBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CustomerHelpAdapter extends CommonAdapter<HelpBean.DataBeanX> {

    /**
     * Kept to build the nested layout manager and adapter and to start the detail screen from the
     * click listener.
     */
    private Context context;

    public CustomerHelpAdapter(Context context, int layoutId, List<HelpBean.DataBeanX> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, HelpBean.DataBeanX helpBean, int position) {
        holder.setText(R.id.tv_title, helpBean.getType());
        RecyclerView recyclerView = holder.getView(R.id.rv_customer_service_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CustomerHelpItemAdapter adapter = new CustomerHelpItemAdapter(context, R.layout.item_customer_service_item,
                helpBean.getData());
        recyclerView.setAdapter(adapter);

        // The position passed here counts rows within the nested list, so it indexes
        // helpBean.getData() of the group captured at this bind.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // start adds FLAG_ACTIVITY_NEW_TASK, so this works even when the adapter was given
                // a non-activity context.
                CustomerHelpDetailActivity.start(context, helpBean.getData().get(position).getTitle(),
                        helpBean.getData().get(position).getText());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}

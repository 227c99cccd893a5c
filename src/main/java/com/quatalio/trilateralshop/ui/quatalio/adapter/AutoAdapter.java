package com.quatalio.trilateralshop.ui.quatalio.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.GoodsSearchKeywordBean;

import java.util.List;

/**
 * Drop-down of keyword suggestions for the goods search field (an AutoCompleteTextView). The
 * server already matched the suggestions to the typed text, so the filter keeps the whole list;
 * the screen fills the list and calls notifyDataSetChanged. A tapped row is reported by position.
 */
public class AutoAdapter extends BaseAdapter implements Filterable {

    public interface OnItemClick {
        void onClick(int pos);
    }

    private Context context;
    private int layoutId;
    private List<GoodsSearchKeywordBean.DataBean.KeywordBean> list;
    private OnItemClick onItemClick;
    private Filter filter;

    public AutoAdapter(Context context, int layoutId, List<GoodsSearchKeywordBean.DataBean.KeywordBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GoodsSearchKeywordBean.DataBean.KeywordBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_keyword);
        GoodsSearchKeywordBean.DataBean.KeywordBean item = list.get(position);
        // The highlight carries the matched part as HTML markup; without it the plain title shows.
        if (!TextUtils.isEmpty(item.getHighlight())) {
            textView.setText(Html.fromHtml(item.getHighlight()));
        } else {
            textView.setText(item.getTitle());
        }
        convertView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onClick(position);
            }
        });
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // No filtering here: the list is the server's answer for the typed text.
                    return new FilterResults();
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Counted here, on the main thread, so the drop-down follows the list as it is
                    // now (e.g. already emptied after a suggestion was picked).
                    results.count = list.size();
                    notifyDataSetChanged();
                }

                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    if (resultValue instanceof GoodsSearchKeywordBean.DataBean.KeywordBean) {
                        return ((GoodsSearchKeywordBean.DataBean.KeywordBean) resultValue).getTitle();
                    }
                    return super.convertResultToString(resultValue);
                }
            };
        }
        return filter;
    }
}

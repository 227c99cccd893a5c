/*
 * Each banner page is a horizontal LinearLayout built in code and refilled on every bind with one
 * inflated item_index_tab cell per entry of that page's list. Taps parse a click-type-14 parameter
 * as HomeTypeBean and open it through ActJumpUtils.jumpWeb with the search field and the entry's
 * name; all others go to jumpByType.
 */
package com.quatalio.trilateralshop.ui.index.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.HomeTypeBean;
import com.quatalio.trilateralshop.bean.PageIndex1Bean;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The home page's sliding menu: each banner page is one row of up to five category icons
 * (IndexFragment cuts Slide_Menu into pages of five). A tapped icon opens its template page
 * (click type 14) or whatever its click type names.
 */
public class IndexBannerAdapter extends BannerAdapter<List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX>, IndexBannerAdapter.PageHolder> {

    /** Icons per page; a shorter last page keeps the same cell width. */
    private static final int PAGE_SIZE = 5;

    /**
     * Both are kept only to pass on to jumpWeb for type-14 taps.
     */
    private Activity activity;
    private EditText search;

    public IndexBannerAdapter(List<List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX>> datas, Activity activity, EditText search) {
        super(datas);
        this.activity = activity;
        this.search = search;
    }

    @Override
    public PageHolder onCreateHolder(ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(parent.getContext());
        // Banner pages must fill the banner (ViewPager2 requires match_parent).
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setOrientation(LinearLayout.HORIZONTAL);
        // A weight sum of 5, with each cell at weight 1, gives every cell a fifth of the width;
        // for example, a two-item page fills two fifths from the left.
        page.setWeightSum(PAGE_SIZE);
        return new PageHolder(page);
    }

    @Override
    public void onBindView(PageHolder holder, List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX> data, int position, int size) {
        // Holders are reused for other pages, so the old cells are removed first; otherwise an
        // earlier page's cells would stay.
        holder.page.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.page.getContext());
        for (PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX item : data) {
            View cell = inflater.inflate(R.layout.item_index_tab, holder.page, false);
            // Width 0 with weight 1 lets the LinearLayout split the width by weight, replacing the
            // layout params inflated from XML.
            cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            UIUtils.glideLoad((ImageView) cell.findViewById(R.id.tab_img), item.getUrl(), false, false);
            ((TextView) cell.findViewById(R.id.tab_tv)).setText(item.getName());
            // The lambda captures this loop's item, so each cell jumps with its own entry.
            cell.setOnClickListener(v -> onItemClick(item));
            holder.page.addView(cell);
        }
    }

    private void onItemClick(PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX item) {
        // A type-14 entry with a null parameter is not parsed and falls through to jumpByType with
        // a null parameter.
        if (item.getClick_type() == 14 && item.getParameter() != null) {
            HomeTypeBean homeTypeBean = JSONObject.parseObject(item.getParameter(), HomeTypeBean.class);
            ActJumpUtils.jumpWeb(activity, homeTypeBean, search, item.getName());
        } else {
            ActJumpUtils.jumpByType(item.getClick_type(), item.getParameter());
        }
    }

    /**
     * Keeps the page layout, so onBindView can clear and refill it.
     */
    static class PageHolder extends RecyclerView.ViewHolder {
        LinearLayout page;

        PageHolder(@NonNull LinearLayout page) {
            super(page);
            this.page = page;
        }
    }
}

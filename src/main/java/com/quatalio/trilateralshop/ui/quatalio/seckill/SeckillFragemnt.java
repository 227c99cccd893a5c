/*
 * Page fragment that inflates a countdown header and a list, fills the list with eight placeholder
 * strings, and opens a goods detail screen when any row is tapped. Views are bound against
 * contentView after setContentView, so initList can use them.
 */
package com.quatalio.trilateralshop.ui.quatalio.seckill;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseFragment;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodNewDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SeckillFragemnt extends BaseFragment {

    @BindView(R.id.tv_downcount_desc)
    TextView mTvDowncountDesc;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.tv_min)
    TextView mTvMin;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private SeckillListAdapter mAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_seckill);
        // contentView must already hold the inflated layout here; initList depends on mRvList
        // being bound.
        ButterKnife.bind(this, contentView);
        initList();
    }

    private void initList() {
        List<String> stringList = new ArrayList<>();
        // Eight rows whose texts end in 0 through 7. The adapter's convert does not draw them, so
        // the rows show only the item layout.
        for (int i = 0; i < 8; i++) {
            stringList.add("安徽" + i);
        }
        // A RecyclerView lays out no rows until it has a layout manager.
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SeckillListAdapter(R.layout.item_seckill, stringList);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is ignored, so every row opens the same detail screen.
                GoodNewDetailActivity.startActivity(getActivity());
            }
        });
    }
}

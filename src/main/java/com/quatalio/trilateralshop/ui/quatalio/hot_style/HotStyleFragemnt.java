/*
 * Shows one page of the hot-style list. onCreateView inflates the fragment layout and finds the
 * RecyclerView by id. initList then fills it with eight generated strings through
 * HotStyleListAdapter in a vertical list. Tapping any row opens the good detail screen.
 */
package com.quatalio.trilateralshop.ui.quatalio.hot_style;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseFragment;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodNewDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HotStyleFragemnt extends BaseFragment {

    RecyclerView mRvList;
    private HotStyleListAdapter mAdapter;

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_hot_style);

        // The field has no binding annotation, so it is looked up here. The lookup must follow
        // setContentView, since the view exists only once the layout is set.
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        initList();
    }

    private void initList() {
        List<String> data = new ArrayList<>();
        // This produces the strings "安徽0" through "安徽7", one per row.
        for(int i = 0 ; i < 8 ; i++){
            data.add("安徽" + i);
        }

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HotStyleListAdapter(R.layout.item_hot_style, data);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is not used, so every row opens the same screen.
                GoodNewDetailActivity.startActivity(getActivity());
            }
        });
    }

    @Override
    public void onDestroy() {
        Log.d("destroy", "fragment");
        super.onDestroy();

    }
}

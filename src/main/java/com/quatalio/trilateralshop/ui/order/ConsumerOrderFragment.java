/*
 * Shows one order type (passed to newInstance) as a paged list with pull-to-refresh and load-more,
 * plus an optional horizontal row of status tabs. onCreateView builds the presenter and adapters,
 * sets the starting filters from the type, fires the first query and only then wires the
 * listeners. The presenter answers through querySuccess, queryError and receivingSuccess. The page
 * counter and the two nullable filters are shared state. Every query sends them with the type, and
 * refresh, load-more and tab taps change them before querying again.
 */
package com.quatalio.trilateralshop.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.ConsumerOrderBean;
import com.quatalio.trilateralshop.bean.OrderListTopBean;
import com.quatalio.trilateralshop.databinding.FragmentConsumerOrderBinding;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.order.adapter.ConsumerOrderAdapter;
import com.quatalio.trilateralshop.ui.order.adapter.OrderTopAdapter;
import com.quatalio.trilateralshop.ui.order.p.ConsumerOrderPresenter;
import com.quatalio.trilateralshop.ui.order.p.ConsumerOrderPresenterImpl;
import com.quatalio.trilateralshop.ui.order.v.ConsumerOrderView;
import com.quatalio.trilateralshop.ui.shop.shop_detail.StoreOrderDetailActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConsumerOrderFragment extends Fragment implements ConsumerOrderView {
    private FragmentConsumerOrderBinding binding;
    private ConsumerOrderPresenter presenter;
    /**
     * Backing list handed to the adapter by reference. querySuccess replaces it on page 1 and
     * appends to it on later pages. Item clicks and receivingSuccess index into it by position.
     */
    private List<ConsumerOrderBean.DataBean> list;
    private ConsumerOrderAdapter adapter;

    /**
     * Status tabs for types other than 1 and 2. Exactly one entry is checked at a time, starting
     * with the first.
     */
    private List<OrderListTopBean> topList;
    private OrderTopAdapter topAdapter;

    /**
     * The type is kept only in the arguments and read back before every query, so it picks both
     * the tab set and the filters for the life of the fragment.
     */
    public static ConsumerOrderFragment newInstance(int type) {
        ConsumerOrderFragment fragment = new ConsumerOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Starts at 1. Refresh and tab changes reset it to 1, load-more increments it, and queryError
     * undoes the increment when a later page fails.
     */
    private int page = 1;//页码
    private Integer waimaiType = null;//0:待支付 1:已配送 2:待接单 3：已接单 4：已收货
    private Integer hexiao_status = null;//0:待支付 1:已使用 2:待使用

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consumer_order, container, false);
        // initView must run first because it creates the presenter and adapters that initData and
        // initListener use.
        initView();
        initData();
        initListener();
        return binding.getRoot();
    }

    private void initData() {
        // Types 1 and 2 query with no filter. Types 3 and 4 start on hexiao_status 0 and any other
        // type on waimaiType 0, matching the first tab that initView marks as checked. For
        // example, type 3 sends queryList(1, 3, null, 0).
        if (getArguments().getInt("type") == 1 || getArguments().getInt("type") == 2) {
            hexiao_status = null;
            waimaiType = null;
        } else if (getArguments().getInt("type") == 3 || getArguments().getInt("type") == 4) {
            hexiao_status = 0;
            waimaiType = null;
        } else {
            //外卖
            hexiao_status = null;
            waimaiType = 0;
        }
        presenter.queryList(page, getArguments().getInt("type"), waimaiType, hexiao_status);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转订单详情
                Intent intent = new Intent(getActivity(), StoreOrderDetailActivity.class);
                // The id is sent as a string, and position maps into list because the adapter
                // shows that same list.
                intent.putExtra("id", "" + list.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // querySuccess turns off load-more when a later page comes back empty, so a refresh
            // turns it back on.
            binding.refresh.setNoMoreData(false);
            presenter.queryList(page, getArguments().getInt("type"), waimaiType, hexiao_status);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; if the request fails, queryError steps it
            // back so the same page is asked for again.
            page++;
            presenter.queryList(page, getArguments().getInt("type"), waimaiType, hexiao_status);
        });
        topAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the tab that is already selected does nothing, which avoids a reload of
                // the same filter.
                if (topList.get(position).isChecked()) {
                    return;
                }
                for (int i = 0; i < topList.size(); i++) {
                    if (i == position) {
                        topList.get(position).setChecked(true);
                        page = 1;
                        if (getArguments().getInt("type") == 3 || getArguments().getInt("type") == 4) {
                            // The tab's typt value becomes the filter. For example, tapping the
                            // third tab on type 3 sends queryList(1, 3, null, 2).
                            hexiao_status = topList.get(i).getTypt();
                            waimaiType = null;
                        } else if (getArguments().getInt("type") == 5) {
                            waimaiType = topList.get(i).getTypt();
                            hexiao_status = null;
                        }
                        // The page was reset to 1, so the result replaces the list rather than
                        // being appended to it.
                        presenter.queryList(page, getArguments().getInt("type"), waimaiType, hexiao_status);
                    } else {
                        topList.get(i).setChecked(false);
                    }
                }
                // A single notify after the loop redraws every tab's checked state.
                topAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initView() {
        presenter = new ConsumerOrderPresenterImpl(ConsumerOrderFragment.this);
        list = new ArrayList<>();
        binding.refresh.setRefreshHeader(new MaterialHeader(getContext()));
        adapter = new ConsumerOrderAdapter(getContext(), R.layout.item_consumption_order, list, presenter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));

        // Separate horizontal manager, because the tab row scrolls sideways while the order list
        // scrolls vertically.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.topRecycler.setLayoutManager(manager);
        topList = new ArrayList<>();
        topAdapter = new OrderTopAdapter(getActivity(), R.layout.item_order_top, topList);
        binding.topRecycler.setAdapter(topAdapter);

        // Each tab's numeric value is what the tab click later sends as the filter, and the first
        // tab starts checked to match the filter set in initData.
        if (getArguments().getInt("type") == 1 || getArguments().getInt("type") == 2) {
            binding.topRecycler.setVisibility(View.GONE);
        } else if (getArguments().getInt("type") == 3 || getArguments().getInt("type") == 4) {
            binding.topRecycler.setVisibility(View.VISIBLE);
            topList.clear();
            topList.add(new OrderListTopBean("待支付", 0, true));
            topList.add(new OrderListTopBean("已使用", 1, false));
            topList.add(new OrderListTopBean("待使用", 2, false));
            topAdapter.notifyDataSetChanged();
        } else {
            binding.topRecycler.setVisibility(View.VISIBLE);
            topList.clear();
            topList.add(new OrderListTopBean("待支付", 0, true));
            topList.add(new OrderListTopBean("已配送", 1, false));
            topList.add(new OrderListTopBean("待接单", 2, false));
            topList.add(new OrderListTopBean("已接单", 3, false));
            topList.add(new OrderListTopBean("已收货", 4, false));
            topAdapter.notifyDataSetChanged();
        }
    }

    //成功
    @Override
    public void querySuccess(List<ConsumerOrderBean.DataBean> list) {
        // Stops whichever indicator, refresh or load-more, started this request.
        binding.refresh.closeHeaderOrFooter();
        // On page 1 a non-empty result replaces the list. An empty result only swaps the recycler
        // for the empty view and leaves the list contents as they were.
        if (page == 1) {
            if (list != null && list.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.VISIBLE);
                this.list.clear();
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                binding.recycler.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
            }
        } else {
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                // An empty later page disables load-more until the next refresh re-enables it.
                binding.refresh.setNoMoreData(true);
            }
        }
    }

    //失败
    @Override
    public void queryError(String msg) {
        // A failure on a later page keeps the list; one on page 1 hides it and shows the empty
        // view.
        binding.refresh.closeHeaderOrFooter();
        Log.e("TAG", "err:" + msg);
        if (page > 1) {
            page--;
            return;
        }
        binding.recycler.setVisibility(View.GONE);
        binding.noData.setVisibility(View.VISIBLE);
    }

    //确定收货成功
    @Override
    public void receivingSuccess(int position) {
        Toast.makeText(Latte.getApplicationContext(), "确认收货成功", Toast.LENGTH_SHORT).show();
        // The position must still be valid in list. The whole list is redrawn, and the empty view
        // replaces the recycler once the last order is gone.
        list.remove(position);
        if (list.size() == 0) {
            binding.noData.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

}

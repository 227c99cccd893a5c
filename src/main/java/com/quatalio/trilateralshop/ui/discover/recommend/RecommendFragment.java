/*
 * Shows recommended stores in a pull-to-refresh list and acts as the view for a
 * RecommendPresenter. onActivityCreated runs initView, initData and initListener in that order, so
 * the presenter, backing list and adapter exist before the first request and before listeners are
 * attached. The refresh and load-more listeners set page and call the presenter, whose result
 * arrives in querySuccess or queryError. Tapping a row opens ShopDetailActivity for that row's
 * store id.
 */
package com.quatalio.trilateralshop.ui.discover.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.FragmentRecommendBinding;
import com.quatalio.trilateralshop.entity.RecommendEntity;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.discover.recommend.p.RecommendPresenter;
import com.quatalio.trilateralshop.ui.discover.recommend.p.RecommendPresenterImpl;
import com.quatalio.trilateralshop.ui.discover.recommend.v.RecommendView;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of recommended stores. page holds the last page requested, stepped back after a
 * failed load-more so the same page is asked for again, starting at 1, and
 * querySuccess reads it to choose between replacing and appending.
 */
public class RecommendFragment extends Fragment implements RecommendView {
    private RecommendPresenter presenter;
    /**
     * Rows given to the adapter; querySuccess clears or appends to this list and then notifies the
     * adapter.
     */
    private List<RecommendEntity.DataBean.ListBean> list;
    private RecommendAdapter adapter;
    private int page = 1;
    private FragmentRecommendBinding binding;

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend, container, false);
        // The generated binding's refresh, recycler and noData fields, used by every later step,
        // come from this inflated view.
        binding=DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first: initData uses the presenter and initListener uses the adapter
        // it creates.
        initView();
        initData();
        initListener();

    }

    private void initData() {
        // The first load uses page 1, so querySuccess takes the replace branch.
        presenter.queryData(page);
    }

    private void initView() {
        presenter = new RecommendPresenterImpl(this);
        list = new ArrayList<>();

        // The header is drawn on pull-down refresh; the footer set below is drawn on pull-up
        // load-more.
        binding.refresh.setRefreshHeader(new MaterialHeader(getContext()));

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecommendAdapter(getActivity(), R.layout.item_recommend_hall, list);
        binding.recycler.setAdapter(adapter);
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));

    }

    private void initListener() {
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 and re-enables load-more in case an earlier empty page
            // had turned it off.
            page = 1;
            binding.refresh.setNoMoreData(false);//恢复上拉状态
            presenter.queryData(page);

        });

        binding.refresh.setOnLoadMoreListener(refreshlayout -> {
            // Raised before the request so the result is appended; queryError lowers it again on
            // failure.
            page++;
            presenter.queryData(page);

        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes list, so the store id is taken from the tapped row.
                ShopDetailActivity.startActivity(getActivity(),list.get(position).getStore_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    public void querySuccess(RecommendEntity.DataBean data) {
        // Closes the indicator, header or footer, that started this request.
        binding.refresh.closeHeaderOrFooter();
        // After page 2 has appended 10 rows to the first 10, a refresh resets page to 1, so this
        // branch clears all 20 and shows only the new first page, or noData if it is null or
        // empty.
        if (page == 1) {
            list.clear();
            if(data!=null&&data.getList()!=null&&data.getList().size()>0) {
                binding.recycler.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);
                list.addAll(data.getList());
            }else{
                binding.recycler.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A later page with items is appended; a null or empty page sets no-more-data, so
            // load-more stays off until the next refresh.
            if(data!=null&&data.getList()!=null&&data.getList().size()>0) {
                list.addAll(data.getList());
                adapter.notifyDataSetChanged();
            }else{
                binding.refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void queryError(String err) {
        // A failed later page keeps the list; an error on page 1 hides it and shows the empty view.
        Toast.makeText(Latte.getApplicationContext(), err, Toast.LENGTH_SHORT).show();
        binding.refresh.closeHeaderOrFooter();
        // Load-more raises page from 2 to 3; if that request fails, page returns to 2, so the next
        // load-more asks for page 3 again.
        if (page > 1) {
            page--;
            return;
        }
        // A page 1 failure hides the list even if a refresh fails while rows from earlier loads
        // are still held.
        binding.recycler.setVisibility(View.GONE);
        binding.noData.setVisibility(View.VISIBLE);

    }
}

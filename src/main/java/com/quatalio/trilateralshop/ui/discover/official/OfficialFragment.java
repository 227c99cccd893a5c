/*
 * Shows a paged, pull-to-refresh list of official articles and acts as the view side of a
 * presenter pair. Setup runs in onActivityCreated in a fixed order: initView creates the
 * presenter, backing list and adapter, initData requests page 1, and initListener attaches
 * refresh, load-more and item-click handlers. Refresh resets page to 1 and load-more increments
 * it. The presenter reports back through querySuccess or queryError, which read page to decide
 * whether to replace the list, append to it, or mark the end of data.
 */
package com.quatalio.trilateralshop.ui.discover.official;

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
import com.quatalio.trilateralshop.databinding.FragmentOfficialBinding;
import com.quatalio.trilateralshop.entity.OfficialEntity;
import com.quatalio.trilateralshop.ui.discover.official.p.OfficialPresenter;
import com.quatalio.trilateralshop.ui.discover.official.p.OfficialPresenterImpl;
import com.quatalio.trilateralshop.ui.discover.official.v.OfficialView;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfficialFragment extends Fragment implements OfficialView {

    private OfficialPresenter presenter;
    private List<OfficialEntity.DataBean.ListBean> offList;
    private OfficialAdapter adapter;
    /**
     * Number of the last page requested, starting at 1; it is the only state linking a request to
     * the callback that handles its result.
     */
    private int page = 1;
    private FragmentOfficialBinding binding;

    public static OfficialFragment newInstance() {
        return new OfficialFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_official, container, false);
        // The binding wraps the view already inflated, so its refresh, recycler and noData fields
        // point into the layout returned here.
        binding=DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initListener sets a click listener on the adapter that initView creates,
        // and initData calls the presenter that initView creates.
        initView();
        initData();
        initListener();

    }

    private void initListener() {
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1 and clears the no-more-data flag, so load-more works
            // again after an earlier empty page had ended it.
            page = 1;
            binding.refresh.setNoMoreData(false);//恢复上拉状态
            presenter.queryData(page);
        });

        binding.refresh.setOnLoadMoreListener(refreshlayout -> {
            // Incremented before the request so querySuccess sees page > 1 and appends; queryError
            // steps it back if the request fails.
            page++;
            presenter.queryData(page);
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Entries without a url do nothing on tap; position indexes offList, the list
                // handed to the adapter.
                if(offList.get(position).getUrl()!=null)
                ActJumpUtils.jumpWeb(getContext(),false, offList.get(position).getUrl());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });



    }

    private void initData() {
        presenter.queryData(page);
    }


    private void initView() {
        presenter = new OfficialPresenterImpl(this);
        offList = new ArrayList<>();
        binding.refresh.setRefreshHeader(new MaterialHeader(getContext()));

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // querySuccess edits offList in place and then calls notifyDataSetChanged on this adapter
        // to redraw the rows.
        adapter = new OfficialAdapter(getActivity(), R.layout.item_official, offList);
        binding.recycler.setAdapter(adapter);

        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public void querySuccess(OfficialEntity.DataBean data) {
        // Stops whichever indicator, pull-down header or load-more footer, started this request.
        binding.refresh.closeHeaderOrFooter();
        // Page 1 replaces the list: after a refresh returning 10 items, the old rows are cleared
        // and those 10 are shown; a null or empty result leaves the list empty and shows noData
        // instead.
        if (page == 1) {
            offList.clear();
            if(data!=null&&data.getList()!=null&&data.getList().size()>0) {
                binding.recycler.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);
                offList.addAll(data.getList());
            }else{
                binding.recycler.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A later page with items is appended; a null or empty page marks the end, so the
            // footer stops offering load-more until the next refresh.
            if(data!=null&&data.getList()!=null&&data.getList().size()>0) {
                offList.addAll(data.getList());
                adapter.notifyDataSetChanged();
            }else{
                binding.refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void queryError(String err) {
        Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
        binding.refresh.closeHeaderOrFooter();
        if (page > 1) {
            // A failed later page is asked for again on the next load-more; the loaded list stays.
            page--;
            return;
        }
        // Reached only for page 1: a failed first load or refresh hides the list and shows the
        // empty view, even when rows were loaded earlier.
        binding.recycler.setVisibility(View.GONE);
        binding.noData.setVisibility(View.VISIBLE);
    }
}

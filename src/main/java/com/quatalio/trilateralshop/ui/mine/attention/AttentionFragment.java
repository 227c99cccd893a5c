/*
 * Shows one paged, pull-to-refresh list that holds either followed stores or collected goods,
 * chosen once from the current_category argument. initView builds both adapters and lists, but
 * only the chosen adapter is attached, and isStore steers every later query. Refresh and load-more
 * move the single page counter and call AttentionPresenter, which answers through the
 * AttentionView callbacks here. Those callbacks replace the backing list for page 1, append for
 * later pages, and remove rows after a cancel succeeds.
 */
package com.quatalio.trilateralshop.ui.mine.attention;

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
import com.quatalio.trilateralshop.databinding.FragmentAttentionBinding;
import com.quatalio.trilateralshop.entity.AttentionEntity;
import com.quatalio.trilateralshop.entity.CollectionEntity;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.mine.attention.p.AttentionPresenter;
import com.quatalio.trilateralshop.ui.mine.attention.p.AttentionPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.attention.v.AttentionView;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttentionFragment extends Fragment implements AttentionView {
    /**
     * One counter serves whichever list this fragment shows. It starts at 1, and the success
     * callbacks read it to decide between replacing and appending.
     */
    private int page = 1;
    private FragmentAttentionBinding binding;
    /**
     * Set once in initView from the argument: true for index 0, false otherwise.
     */
    private boolean isStore = true;
    private AttentionAdapter storeAdapter;
    private CollectAdapter collectAdapter;
    private List<AttentionEntity.DataBean> attStoreList;
    private List<CollectionEntity.DataBean> collectList;
    private AttentionPresenter presenter;

    /**
     * Stores the index as a fragment argument so the choice of list survives the system recreating
     * the fragment.
     */
    public static AttentionFragment newInstance(int currentIndex) {
        AttentionFragment fragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("current_category", currentIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention, container, false);
        // Binding must happen before the init calls, because all of them reach views through
        // binding. initView must also run before initListener, which sets listeners on the
        // adapters that initView creates.
        binding = DataBindingUtil.bind(view);
        initView();
        initData();
        initListener();
        return view;
    }

    private void initListener() {
        storeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //点击跳转到店铺详情页面
                ShopDetailActivity.startActivity(getActivity(), attStoreList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        collectAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //进入商品详情页面
                GoodDetailActivity.startActivity(getContext(), collectList.get(position).getId(), 0);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Refresh goes back to page 1 and clears any no-more-data flag set by an earlier empty
        // load-more, so loading more works again afterwards.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            binding.refresh.setNoMoreData(false);
            if (isStore) {
                presenter.queryAttStoreList(page);
            } else {
                presenter.queryCollectionList(page);
            }
            // The header closes on a 500 ms timer, not when the presenter answers.
            refreshLayout.finishRefresh(500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The counter is raised before the request. If the store request fails,
            // queryAttStoreListError lowers it again, so a failure on page 3 leaves page at 2 and
            // the next load-more asks for page 3 again.
            page++;
            if (isStore) {
                presenter.queryAttStoreList(page);
            } else {
                presenter.queryCollectionList(page);
            }
            refreshLayout.finishLoadMore(500);
        });
    }

    private void initView() {
        binding.refresh.setRefreshHeader(new MaterialHeader(getContext()));
        presenter = new AttentionPresenterImpl(this);
        binding.rvAttention.setLayoutManager(new LinearLayoutManager(getContext()));
        collectList = new ArrayList<>();
        collectAdapter = new CollectAdapter(getContext(), R.layout.item_attention, collectList, presenter);


        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));


        attStoreList = new ArrayList<>();
        storeAdapter = new AttentionAdapter(getContext(),  R.layout.item_attention ,attStoreList,presenter);
        //默认显示关注店铺
        if (getArguments().getInt("current_category") == 0) {
            isStore = true;
            binding.rvAttention.setAdapter(storeAdapter);

        } else {
            isStore = false;
            binding.rvAttention.setAdapter(collectAdapter);
        }

    }

    private void initData() {
        if (isStore) {
            presenter.queryAttStoreList(page);
        } else {
            presenter.queryCollectionList(page);
        }
    }

    @Override
    public void queryAttStoreListSuccess(List<AttentionEntity.DataBean> bean) {
        // On page 1 the list is replaced, or the empty-state view is shown when nothing comes
        // back. On later pages the results are appended, and an empty or null page marks the
        // footer as having no more data.
        if (page == 1) {
            if (bean != null && bean.size() > 0) {
                binding.rvAttention.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);

                attStoreList.clear();
                attStoreList.addAll(bean);
                storeAdapter.notifyDataSetChanged();

            } else {
                binding.rvAttention.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
                binding.noDataDec.setText(R.string.state_attention_page_none);
                binding.noDataImg.setImageResource(R.mipmap.img_attenton);
            }
        }else {
            if (bean !=null && bean.size()>0){
                attStoreList.addAll(bean);
                storeAdapter.notifyDataSetChanged();
            }else {
                binding.refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void queryAttStoreListError(String message) {
        // Only later pages are rolled back, so page never drops below 1.
        if (page > 1) {
            page--;
        }
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void queryCollectListSuccess(List<CollectionEntity.DataBean> bean) {
        if (page == 1) {
            if (bean != null && bean.size() > 0) {
                binding.rvAttention.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);
                collectList.clear();
                collectList.addAll(bean);
                collectAdapter.notifyDataSetChanged();
            } else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.rvAttention.setVisibility(View.GONE);
                binding.noDataDec.setText(R.string.state_collection_page_none);
                binding.noDataImg.setImageResource(R.mipmap.img_collection);
            }
        } else {
            if (bean != null && bean.size() > 0) {
                collectList.addAll(bean);
                collectAdapter.notifyDataSetChanged();
            } else {
                binding.refresh.setNoMoreData(true);
            }
        }

    }

    @Override
    public void canterSubSuccess(String message,int postion) {
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
        // Removes the row only if the position still lies inside the list: with 3 stores, position
        // 2 removes the last row, while position 3 is ignored.
        if (attStoreList.size()>0 && postion < attStoreList.size()){
            attStoreList.remove(postion);
            storeAdapter.notifyDataSetChanged();
            // When the last store is removed, page 1 is queried again, and an empty answer
            // switches to the empty-state view through queryAttStoreListSuccess.
            if (attStoreList.size()==0){
                page=1;
                presenter.queryAttStoreList(page);
            }
        }

    }

    @Override
    public void subscribeError(String message) {
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void canterCollectSuccess(int position) {
        Toast.makeText(getContext(),"取消收藏成功",Toast.LENGTH_SHORT).show();
        // The same rule as for stores applies: an out-of-range position is ignored, and emptying
        // the list reloads page 1 so the collection empty state can appear.
        if (collectList.size()>0 && position < collectList.size()){
            collectList.remove(position);
            collectAdapter.notifyDataSetChanged();
            if (collectList.size()==0){
                page=1;
                presenter.queryCollectionList(page);
            }
        }
    }
}

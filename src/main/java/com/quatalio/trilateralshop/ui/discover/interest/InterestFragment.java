/*
 * Displays the interest feed in a RecyclerView with pull-to-refresh, driven by InterestViewModel.
 * The view is only inflated in onCreateView; the view model, RecyclerView, adapter and refresh
 * setup happen in onActivityCreated, followed by the observers. The paged list is handed to the
 * adapter, page states are turned into message and image resources for the adapter's footer or
 * empty page, and pull-to-refresh invalidates the current data source so the paging layer builds a
 * new list.
 */
package com.quatalio.trilateralshop.ui.discover.interest;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.FragmentInterestBinding;
import com.quatalio.trilateralshop.paging.PageState;
import com.quatalio.trilateralshop.ui.decoration.LinearItemDecoration1;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.utils.UnitConvertUtils;

public class InterestFragment extends Fragment {
    private static final String TAG = "DiscoverContentFragment";
    private FragmentInterestBinding binding;
    private InterestViewModel viewModel;

    private InterestAdapter adapter;


    public static InterestFragment newInstance() {
        return new InterestFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_interest, container, false);
        // Binds the already inflated view; the binding is kept for setup in onActivityCreated.
        binding = DataBindingUtil.bind(v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it survives configuration changes along
        // with its paged list.
        viewModel = ViewModelProviders.of(this).get(InterestViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // RecyclerView, adapter and refresh setup run only on Lollipop and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            init();
        }
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void init(){
        binding.rvInterest.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvInterest.setLayoutManager(layoutManager);
        // The item spacing is 8dp converted to pixels for the current screen density.
        LinearItemDecoration1 linDec = new LinearItemDecoration1(UnitConvertUtils.dip2px(UIUtils.getContext(), 8));
        binding.rvInterest.addItemDecoration(linDec);
        adapter = new InterestAdapter();
        // The clicked position indexes the view model's current paged list to get the store id,
        // which opens the shop detail screen.
        adapter.setItemClickListener((pos) -> {
            ShopDetailActivity.startActivity(getActivity(),
                    viewModel.interestList.getValue().get(pos).getStore_id());
        });
        binding.rvInterest.setAdapter(adapter);

        //下拉刷新
        binding.srlInterest.setColorSchemeResources(R.color.fffdd000);
        // The view model sets refreshing back to false when the request succeeds, errors or fails,
        // which stops the spinner through the observer below.
        binding.srlInterest.setOnRefreshListener(() -> {
            refresh();
            viewModel.refreshing.setValue(true);
        });
    }

    private void initObserver(){
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onActivityCreated.
        viewModel.interestList.observe(getViewLifecycleOwner(), interestList -> {
            adapter.submitList(interestList);
        });

        viewModel.refreshing.observe(getViewLifecycleOwner(), (refreshing) -> {
            // Only false matters here; true comes from the refresh listener, when the spinner is
            // already showing.
            if(!refreshing && binding.srlInterest.isRefreshing())
                binding.srlInterest.setRefreshing(false);
        });

        viewModel.message.observe(getViewLifecycleOwner(), (message) -> {
            Log.e("TAG", "message:" + message);
        });

        viewModel.pageState.observe(getViewLifecycleOwner(), pageState -> {
            // The adapter update is posted to the RecyclerView's message queue instead of running
            // inside the observer callback.
            binding.rvInterest.post(() -> {
                // -1 means "no resource". Item states set only a message (for example FAILED_ITEM
                // gives state_item_failed with no image), the page states FAILED_PAGE and
                // NONE_PAGE set both, and DATA leaves both at -1.
                int pageImg = -1;
                int pageMessage = -1;
                if (pageState == PageState.LOADING_ITEM) {
                    pageMessage = R.string.state_item_load;
                } else if (pageState == PageState.FAILED_ITEM) {
                    pageMessage = R.string.state_item_failed;
                } else if (pageState == PageState.COMPLETE_ITEM) {
                    pageMessage = R.string.state_item_complete;
                }else if (pageState == PageState.FAILED_PAGE) {
                    pageMessage = R.string.state_page_failed;
                    pageImg = R.mipmap.ordre_request_error;
                }else if (pageState == PageState.NONE_PAGE) {
                    pageMessage = R.string.state_attention_page_none;
                    pageImg = R.mipmap.img_attenton;
                }
                adapter.setPageState(pageState, pageImg, pageMessage);
            });
        });
    }

    private void refresh(){
        // The current list is null until the first submitList, and then there is no data source to
        // invalidate.
        if(adapter.getCurrentList() != null){
            adapter.getCurrentList().getDataSource().invalidate();
        }else {
            Log.e(TAG, "refresh: adapter.getCurrentList() == null");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Lists a store's products of one type vertically. newInstance stores "type" and "store_id" as
 * fragment arguments, and initView, initData and the adapter read them later. In onCreateView,
 * initView creates the presenter and adapter, initData asks the presenter for the list, and
 * querySuccess shows the items or an empty view. Tapping an item opens ReservationDetailActivity
 * for that product. addToCart relays a start position and image resource over EventBus as a
 * StartLocationEvent.
 */
package com.quatalio.trilateralshop.ui.shop.shop_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.ShopProductBean;
import com.quatalio.trilateralshop.bean.StartLocationEvent;
import com.quatalio.trilateralshop.databinding.FragmentShopProductBinding;
import com.quatalio.trilateralshop.ui.shop.adapter.ShopProductAdapter;
import com.quatalio.trilateralshop.ui.shop.p.ShopProductPresenter;
import com.quatalio.trilateralshop.ui.shop.p.ShopProductPresenterImpl;
import com.quatalio.trilateralshop.ui.shop.reservation_detail.ReservationDetailActivity;
import com.quatalio.trilateralshop.ui.shop.v.ShopProductView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopProductFragment extends Fragment implements ShopProductView {

    private List<ShopProductBean.DataBean.ListBean> productList;
    private ShopProductAdapter productAdapter;
    private ShopProductPresenter presenter;
    private FragmentShopProductBinding binding;

    /**
     * initView and initData read both keys from this bundle, so creating the fragment this way is
     * what supplies them.
     */
    public static ShopProductFragment newInstance(String type, String store_id) {
        Bundle bundle = new Bundle();
        ShopProductFragment fragment = new ShopProductFragment();
        bundle.putString("type", type);
        bundle.putString("store_id", store_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_product, container, false);

        // Order matters: initView creates the presenter and adapter that initData and initListener
        // use.
        initView();
        initData();
        initListener();

        return binding.getRoot();
    }

    private void initData() {
        presenter.queryListByType(getArguments().getString("type"), getArguments().getString("store_id"));
    }

    private void initListener() {
        productAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                Intent intent = new Intent(getContext(), ReservationDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The id comes from productList at the tapped position. querySuccess replaces that
                // list wholesale before notifying the adapter, so positions line up with the rows
                // shown. ReservationDetailActivity reads it under "product_id".
                intent.putExtra("product_id", productList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    private void initView() {
        presenter = new ShopProductPresenterImpl(this);
        binding.shopRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        productList = new ArrayList<>();
        // The adapter receives this fragment as its ShopProductView, along with the same type and
        // store id arguments.
        productAdapter = new ShopProductAdapter(getActivity(), R.layout.item_shop_detail_good, productList,
                this, getArguments().getString("type"), getArguments().getString("store_id"));
        binding.shopRecycler.setAdapter(productAdapter);

    }

    @Override
    public void querySuccess(List<ShopProductBean.DataBean.ListBean> list) {
        // A non-empty result replaces the list contents. A null or empty result only hides the
        // list and shows noData, leaving productList as it was.
        if (list != null && list.size() > 0) {
            binding.noData.setVisibility(View.GONE);
            binding.shopRecycler.setVisibility(View.VISIBLE);
            productList.clear();
            productList.addAll(list);
            productAdapter.notifyDataSetChanged();
        }else {
            binding.shopRecycler.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void addToCart(int[] start_location, int image_resource) {
        // Sends the start coordinates and image resource on the default EventBus; any subscriber
        // to StartLocationEvent receives them.
        EventBus.getDefault().post(new StartLocationEvent(start_location, image_resource));
    }

}

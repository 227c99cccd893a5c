/*
 * Shows one store product's reservation details. The product id arrives as the "product_id" intent
 * extra; initData sends it to the presenter, which answers through getProductInfoSuccess or
 * errorMsg. initView has to run before initData and initListener, because it creates the
 * presenter, the lists and the adapters that both use. On success the screen fills the banner
 * images, up to two item sections and the store info, and keeps the phone number that the call
 * button later dials. The second section shows at most three items until the "more" button swaps
 * in the full list kept in productList3.
 */
package com.quatalio.trilateralshop.ui.shop.reservation_detail;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.ProductInfoBean;
import com.quatalio.trilateralshop.databinding.ActivityReservationDetailBinding;
import com.quatalio.trilateralshop.ui.shop.adapter.ProductInfoAdapter;
import com.quatalio.trilateralshop.ui.shop.adapter.ProductInfoOneListAdapter;
import com.quatalio.trilateralshop.ui.shop.p.ReservationDetailPresenter;
import com.quatalio.trilateralshop.ui.shop.p.ReservationDetailPresenterImpl;
import com.quatalio.trilateralshop.ui.shop.shop_facility_detail.PictureActivity;
import com.quatalio.trilateralshop.ui.shop.v.ReservationDetailView;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReservationDetailActivity extends BaseActivity implements ReservationDetailView {

    /**
     * productList1 and productList2 back the two visible section adapters. productList3 has no
     * adapter and only keeps the second section's full item list, so the "more" button can bring
     * back the items cut off at three.
     */
    private List<ProductInfoBean.DataBean.ChildrenBeanX.ChildrenBean> productList1, productList2, productList3;
    private ProductInfoOneListAdapter topAdapter1, topAdapter2;
    private ActivityReservationDetailBinding binding;
    private ProductInfoAdapter imgAdapter;
    /**
     * Banner image URLs, shared by the horizontal adapter and the PictureActivity launch, which
     * receives the whole list.
     */
    private ArrayList<String> imgList;
    private RxPermissions rxPermissions;
    private ReservationDetailPresenter presenter;
    /**
     * Set only when product data arrives, so it is null until then and a call tap before that ends
     * in the empty-phone toast.
     */
    private String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which attaches layout managers and adapters to
        // its recyclers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_detail);
        initView();
        initData();
        initListener();

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        // Clearing first keeps the three items already shown from appearing twice once the full
        // list from productList3 is copied in; then the "more" row is hidden and moreAddView is
        // shown.
        binding.productMore.setOnClickListener(v -> {
            productList2.clear();
            productList2.addAll(productList3);
            topAdapter2.notifyDataSetChanged();
            binding.productSelectMore.setVisibility(View.GONE);
            binding.moreAddView.setVisibility(View.VISIBLE);
        });


        // A missing or empty phone stops here, before any permission prompt appears.
        binding.ivCall.setOnClickListener(v -> {
            if (phone == null || phone.equals("")) {
                Toast.makeText(getApplicationContext(), "商家电话为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The CALL_PHONE permission is asked at runtime. The dial intent starts only if it is
            // granted; a refusal shows a toast instead. ACTION_DIAL opens the dialer with the
            // number filled in rather than placing the call.
            rxPermissions
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "获取权限失败，无法拨打电话",
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
        });

        imgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // PictureActivity gets the full image list under "data" and the tapped index under
                // "position", so tapping the third banner opens it at index 2.
                Intent intent = new Intent(mContext, PictureActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", imgList);
                intent.putExtra("position", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        // Built once here and reused by every tap on the call button.
        rxPermissions = new RxPermissions(this);
        presenter = new ReservationDetailPresenterImpl(this);
        imgList = new ArrayList<>();
        imgAdapter = new ProductInfoAdapter(getApplicationContext(), R.layout.item_product_info, imgList);
        // Banner images scroll horizontally; the two product sections below use default vertical
        // layouts.
        binding.productTopRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.productTopRecycler.setAdapter(imgAdapter);

        productList1 = new ArrayList<>();
        binding.productRecycler1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        topAdapter1 = new ProductInfoOneListAdapter(getApplicationContext(), R.layout.item_product_list, productList1);
        binding.productRecycler1.setAdapter(topAdapter1);

        productList2 = new ArrayList<>();
        binding.productRecycler2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        topAdapter2 = new ProductInfoOneListAdapter(getApplicationContext(), R.layout.item_product_list, productList2);
        binding.productRecycler2.setAdapter(topAdapter2);

        // Holds data only; no recycler displays this list directly.
        productList3 = new ArrayList<>();
    }

    private void initData() {
        // A missing extra yields -1, which is still sent to the presenter, as "-1".
        int productId = getIntent().getIntExtra("product_id", -1);
        // The id becomes a string by concatenation, so 42 is sent as "42".
        presenter.productInfo(productId + "");
    }

    @Override
    public void errorMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getProductInfoSuccess(ProductInfoBean.DataBean data) {
        // Null data leaves the screen as laid out and phone stays null.
        if (data != null) {

            binding.productName.setText(data.getProduct_name());
            // Serve tags are joined with two spaces and at most three are shown: ["a","b","c","d"]
            // gives "a  b  c", while ["a","b"] goes through the loop and gives "a  b  " with
            // trailing spaces.
            if (data.getStore_info().getServe() != null && data.getStore_info().getServe().size() > 0) {
                binding.productDesc.setVisibility(View.VISIBLE);
                if (data.getStore_info().getServe().size() >= 3) {
                    binding.productDesc.setText(data.getStore_info().getServe().get(0) + "  " + data.getStore_info().getServe().get(1) + "  " + data.getStore_info().getServe().get(2));
                } else {
                    String str = "";
                    for (int i = 0; i < data.getStore_info().getServe().size(); i++) {
                        str = str + data.getStore_info().getServe().get(i) + "  ";
                    }
                    binding.productDesc.setText(str);
                }
            } else {
                binding.productDesc.setVisibility(View.GONE);
            }

            binding.productCount.setText("月销售量" + data.getStore_info().getSales());
            if (data.getBanner_img() != null && data.getBanner_img().size() > 0) {
                binding.productTopRecycler.setVisibility(View.VISIBLE);
                // Banners are appended to imgList, the same list the image adapter and
                // PictureActivity read.
                imgList.addAll(data.getBanner_img());
                imgAdapter.notifyDataSetChanged();
            }else {
                binding.productTopRecycler.setVisibility(View.GONE);
            }

            // The description block shows only for non-null, non-empty text; the rules block below
            // uses the same test through TextUtils.isEmpty.
            if (data.getDescs() != null && !"".equals(data.getDescs())) {
                binding.productDecTop.setVisibility(View.VISIBLE);
                binding.productDec.setText(data.getDescs());
            }else{
                binding.productDecTop.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getRules())) {
                binding.reservationRules.setVisibility(View.VISIBLE);
                binding.productInfoRule.setText(data.getRules());
            }else {
                binding.reservationRules.setVisibility(View.GONE);
            }

            // The number of categories picks the layout: zero hides the whole list; one fills
            // section one and hides section two and the "more" row; two or more fill both sections
            // from the first two categories only.
            if (data.getChildren() != null) {
                if (data.getChildren().size() == 0) {
                    binding.productAllList.setVisibility(View.GONE);
                } else if (data.getChildren().size() == 1) {
                    binding.productTitle1.setText("·" + data.getChildren().get(0).getName());
                    productList1.addAll(data.getChildren().get(0).getChildren());
                    topAdapter1.notifyDataSetChanged();
                    binding.listTop2.setVisibility(View.GONE);
                    binding.productSelectMore.setVisibility(View.GONE);

                } else {
                    binding.productTitle1.setText("·" + data.getChildren().get(0).getName());
                    productList1.addAll(data.getChildren().get(0).getChildren());
                    topAdapter1.notifyDataSetChanged();

                    binding.productTitle2.setText("·" + data.getChildren().get(1).getName());
                    // The full second-category list is saved before truncation so the "more"
                    // button can show it later.
                    productList3.addAll(data.getChildren().get(1).getChildren());
                    // With more than three items, only indices 0 to 2 go into productList2 and the
                    // "more" row appears. Five items show three, and "more" later shows all five.
                    // Exactly three items show in full with no "more" row.
                    if (data.getChildren().get(1).getChildren().size() > 3) {
                        binding.productSelectMore.setVisibility(View.VISIBLE);
                        List<ProductInfoBean.DataBean.ChildrenBeanX.ChildrenBean> tempList = new ArrayList<>();
                        for (int i = 0; i < data.getChildren().get(1).getChildren().size(); i++) {
                            if (i < 3) {
                                tempList.add(data.getChildren().get(1).getChildren().get(i));
                            }
                        }
                        productList2.addAll(tempList);
                        topAdapter2.notifyDataSetChanged();

                    } else {
                        binding.productSelectMore.setVisibility(View.GONE);
                        productList2.addAll(data.getChildren().get(1).getChildren());
                        topAdapter2.notifyDataSetChanged();
                    }
                }
            } else {
                binding.productAllList.setVisibility(View.GONE);
            }

            UIUtils.glideLoad(binding.ivShopLogo, data.getStore_info().getLogo(), true, false);
            binding.tvShopAddress.setText(data.getStore_info().getStore_name());
            // Average spend per person, so an average of 50 reads "人均50/人".
            binding.tvPrice.setText("人均" + data.getStore_info().getAverage() + "/人");
            // The category and address line is written only when both values are non-null;
            // otherwise the layout's text stays.
            if (null != data.getStore_info().getCate_name() && null != data.getStore_info().getAddress_5()) {
                binding.tvShopDesc.setText(data.getStore_info().getCate_name() + "   " + data.getStore_info().getAddress_5());
            }

            // Kept for the call button handler in initListener.
            phone = data.getStore_info().getPhone();

        }
    }

}

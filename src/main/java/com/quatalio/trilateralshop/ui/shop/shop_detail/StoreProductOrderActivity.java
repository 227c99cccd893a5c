/*
 * Shows the order confirmation screen for a cart passed in through intent extras ("data", "price",
 * "store_id", "type"), lets the user submit it, and for type 3 adds delivery-address selection
 * with a fee and total. Each network call goes through StoreProductOrderPresenter, and results
 * come back through the StoreProductOrderView callbacks below. The address popup, its adapter and
 * addressList share one list instance, so callbacks refill that list in place rather than
 * replacing it. StoreAddressActivity reports back by result code (1003 saved, 1004 edited, 1005
 * deleted), and each code reloads or trims the address list. A successful order posts
 * CleanCartEvent and opens StoreOrderDetailActivity.
 */
package com.quatalio.trilateralshop.ui.shop.shop_detail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.AddressOutPayBean;
import com.quatalio.trilateralshop.bean.CleanCartEvent;
import com.quatalio.trilateralshop.bean.ShopProductBean;
import com.quatalio.trilateralshop.bean.StoreOrderCreateBean;
import com.quatalio.trilateralshop.bean.StoreProductRuleBean;
import com.quatalio.trilateralshop.databinding.ActivityStoreProductOrderBinding;
import com.quatalio.trilateralshop.ui.shop.adapter.StoreProductOrderAdapter;
import com.quatalio.trilateralshop.ui.shop.p.AddressPopupAdapter;
import com.quatalio.trilateralshop.ui.shop.p.StoreProductOrderPresenter;
import com.quatalio.trilateralshop.ui.shop.p.StoreProductOrderPresenterImpl;
import com.quatalio.trilateralshop.ui.shop.v.StoreProductOrderView;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zyyoona7.popup.EasyPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreProductOrderActivity extends BaseActivity implements StoreProductOrderView {

    private ActivityStoreProductOrderBinding binding;
    private StoreProductOrderPresenter presenter;
    /**
     * Backed by list, which holds only the rows currently shown; allList holds the full cart.
     */
    private StoreProductOrderAdapter adapter;
    private ArrayList<ShopProductBean.DataBean.ListBean> list;
    private ArrayList<ShopProductBean.DataBean.ListBean> allList;
    /**
     * True while the product list is collapsed to its first two rows, false while every item is
     * shown.
     */
    private boolean isAway = true;
    private EasyPopup addressPop;
    private List<AddressOutPayBean.DataBean> addressList;
    private AddressPopupAdapter addressPopupAdapter;

    /**
     * Set by queryAddressSuccess and by queryAddressError, so the address header stops blocking
     * taps once the first query finishes, whether it succeeded or failed.
     */
    private boolean addressIsConfig = false;//地址列表初始化是否完成


    /**
     * Null means no address is selected; it is sent as is to createOrder and to the fee query.
     */
    private Integer takeout_address_id = null;//记录选中外卖地址ID


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_product_order);
        // initView must run first: it creates the presenter used by initData and the popup and
        // adapter that initListener wires up.
        initView();
        initData();
        initListener();
    }


    private void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.moreList.setOnClickListener(view -> {
            // The toggle is only visible when allList has more than two items (see initView), so
            // get(0) and get(1) below always exist.
            if (isAway) {
                list.clear();
                list.addAll(allList);
                adapter.notifyDataSetChanged();
                binding.moreListTv.setText("收起");
                isAway = false;
            } else {
                list.clear();
                list.add(allList.get(0));
                list.add(allList.get(1));
                isAway = true;
                binding.moreListTv.setText("展开更多");
                adapter.notifyDataSetChanged();
            }
        });

        //选择地址
        binding.addressTop.setOnClickListener(v -> {
            if (addressIsConfig) {//地址列表初始化已经完成
                // With no saved addresses, the popup would be empty, so the user is sent straight
                // to StoreAddressActivity to add one.
                if (addressList != null && addressList.size() > 0) {
                    addressPop.showAtLocation(binding.rootView, Gravity.BOTTOM, 0, 0);
                } else {
                    startActivityForResult(new Intent(this, StoreAddressActivity.class), 1003);
                }
            } else {
                Toast.makeText(this, "地址列表初始化未完成", Toast.LENGTH_SHORT).show();
            }

        });

        //选择地址弹窗-------关闭
        addressPop.findViewById(R.id.close).setOnClickListener(v -> addressPop.dismiss());
        addressPopupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Only addresses inside the store's delivery range can be chosen; any other tap
                // only shows a toast.
                if (addressList.get(position).isIn_takeout()) {

                    // Tapping the address that is already selected just closes the popup and skips
                    // a repeat fee query.
                    if (addressList.get(position).isChecked()) {
                        addressPop.dismiss();
                    } else {
                        // Marks the tapped row as the only checked one, copies its details into
                        // the header, and requests the delivery fee. The loading dialog shown here
                        // is closed by queryOutPayPriceSuccess or queryOutPayPriceError.
                        for (int i = 0; i < addressList.size(); i++) {
                            if (i == position) {
                                addressList.get(i).setChecked(true);
                                addressPopupAdapter.notifyDataSetChanged();

                                binding.checkAddressTv.setVisibility(View.GONE);
                                binding.addressTopCheck.setVisibility(View.VISIBLE);
                                binding.addressTv.setText(addressList.get(position).getAddress()
                                        + addressList.get(position).getAddress_1() + addressList.get(position).getAddress_2());
                                // Sex 1 adds the 先生 suffix, 0 adds 女士, and any other value shows
                                // the bare name.
                                if (addressList.get(position).getSex() == 1) {
                                    binding.addressName.setText(addressList.get(position).getName() + "(先生)");
                                } else if (addressList.get(position).getSex() == 0) {
                                    binding.addressName.setText(addressList.get(position).getName() + "(女士)");
                                } else {
                                    binding.addressName.setText(addressList.get(position).getName());
                                }
                                binding.addressPhone.setText(addressList.get(position).getPhone());

                                takeout_address_id = addressList.get(position).getId();
                                showLoadingDialog();
                                presenter.queryOutPayMoney(getIntent().getStringExtra("store_id"), takeout_address_id);

                            } else {
                                addressList.get(i).setChecked(false);
                            }
                        }
                        addressPop.dismiss();
                    }

                } else {
                    Toast.makeText(StoreProductOrderActivity.this, "该地址不在商家配送范围哦ლ(°◕‵ƹ′◕ლ)", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        addressPop.findViewById(R.id.new_address).setOnClickListener(view -> {
            startActivityForResult(new Intent(this, StoreAddressActivity.class), 1003);
        });

        //创建订单
        binding.commit.setOnClickListener(view -> {
            showLoadingDialog();
            // Sends the whole cart (allList), not the possibly collapsed display list, along with
            // the selected address id, which is null outside takeout or before an address is
            // chosen. A missing type extra is sent as -1.
            presenter.createOrder(getIntent().getIntExtra("type", -1), takeout_address_id, getIntent().getStringExtra("store_id"), binding.inputName.getText().toString(), binding.inputPhone.getText().toString(), binding.inputRemake1.getText().toString(), binding.inputRemake2.getText().toString(), allList);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, the code StoreAddressActivity sets, not on the request code.
        if (resultCode == 1003) {

            // With isShowPop false, the three-argument callback only refills the list and leaves
            // the header as it is.
            if (takeout_address_id != null) {
                presenter.queryAddressByStoreId(getIntent().getStringExtra("store_id"), takeout_address_id, false);
            } else {
                presenter.queryAddressByStoreId(getIntent().getStringExtra("store_id"));
                // The popup opens right away and fills in when the query callback refreshes the
                // shared list.
                addressPop.showAtLocation(binding.rootView, Gravity.BOTTOM, 0, 0);
            }
            //保存地址后，获取地址列表

        } else if (resultCode == 1004) {//修改地址成功后，重新获取地址列表

            if (takeout_address_id != null) {
                // If the edited address is the selected one, passing true makes the callback
                // rewrite the header from the new data, or clear the selection if the address is
                // now out of range.
                if (takeout_address_id == data.getIntExtra("id", -1)) {
                    presenter.queryAddressByStoreId(getIntent().getStringExtra("store_id"), takeout_address_id, true);
                } else {
                    presenter.queryAddressByStoreId(getIntent().getStringExtra("store_id"), takeout_address_id, false);
                }
            } else {
                presenter.queryAddressByStoreId(getIntent().getStringExtra("store_id"));
            }
        } else if (resultCode == 1005) {

            // When the deleted address was the selected one, the selection and the header fee and
            // total texts are reset, and the list is reloaded.
            if (data.getBooleanExtra("isDeleteChecked", false)) {
                takeout_address_id = null;
                binding.checkAddressTv.setVisibility(View.VISIBLE);
                binding.addressTopCheck.setVisibility(View.GONE);
                binding.addressTv.setText("");
                binding.addressName.setText("");
                binding.addressPhone.setText("");
                binding.outPayPriceTv.setText("选择地址后自动计算配送费");
                binding.wmPriceCount.setText("选择地址后自动计算合计金额");

                presenter.queryAddressByStoreId(getIntent().getStringExtra("store_id"));
            } else {
                //删除地址成功后，弹窗中的地址列表也删除当前地址
                for (int i = 0; i < addressList.size(); i++) {
                    // The deleted id arrives as a string extra and is parsed to compare with the
                    // int ids. Only the first match is removed, and the popup closes when no
                    // addresses remain.
                    if (addressList.get(i).getId() == Integer.parseInt(data.getStringExtra("addressId"))) {
                        addressList.remove(i);
                        addressPopupAdapter.notifyDataSetChanged();
                        if (addressList.size() == 0) {
                            addressPop.dismiss();

                        }
                        break;
                    }

                }
            }


        }
    }

    private void initData() {
        // Rules are fetched for every order type; addresses only for type 3, which is the takeout
        // layout.
        presenter.queryRulesForOutFood(getIntent().getStringExtra("store_id"));
        if (getIntent().getIntExtra("type", -1) == 3) {
            presenter.queryAddressByStoreId(getIntent().getStringExtra("store_id"));

        }
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        presenter = new StoreProductOrderPresenterImpl(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        list = new ArrayList<>();
        adapter = new StoreProductOrderAdapter(getApplicationContext(), R.layout.item_store_product_order, list);
        binding.recycler.setAdapter(adapter);
        // Type 3 hides the type block, shows the address header and fee footer, and gives the
        // product card 15dp side margins and a 12dp top margin.
        if (getIntent().getIntExtra("type", -1) == 3) {
            binding.wmType.setVisibility(View.GONE);
            binding.addressTop.setVisibility(View.VISIBLE);
            binding.foodOutBottom.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.productTop.getLayoutParams();
            layoutParams.setMargins(UIUtils.dp2Px(15), UIUtils.dp2Px(12), UIUtils.dp2Px(15), 0);
            binding.productTop.setLayoutParams(layoutParams);
            binding.rulesTitle.setText("配送费收费规则");
            binding.productMsgAll.setVisibility(View.GONE);
        } else {
            binding.wmType.setVisibility(View.VISIBLE);
            binding.addressTop.setVisibility(View.GONE);
            binding.foodOutBottom.setVisibility(View.GONE);
            binding.rulesTitle.setText("使用规则");
            binding.productMsgAll.setVisibility(View.VISIBLE);
        }
        // The price extra is shown unchanged; queryOutPayPriceSuccess later drops its first
        // character to parse it.
        binding.priceCount.setText(getIntent().getStringExtra("price"));
        allList = (ArrayList<ShopProductBean.DataBean.ListBean>) getIntent().getSerializableExtra("data");
        // Sums cart quantities rather than counting rows: two items with counts 2 and 3 show
        // 共计5种商品.
        int count = 0;
        for (int i = 0; i < allList.size(); i++) {
            count += allList.get(i).getCartCount();
        }
        binding.productCount.setText("共计" + count + "种商品");
        // More than two items start collapsed to the first two, matching the initial isAway value
        // of true.
        if (allList.size() > 2) {
            binding.moreList.setVisibility(View.VISIBLE);
            list.add(allList.get(0));
            list.add(allList.get(1));
        } else {
            binding.moreList.setVisibility(View.GONE);
            list.addAll(allList);
        }
        adapter.notifyDataSetChanged();

        //地址弹窗
        addressPop = EasyPopup.create().setContentView(this, R.layout.popup_address_check).setFocusAndOutsideEnable(true).setAnimationStyle(R.style.pop_anim_style).setWidth(-1).setHeight(UIUtils.dp2Px(327)).setBackgroundDimEnable(true).setDimValue(0.4f).apply();

        RecyclerView addressRecycler = addressPop.findViewById(R.id.recycler);
        addressRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // This instance is shared with addressPopupAdapter, so later updates must use clear and
        // addAll on it; assigning a new list would leave the adapter showing stale rows.
        addressList = new ArrayList<>();
        addressPopupAdapter = new AddressPopupAdapter(this, R.layout.item_popup_addres, addressList);
        addressRecycler.setAdapter(addressPopupAdapter);
    }

    @Override
    public void queryRuleSuccess(StoreProductRuleBean.DataBean data) {
        // Takeout orders show the takeout description; other types show the general description.
        if (getIntent().getIntExtra("type", -1) == 3) {
            binding.rulesTv.setText(data.getTakeout_description());
        } else {
            binding.rulesTv.setText(data.getDescription());
        }
    }

    @Override
    public void queryAddressSuccess(List<AddressOutPayBean.DataBean> addressList) {
        addressIsConfig = true;
        this.addressList.clear();
        if (addressList != null && addressList.size() > 0) {
            this.addressList.addAll(addressList);
        }
        addressPopupAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryAddressSuccess(List<AddressOutPayBean.DataBean> addressList, Integer takeout_address_id, Boolean isShowPop) {

        this.addressList.clear();
        if (addressList != null && addressList.size() > 0) {
            this.addressList.addAll(addressList);


            for (int i = 0; i < this.addressList.size(); i++) {
                if (takeout_address_id == this.addressList.get(i).getId() && isShowPop) {

                    if (this.addressList.get(i).isIn_takeout()) {
                        this.addressList.get(i).setChecked(true);

                        binding.checkAddressTv.setVisibility(View.GONE);
                        binding.addressTopCheck.setVisibility(View.VISIBLE);
                        binding.addressTv.setText(this.addressList.get(i).getAddress()
                                + this.addressList.get(i).getAddress_1() + this.addressList.get(i).getAddress_2());
                        if (this.addressList.get(i).getSex() == 1) {
                            binding.addressName.setText(this.addressList.get(i).getName() + "(先生)");
                        } else if (this.addressList.get(i).getSex() == 0) {
                            binding.addressName.setText(this.addressList.get(i).getName() + "(女士)");
                        } else {
                            binding.addressName.setText(this.addressList.get(i).getName());
                        }
                        binding.addressPhone.setText(this.addressList.get(i).getPhone());

                    } else {
                        // The selected address has fallen outside the delivery range, so the
                        // selection is dropped and the header and footer go back to their prompts.
                        this.takeout_address_id = null;
                        binding.checkAddressTv.setVisibility(View.VISIBLE);
                        binding.addressTopCheck.setVisibility(View.GONE);
                        binding.addressTv.setText("");
                        binding.addressName.setText("");
                        binding.addressPhone.setText("");
                        binding.outPayPriceTv.setText("选择地址后自动计算配送费");
                        binding.wmPriceCount.setText("选择地址后自动计算合计金额");
                    }
                }


            }


        }
        addressPopupAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryAddressError(String msg) {
        Log.e("TAG", "查询外卖接口错误" + msg);
        // Still marks initialization done, so a failed query does not leave the address header
        // showing the not-ready toast on every tap.
        addressIsConfig = true;
    }

    @Override
    public void queryOutPayPriceSuccess(String outPayPrice) {
        // Closes the dialog opened when an address was picked from the popup.
        closeLoadingDialog();

        binding.outPayPriceTv.setText(outPayPrice);

        // The price extra carries one leading symbol that substring(1) drops before parsing. For
        // example, "¥30" plus a fee of "5" shows "¥35.0": the sum is decimal, so it keeps the
        // parsed doubles' one decimal place and gains no rounding artefacts.
        double productPrice = Double.parseDouble(getIntent().getStringExtra("price").substring(1));
        double outPayPriceDouble = Double.parseDouble(outPayPrice);
        BigDecimal totalPrice = BigDecimal.valueOf(productPrice).add(BigDecimal.valueOf(outPayPriceDouble));

        binding.wmPriceCount.setText("¥" + totalPrice);


    }

    @Override
    public void queryOutPayPriceError(String msg) {
        closeLoadingDialog();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void createOrderError(String msg) {
        closeLoadingDialog();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void createOrderSuccess(StoreOrderCreateBean.DataBean data) {
        closeLoadingDialog();

        //通知购物车页面更新
        EventBus.getDefault().post(new CleanCartEvent(getIntent().getStringExtra("store_id"), getIntent().getIntExtra("type", -1)));

        //跳转到订单详情页面
        Intent intent = new Intent(this, StoreOrderDetailActivity.class);
        intent.putExtra("id", data.getId());
        // Finishing before starting the detail screen removes this screen from the back stack, so
        // Back from the order detail does not return to a form that was already submitted.
        finish();
        startActivity(intent);

    }
}

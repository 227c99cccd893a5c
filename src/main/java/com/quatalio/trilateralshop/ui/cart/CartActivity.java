/*
 * Shows the user's shopping cart page by page, lets them tick rows for checkout or deletion, and
 * keeps a running total in the footer. The presenter fills cartList through querySuccess, and the
 * same list instance is handed to CartAdapter, so each change here is followed by a notify call to
 * redraw. Tick state lives on the row beans, and jbOrMoneyShop records the pay type in play: -1
 * for none, 1 for jibei, 2 for cash (pay type "2"); rows of the other type are refused. The commit
 * button either deletes the ticked rows through the presenter or packs them into SkuEntity objects
 * for ConfirmOrderActivity, depending on the edit mode toggled by tvStatus.
 */
package com.quatalio.trilateralshop.ui.cart;

import android.content.Context;
import android.content.Intent;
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
import com.quatalio.trilateralshop.bean.CartListBean;
import com.quatalio.trilateralshop.bean.OrderPayEvent;
import com.quatalio.trilateralshop.bean.SkuEntity;
import com.quatalio.trilateralshop.databinding.ActivityCartBinding;
import com.quatalio.trilateralshop.ui.cart.p.CartPresenter;
import com.quatalio.trilateralshop.ui.cart.p.CartPresenterImpl;
import com.quatalio.trilateralshop.ui.cart.v.CartView;
import com.quatalio.trilateralshop.ui.quatalio.confirm_order.ConfirmOrderActivity;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购物页面
 */

public class CartActivity extends BaseActivity implements CartView {

    private ActivityCartBinding binding;
    private CartPresenter presenter;
    private CartAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, so it is only cleared and refilled, never reassigned; a
     * new list here would leave the adapter drawing the old one.
     */
    private List<CartListBean.DataBeanX.DataBean> cartList;
    private boolean mShowStatusComplete = false; // 控制当前页面的状态
    private boolean isAllSelected = false; // 全选状态
    /**
     * Page last requested from the presenter; refresh, deletion and OrderPayEvent reset it to 1,
     * and querySuccess replaces rather than appends only when it is 1.
     */
    private int page = 1;
    /**
     * Taken from each query response; when true every total here is computed from vip_price
     * instead of price.
     */
    private boolean isVip = false;
    /**
     * Kept from the last querySuccess and passed on to ConfirmOrderActivity in commit.
     */
    private String openVipUrl;
    //是否含有积贝商品,用于规定是否同时支持现金与积贝支付
    private int jbOrMoneyShop = -1;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an activity.
     */
    public static void startActivity(Context context) {
        Intent starter = new Intent(context, CartActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        // initView must run first: it creates presenter and mAdapter, which loadData and
        // initListener both use.
        initView();
        loadData();
        initListener();
    }


    private void loadData() {
        presenter.queryCartList(page);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        // 完成按钮，切换当前页面状态
        binding.tvStatus.setOnClickListener(v -> {
            mShowStatusComplete = !mShowStatusComplete;
            setStatus();
        });


        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Derives the pay type already in play from the first ticked row: 1 for "1", 2 for
                // "2". When no row is ticked the loop ends with -1.
                for (int i = 0; i < cartList.size(); i++) {
                    //判断该商品是否选中
                    if (cartList.get(i).isChecked()) {
                        if (cartList.get(i).getPay_type() != null && cartList.get(i).getPay_type().equals("1")) {
                            jbOrMoneyShop = 1;
                        } else if (cartList.get(i).getPay_type() != null && cartList.get(i).getPay_type().equals("2")) {
                            jbOrMoneyShop = 2;
                        }
                        break;
                    } else {
                        jbOrMoneyShop = -1;
                    }
                }

                // A ticked row can always be unticked. An unticked row is ticked only if nothing
                // is ticked yet, in which case its own type becomes the one in play, or if it
                // matches the type found above.
                if (cartList.get(position).isChecked()) {
                    cartList.get(position).setChecked(false);

                } else {

                    // 未选中的,判断其支付类型是否跟已经选中的商品相同
                    if (jbOrMoneyShop == -1) {
                        cartList.get(position).setChecked(true);
                        if ("2".equals(cartList.get(position).getPay_type())) {
                            jbOrMoneyShop = 2;
                        } else {
                            jbOrMoneyShop = 1;
                        }
                    } else if (jbOrMoneyShop == 1) {
                        if ("1".equals(cartList.get(position).getPay_type())) {
                            cartList.get(position).setChecked(true);
                        } else {
                            // Mixed selection is refused: the row stays unticked and the total and
                            // icons are left as they were.
                            Toast.makeText(CartActivity.this, "积贝商品与现金商品不能同时选中支付哦~~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (jbOrMoneyShop == 2) {
                        if ("2".equals(cartList.get(position).getPay_type())) {
                            cartList.get(position).setChecked(true);
                        } else {
                            Toast.makeText(CartActivity.this, "积贝商品与现金商品不能同时选中支付哦~~", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                }

                // Totals all ticked rows: num times vip_price for VIP users, otherwise num times
                // the parsed price string. A non-VIP user with rows priced "12.5" x2 and "3" x1
                // ticked gets 25 + 3 = 28.0, shown as 合计28.0积贝.
                float jifenPrice = 0;
                for (int i = 0; i < cartList.size(); i++) {
                    if (cartList.get(i).isChecked()) {
                        jifenPrice += isVip ? Float.parseFloat("" + cartList.get(i).getVip_price() * cartList.get(i).getNum())
                                : Float.parseFloat(cartList.get(i).getPrice()) * cartList.get(i).getNum();
                    }
                }

                // The unit follows jbOrMoneyShop as it was before this tap, so anything but 1,
                // including -1, is labelled 元.
                if (jbOrMoneyShop == 1) {
                    binding.tvAllCount.setText("合计" + jifenPrice + "积贝");
                } else {
                    binding.tvAllCount.setText("合计" + jifenPrice + "元");
                }

                // Only this row's tick changed, so only it is redrawn before the select-all icon
                // is rechecked.
                mAdapter.notifyItemChanged(position);

                allOrNotChecked();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // 全选
        binding.llSelectAll.setOnClickListener(v -> {
            // isAllSelected tracks the last tap on this button, not the icon. After a select-all
            // it stays true even when allOrNotChecked reverts the icon because rows of the other
            // pay type stayed unticked, so the next tap clears every row.
            if (isAllSelected) {// 全不选
                binding.ivSelectAll.setImageResource(R.drawable.shape_unchecked);
                isAllSelected = false;
                for (int i = 0; i < cartList.size(); i++) { // 全部设置为未选中状态
                    cartList.get(i).setChecked(false);
                }
                binding.tvAllCount.setText("合计0");

                allOrNotChecked();
            } else {// 全选
                // Only one pay type can be ticked at once, so select-all ticks every row of the
                // type in play. Rows already ticked are of that type and are counted again in the
                // sum.
                float jfPrice = 0;

                //如果是不具备选中商品,判断第一个是否是现金商品如果是现金商品全选所有现金商品,反之全选所有的积贝商品
                if (jbOrMoneyShop == -1) {
                    // With nothing ticked, the first row decides. If it is cash, all cash rows are
                    // ticked; otherwise all rows not marked "2" are. For rows ["1","2","1"], rows
                    // 0 and 2 are ticked and the total is in 积贝. The isEmpty check keeps get(0)
                    // off an empty list.
                    if (!cartList.isEmpty() && "2".equals(cartList.get(0).getPay_type())) {
                        for (int i = 0; i < cartList.size(); i++) {
                            if ("2".equals(cartList.get(i).getPay_type())) {
                                cartList.get(i).setChecked(true);

                                jfPrice += isVip ? Float.parseFloat("" + cartList.get(i).getVip_price() * cartList.get(i).getNum())
                                        : Float.parseFloat(cartList.get(i).getPrice()) * cartList.get(i).getNum();
                            }
                        }

                        binding.tvAllCount.setText("合计" + jfPrice + "元");
                    } else {
                        for (int i = 0; i < cartList.size(); i++) {
                            if (!"2".equals(cartList.get(i).getPay_type())) {
                                cartList.get(i).setChecked(true);
                                jfPrice += isVip ? Float.parseFloat("" + cartList.get(i).getVip_price() * cartList.get(i).getNum())
                                        : Float.parseFloat(cartList.get(i).getPrice()) * cartList.get(i).getNum();
                            }
                        }

                        binding.tvAllCount.setText("合计" + jfPrice + "积贝");
                    }
                } else if (jbOrMoneyShop == 1) {
                    for (int i = 0; i < cartList.size(); i++) {
                        if (!"2".equals(cartList.get(i).getPay_type())) {
                            cartList.get(i).setChecked(true);
                            jfPrice += isVip ? Float.parseFloat("" + cartList.get(i).getVip_price() * cartList.get(i).getNum())
                                    : Float.parseFloat(cartList.get(i).getPrice()) * cartList.get(i).getNum();
                        }
                    }

                    binding.tvAllCount.setText("合计" + jfPrice + "积贝");
                } else if (jbOrMoneyShop == 2) {
                    for (int i = 0; i < cartList.size(); i++) {
                        if ("2".equals(cartList.get(i).getPay_type())) {
                            cartList.get(i).setChecked(true);
                            jfPrice += isVip ? Float.parseFloat("" + cartList.get(i).getVip_price() * cartList.get(i).getNum())
                                    : Float.parseFloat(cartList.get(i).getPrice()) * cartList.get(i).getNum();
                        }
                    }

                    binding.tvAllCount.setText("合计" + jfPrice + "元");
                }

                // jbOrMoneyShop is not updated here; the next row tap derives it again from the
                // ticked rows.
                binding.ivSelectAll.setImageResource(R.drawable.check_select);
                isAllSelected = true;
            }

            // Many rows may have changed, so the whole list is redrawn.
            mAdapter.notifyDataSetChanged();

            allOrNotChecked();
        });

        // 刷新
        binding.refresh.setOnRefreshListener((refreshLayout) -> {
            // Pull-to-refresh restarts at page 1 and clears the total and select-all state,
            // because querySuccess will replace the list.
            page = 1;
            presenter.queryCartList(page);
            binding.tvAllCount.setText("合计0");
            isAllSelected = false;
            binding.ivSelectAll.setImageResource(R.drawable.shape_unchecked);
        });

        // 加载更多
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // querySuccess appends this page because page is no longer 1. If the load fails, page
            // stays advanced and queryError's retry asks for the same page.
            page = page + 1;
            presenter.queryCartList(page);

        });

        binding.tvCommit.setOnClickListener(view -> {
            // In edit mode the same button deletes the ticked rows; otherwise it starts checkout.
            if (mShowStatusComplete) {
                presenter.deleteChecked(cartList);
            } else {
                commit();
            }
        });
    }


    private void initView() {
        // Paired with the unregister in onDestroy so updataList receives OrderPayEvent while the
        // activity exists.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();

        presenter = new CartPresenterImpl(this);
        binding.refresh.setRefreshHeader(new MaterialHeader(mContext));

        cartList = new ArrayList<>();

        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets cartList itself and the presenter, so a quantity change in a row calls
        // the presenter directly.
        mAdapter = new CartAdapter(CartActivity.this, R.layout.item_cart, cartList, presenter);
        binding.rvList.setAdapter(mAdapter);

    }

    //=======================EventBus====================================
    @Subscribe
    public void updataList(OrderPayEvent orderPayEvent) {
        // Any OrderPayEvent reloads the first page and clears the total.
        binding.tvAllCount.setText("合计0");
        page = 1;
        presenter.queryCartList(page);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    //立即兑换
    private void commit() {
        // Collects the ticked rows into a comma-separated id string and a list of SkuEntity
        // copies. Ticked ids 5 and 9 give "5,9".
        String goodIds = "";
        List<SkuEntity> list = new ArrayList<>();
        boolean haitao = false;
        boolean isFirst = true;
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).isChecked()) {// 选中  将需要的数据保存下来
                if (isFirst) {  // 第一个，不加逗号
                    goodIds = cartList.get(i).getId() + "";
                    isFirst = false;
                } else {// 加上逗号
                    goodIds = goodIds + "," + cartList.get(i).getId();
                }
                // Copies each ticked row's fields into a SkuEntity for the confirm-order screen.
                SkuEntity entity = new SkuEntity();
                entity.setChecked(cartList.get(i).isChecked());
                entity.setFirst_picture(cartList.get(i).getFirst_picture());
                entity.setGood_name(cartList.get(i).getTitle());
                entity.setHaitao(cartList.get(i).getHaitao());
                entity.setId(cartList.get(i).getId());
                entity.setNum(cartList.get(i).getNum());
                entity.setVip_price("" + cartList.get(i).getVip_price());
                entity.setIs_vip(cartList.get(i).isIs_vip());
                entity.setTime(cartList.get(i).getTime());
                entity.setSpu_status(cartList.get(i).getSpu_status());
                entity.setSpu_id(cartList.get(i).getSpu_id());
                entity.setSku_status(cartList.get(i).getSku_status());
                entity.setSku_image(cartList.get(i).getSku_image());
                entity.setSku_zh(cartList.get(i).getSku_zh());
                entity.setPrice(cartList.get(i).getPrice());
                entity.setValid(cartList.get(i).getValid());
                entity.setSku_index(cartList.get(i).getSku_index());
                entity.setMultiattribute(cartList.get(i).getMultiattribute());
                list.add(entity);
            }
            // Set when any checked item has haitao "1".
            if (cartList.get(i).isChecked() && "1".equals(cartList.get(i).getHaitao())) {
                haitao = true;
            }
        }

        // An empty id string means no row was ticked, so checkout is not started.
        if (TextUtils.isEmpty(goodIds)) {
            Toast.makeText(UIUtils.getContext(), "请选择您要购物的商品～",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // VIP state and the open-VIP link come from the last query response.
        ConfirmOrderActivity.startActivity(CartActivity.this, list, goodIds, haitao, isVip, openVipUrl);


    }


    private void setStatus() {
        // Edit mode relabels the status and commit buttons and hides the total, which only matters
        // for checkout.
        if (mShowStatusComplete) {
            binding.tvStatus.setText("完成");
            binding.tvCommit.setText("删除所选");
            binding.tvAllCount.setVisibility(View.GONE);
        } else {
            binding.tvStatus.setText("编辑");
            binding.tvCommit.setText("立即兑换");
            binding.tvAllCount.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void queryError() {
        binding.refresh.closeHeaderOrFooter();
        // Retry asks for the current page value, so a failed load-more repeats that same page.
        binding.loadingLayout.showError(v -> presenter.queryCartList(page));
    }

    @Override
    public void querySuccess(CartListBean.DataBeanX cartListBean) {
        // VIP state and the open-VIP link are refreshed from every response, later pages included.
        isVip = cartListBean.getIs_vip() == 1;
        binding.refresh.closeHeaderOrFooter();
        binding.loadingLayout.showContent();
        openVipUrl = cartListBean.getOpenVipH5Url();
        // Page 1 replaces the list and toggles the empty-cart view. Later pages only append, so an
        // empty later page changes nothing visible.
        if (page == 1) {
            cartList.clear();
            if (cartListBean.getData().size() > 0) {
                binding.llNoCart.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.VISIBLE);
                cartList.addAll(cartListBean.getData());
                mAdapter.notifyDataSetChanged();
            } else {
                binding.llNoCart.setVisibility(View.VISIBLE);
                binding.rvList.setVisibility(View.GONE);
            }

        } else {
            cartList.addAll(cartListBean.getData());
            mAdapter.notifyDataSetChanged();
        }
        // With an empty list the ticked count 0 equals the size 0, so the select-all icon shows as
        // selected.
        allOrNotChecked();
    }

    @Override
    public void setShoppingCountSuccess(int position, int num) {
        // position is the adapter position captured when the row's CountView was bound in
        // CartAdapter.
        cartList.get(position).setNum(num);  // 数量修改
        mAdapter.notifyItemChanged(position);

        // Here the unit comes from the ticked rows themselves: 元 if any ticked row is cash, else
        // 积贝. With nothing ticked it reads 合计0.0积贝.
        float allIntegral = 0;
        boolean cash = false;
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).isChecked()) {
                allIntegral += isVip ? Float.parseFloat("" + cartList.get(i).getVip_price() * cartList.get(i).getNum())
                        : Float.parseFloat(cartList.get(i).getPrice()) * cartList.get(i).getNum();
                if ("2".equals(cartList.get(i).getPay_type())) {
                    cash = true;
                }
            }
        }
        binding.tvAllCount.setText("合计" + allIntegral + (cash ? "元" : "积贝"));
        // Closes the loading dialog that CartAdapter opened when the count changed.
        closeLoadingDialog();
        allOrNotChecked();

    }

    @Override
    public void setShoppingCountError(String message) {
        // Shows the presenter's message and ends with the loading dialog closed.
        showLoadingDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        closeLoadingDialog();
    }

    @Override
    public void deleteSuccess() {
        // 列表更新
        binding.tvAllCount.setText("合计0");
        // Reloads page 1 after deletion so the removed rows disappear.
        page = 1;
        presenter.queryCartList(page);

        // Runs on the list as it stands now; querySuccess runs the same check again when the
        // reload arrives.
        allOrNotChecked();

    }

    private void allOrNotChecked() {
        // 判断当前状态
        int num = 0;
        // The icon shows as selected only when every row is ticked, so ticking all rows of one pay
        // type in a mixed cart leaves it unselected.
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).isChecked()) {
                num = num + 1;
            }
        }

        if (num == cartList.size()) {
            binding.ivSelectAll.setImageResource(R.drawable.check_select);
        } else {
            binding.ivSelectAll.setImageResource(R.drawable.shape_unchecked);
        }
    }

}

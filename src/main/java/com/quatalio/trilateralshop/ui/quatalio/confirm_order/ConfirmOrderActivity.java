/*
 * Confirm-order screen that shows the delivery address, the SKU rows and the totals, creates the
 * order and then takes payment. onCreate runs initView (reads the intent extras, builds the
 * popups, and immediately calls commit("1")), then bindData, then initListener. The submit button
 * goes through checkData to commit(null), which hands the order to the presenter. The presenter
 * reports back through the ConfirmOrderView callbacks: createOrderSuccess stores orderId, and
 * queryOrderByIdSuccess opens either the Alipay/WeChat chooser or the six-digit password popup.
 * Closing either popup queries the paid-order list, and closing the popup that shows that list
 * finishes the activity.
 */
package com.quatalio.trilateralshop.ui.quatalio.confirm_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.JsonObject;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.AddressBean;
import com.quatalio.trilateralshop.bean.OrderPayAliBean;
import com.quatalio.trilateralshop.bean.OrderPayEvent;
import com.quatalio.trilateralshop.bean.OrderPayWxBean;
import com.quatalio.trilateralshop.bean.PayAliResultBean;
import com.quatalio.trilateralshop.bean.PaySuccessOrderBean;
import com.quatalio.trilateralshop.bean.SkuEntity;
import com.quatalio.trilateralshop.databinding.ActivityConfirmOrderBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.quatalio.confirm_order.p.ConfirmOrderPresenter;
import com.quatalio.trilateralshop.ui.quatalio.confirm_order.p.ConfirmOrderPresenterImpl;
import com.quatalio.trilateralshop.ui.quatalio.confirm_order.v.ConfirmOrderView;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.ModifyPayPsdChangeActivity;
import com.quatalio.trilateralshop.ui.mine.setting.address_manage.AddressManageActivity;
import com.quatalio.trilateralshop.ui.order.detail.ConsumeOrderDetailActivity;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.utils.ViewUtils;
import com.kenny.separatededittext.SeparatedEditText;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zyyoona7.popup.EasyPopup;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener, ConfirmOrderView {

    /**
     * The what value used for the Alipay result message that the background thread posts to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private List<SkuEntity> mList;
    /**
     * A non-empty value makes commit use the cart endpoint with these ids; an empty or null value
     * makes it order mList.get(0) directly.
     */
    private String mIds;
    private SeparatedEditText psdTv;

    private ActivityConfirmOrderBinding binding;
    private ConfirmOrderPresenter presenter;
    private AddressBean.DataEntityX.DataEntity mAddress;
    private SkuAdapter mAdapter;
    private boolean mIsHaitao;
    private boolean mIsVip;
    /**
     * Kept between callbacks so that bindDetail, when it reruns after a VIP change, subtracts the
     * last discount reported by queryDiscountSuccess.
     */
    private float discounts = 0F;
    private float totalPrice = 0F;
    private EasyPopup vipPop, easyPopup, payTypePopup;
    private EasyPopup payOrderPopup;
    private PopupAdapter popupAdapter;
    private List<PaySuccessOrderBean.DataBean.ChlidBean> popupList;
    private IWXAPI api;
    /**
     * Set by createOrderSuccess, and read later by the password popup and by the dismiss listeners
     * that query the pay list.
     */
    private String orderId;

    /**
     * Bound to the main looper because it is created while the activity is being constructed.
     * initView posts what 10001 with a 500 ms delay, so the VIP popup is shown over myScroll only
     * after onCreate has returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 10001) {
                vipPop.showAtLocation(binding.myScroll, Gravity.CENTER, 0, 0);
            }
        }

    };

    /**
     * Entry used with cart ids and no address, so bindData fetches the address from the server.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen.
     */
    public static void startActivity(Context context, List<SkuEntity> skuEntities, String ids, boolean isHaitao, boolean isVip, String openVipUrl) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("ids", ids);
        intent.putExtra("is_haitao", isHaitao);
        intent.putExtra("list", (Serializable) skuEntities);
        intent.putExtra("is_vip", isVip);
        intent.putExtra("openVipUrl", openVipUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Entry used with an address already chosen, so bindData binds it directly instead of loading
     * one.
     */
    public static void startActivity(Context context, AddressBean.DataEntityX.DataEntity entity, List<SkuEntity> skuEntities, String activity, boolean isVip, boolean isHaitao, String openVipUrl) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("activity", activity);
        intent.putExtra("address", entity);
        intent.putExtra("list", (Serializable) skuEntities);
        intent.putExtra("is_vip", isVip);
        intent.putExtra("is_haitao", isHaitao);
        intent.putExtra("openVipUrl", openVipUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Passes no extras, so both flags read as false and the list, ids and address read as null.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        initView();
        bindData();
        initListener();
    }

    /**
     * Builds a fresh password popup each time the non-"2" branch of queryOrderByIdSuccess runs,
     * and re-points psdTv at that popup's input. Its dismiss listener asks for the pay list of the
     * current orderId, so both the close button and a successful payment lead on to the paid-order
     * popup.
     */
    private void initPopup() {
        easyPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.popup_pay)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(false)
                .setWidth(UIUtils.dp2Px(314))
                .setHeight(UIUtils.dp2Px(240))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .apply();
        psdTv = easyPopup.findViewById(R.id.pay_psd);
        easyPopup.setOnDismissListener(()-> presenter.queryPayList(orderId));
    }

    /**
     * Address loading is asynchronous when no address came in the intent, so the SKU list and the
     * totals are bound before the address arrives.
     */
    private void bindData() {
        if (mAddress == null) {
            loadAddress();
        } else {
            bindAddress();
        }
        bindSku();
        bindDetail();
        if (mIsHaitao) {
            binding.llOverseas.setVisibility(View.VISIBLE);
        } else {
            binding.llOverseas.setVisibility(View.GONE);
        }
    }

    /**
     * Sums unit price times quantity, taking the VIP price when mIsVip is set. The price strings
     * go through Float.parseFloat, so a non-numeric price throws. Example: a VIP price of "12.50"
     * with num 2 adds 25.0, so tvGoodPrice shows "25.00"; with discounts at 5.0 the payable amount
     * shows "20.0".
     */
    private void bindDetail() {
        totalPrice = 0F;
        for (int i = 0; i < mList.size(); i++) {
            SkuEntity entity = mList.get(i);
            float p = Float.parseFloat(mIsVip ? entity.getVip_price() : entity.getPrice()) * entity.getNum();
            totalPrice += p;
        }
        binding.tvGoodPrice.setText(new DecimalFormat("0.00").format(totalPrice));

        // Only a positive discount is subtracted; without one the payable amount is the total. It
        // is printed as a raw float, without the "0.00" format.
        if (discounts > 0F) {
            binding.tvDiscounts.setText("" + discounts);
            binding.tvPayPrice.setText("" + (totalPrice - discounts));
            binding.tvPrice.setText("" + (totalPrice - discounts));
        } else {
            binding.tvPayPrice.setText("" + totalPrice);
            binding.tvPrice.setText("" + totalPrice);
        }
    }

    private void bindSku() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SkuAdapter(R.layout.item_sku, mList, mIsVip);
        binding.rvList.setAdapter(mAdapter);
    }

    /**
     * Also called with null after a failed or empty address load, which shows the create-address
     * prompt in place of the address block.
     */
    private void bindAddress() {
        if (mAddress == null) {
            binding.tvCreateAddress.setVisibility(View.VISIBLE);
            binding.llHasAddr.setVisibility(View.GONE);
        } else {
            binding.tvCreateAddress.setVisibility(View.GONE);
            binding.llHasAddr.setVisibility(View.VISIBLE);
            binding.tvName.setText(mAddress.getName());
            binding.tvMobile.setText(mAddress.getPhone());
            // Only a def value of exactly "1" shows the default-address flag.
            binding.tvAddressFlag.setVisibility(mAddress.getDef().equals("1") ? View.VISIBLE : View.GONE);
            // The full address is the province, city, county and town names joined with the detail
            // line, with no separators.
            String address = mAddress.getProvince_zh() + mAddress.getCity_zh() + mAddress.getCounty_zh()
                    + mAddress.getTown_zh() + mAddress.getDetailed();
            binding.tvAddress.setText(address);
        }
    }

    private void initView() {
        Intent intent = getIntent();
        presenter = new ConfirmOrderPresenterImpl(this, this);
        // The address extra is present only when the screen was opened through the overload that
        // takes an entity.
        mAddress = (AddressBean.DataEntityX.DataEntity) intent.getSerializableExtra("address");
        mList = (List<SkuEntity>) intent.getSerializableExtra("list");
        mIds = intent.getStringExtra("ids");
        mIsHaitao = intent.getBooleanExtra("is_haitao", false);
        mIsVip = intent.getBooleanExtra("is_vip", false);
        vipPop = EasyPopup.create()
                .setContentView(mContext, R.layout.popup_vip)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(false)
                .setWidth(UIUtils.dp2Px(305))
                .setHeight(UIUtils.dp2Px(308))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .apply();
        // Only non-VIP users get the delayed VIP popup.
        if (!mIsVip) {
            handler.sendEmptyMessageDelayed(10001, 500);
        }
        // Runs before bindData, so an address passed in the intent goes into info, but one still
        // to be fetched by loadAddress is left out. The non-null pay type sends the request to the
        // three-argument createOrder without checking for a pay password.
        commit("1");
        payOrderPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.popup_product)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(UIUtils.dp2Px(450))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .apply();
        // The WeChat API object must be registered here before createOrderForWxSuccess can send a
        // PayReq through it.
        api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        api.registerApp("YOUR_WX_APP_ID");
        RecyclerView recyclerView = payOrderPopup.findViewById(R.id.popup_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Owned by this activity and filled in place by getPayOrderSuccess, so popupAdapter keeps
        // the same list instance.
        popupList = new ArrayList<>();
        popupAdapter = new PopupAdapter(mContext, R.layout.item_popup_product, popupList);
        recyclerView.setAdapter(popupAdapter);
    }


    // 加载地址
    private void loadAddress() {
        // The GsonCallBack hooks decide when the loading dialog closes and when the address is
        // bound.
        showLoadingDialog();
        OkHttpUtils.get()
                .url("https://api.shop.example/Auth/ShoppingAddress")
                .build()
                .execute(new GsonCallBack<AddressBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(AddressBean response, int id) {
                        AddressBean.DataEntityX data = response.getData();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            // Only the first address in the returned list is used.
                            mAddress = data.getData().get(0);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        closeLoadingDialog();
                        bindAddress();
                    }
                });
    }

    private void initListener() {
        binding.tvCommitOrder.setOnClickListener(this);
        binding.tvCoupons.setOnClickListener(this);
        binding.tvCreateAddress.setOnClickListener(this);
        binding.llHasAddr.setOnClickListener(this);
        binding.tvCreateAddress.setOnClickListener(this);
        vipPop.findViewById(R.id.popup_vip_close).setOnClickListener(view -> vipPop.dismiss());
        // Tapping this button does nothing while the openVipUrl extra is missing; the popup stays
        // open.
        vipPop.findViewById(R.id.popup_vip_open).setOnClickListener(view -> {
            if (getIntent().getStringExtra("openVipUrl") != null) {
                ActJumpUtils.jumpWeb(mContext, true, getIntent().getStringExtra("openVipUrl"));
                vipPop.dismiss();
            }
        });

        popupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail screen of the tapped child order. The dismiss that follows also
                // finishes this activity through the listener set below.
                ConsumeOrderDetailActivity.start(mContext,popupList.get(position).getOrder_id());
                payOrderPopup.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Closing the paid-order list popup is the final step of the flow and ends this screen.
        payOrderPopup.setOnDismissListener(this::finish);
    }


    @Override
    public void onClick(View v) {
        // Clicks rejected by ViewUtils.isValidClick are ignored entirely.
        if (!ViewUtils.isValidClick(v)) {
            return;
        }
        switch (v.getId()) {

            case R.id.ll_good_container:
                finish();
                break;
            case R.id.tv_commit_order:
                checkData();
                break;

            case R.id.tv_create_address:
            case R.id.ll_has_addr:
                // Request code 10000; onActivityResult checks only the result code 10001.
                AddressManageActivity.startResultActivity(this, true, 10000);
                break;
        }
    }

    // 检查数据
    private void checkData() {
        // The checks run in order and stop at the first failure: address, then items, then the two
        // customs fields for overseas goods.
        if (mAddress == null) {
            Toast.makeText(UIUtils.getContext(), "请先选择地址～", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mList == null || mList.size() == 0) {
            Toast.makeText(UIUtils.getContext(), "商品信息不能为空，请返回上一级重新选择～", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mIsHaitao) {
            if (TextUtils.isEmpty(binding.etName.getText())) {
                Toast.makeText(UIUtils.getContext(), "海外商品需填写用户姓名用于报关～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(binding.etCard.getText())) {
                Toast.makeText(UIUtils.getContext(), "海外商品需填写用户身份证号码用于报关～", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        commit(null);

    }

    /**
     * Builds the request for either a direct single-SKU order or a cart order. A null payType is
     * the submit-button path, which needs the pay-password flag to equal 1. When mIds is empty,
     * mList must hold at least one entry, and only the first one is sent.
     */
    private void commit(String payType) {
        String url;
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        if (TextUtils.isEmpty(mIds)) {
            url = "https://api.shop.example/ShoppingAuth/Order";
            SkuEntity entity = mList.get(0);
            params.put("spu_id", String.valueOf(entity.getSpu_id()));
            params.put("num", String.valueOf(entity.getNum()));
            // sku_index is sent only when the SKU has one.
            if (!TextUtils.isEmpty(entity.getSku_index())) {
                params.put("sku_index", entity.getSku_index());
            }
        } else {
            url = "https://api.shop.example/ShoppingAuth/CartAddorder";
            params.put("ids", String.valueOf(mIds));
        }

        JsonObject info = new JsonObject();
        if (mAddress != null) {
            // Integer.valueOf throws if the address id is not numeric.
            info.addProperty("address_id", Integer.valueOf(mAddress.getId()));
        }
        // Overseas orders carry the ID card and name typed on the form, which checkData has
        // required to be non-empty.
        if (mIsHaitao) {
            info.addProperty("id_card", binding.etCard.getText().toString());
            info.addProperty("name", binding.etName.getText().toString());
        }

        if (payType != null) {
            params.put("info", info.toString());
            presenter.createOrder(params, url, payType);
        } else {
            // Without the flag at 1, the order is not created and the user is sent to set a pay
            // password.
            if (SharedPrefs.getInstance().getIsHasPayPassword()==1) {
                params.put("info", info.toString());
                presenter.createOrder(params, url);
            } else {
                closeLoadingDialog();
                Toast.makeText(this, "请先设置支付密码", Toast.LENGTH_SHORT).show();
                ModifyPayPsdChangeActivity.start(mContext, SharedPrefs.getInstance().getPhoneNumber(), false);
            }
        }


    }

    @Override
    public void createOrderError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void createOrderSuccess(String orderId, float price) {
        this.orderId = orderId;
        presenter.queryOrderById(orderId, price);
    }

    @Override
    public void paySuccess() {
        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
        // Other screens learn of the payment through this event. Dismissing easyPopup then fires
        // its listener, which queries the paid-order list.
        EventBus.getDefault().post(new OrderPayEvent());
        if (easyPopup != null) {
            easyPopup.dismiss();
        }
    }

    @Override
    public void payError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void queryDiscountSuccess(float value) {
        // Stored so that a later bindDetail keeps the discount. A value of zero or less is shown
        // as "无" and nothing is subtracted.
        discounts = value;
        if (value > 0) {
            binding.tvDiscounts.setText("" + value);
            binding.tvPayPrice.setText("" + (totalPrice - value));
            binding.tvPrice.setText("" + (totalPrice - value));
        } else {
            binding.tvDiscounts.setText("无");
            binding.tvPayPrice.setText("" + totalPrice);
            binding.tvPrice.setText("" + totalPrice);
        }
    }

    @Override
    public void queryDiscountError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        binding.tvDiscounts.setText("活动error");
        binding.tvPayPrice.setText("" + totalPrice);
        binding.tvPrice.setText("" + totalPrice);
    }

    @Override
    public void queryUserInfoSuccess(boolean isVip) {
        // The VIP flag may change after the user returns from the VIP page, so the prices are
        // recomputed with it.
        mIsVip = isVip;
        bindDetail();
    }

    @Override
    public void queryUserInfoError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getPayOrderSuccess(PaySuccessOrderBean.DataBean dataBean) {
        popupList.clear();
        // The order-level pay_type is copied onto every child so each row of popupAdapter can read
        // it.
        popupList.addAll(dataBean.getChlid());
        for (int i = 0; i < popupList.size(); i++) {
            popupList.get(i).setPay_type(dataBean.getPay_type());
        }
        popupAdapter.notifyDataSetChanged();
        payOrderPopup.showAtLocation(binding.rootView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getPayOrderError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // If the paid-order list cannot be fetched, the user goes to the main screen with argument
        // 3 and its stack cleared.
        MainActivity.startClearActivity(mContext, 3);
    }


    @Override
    public void queryOrderByIdSuccess(PaySuccessOrderBean.DataBean dataBean, float price) {
        if (dataBean.getPay_type() != null && dataBean.getPay_type().equals("2")) {
            initPayTypePopup(dataBean.getOrderId());
        } else {
            initPopup();
            payPop(orderId, price);
            easyPopup.showAtLocation(binding.myScroll, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void createOrderForAliSuccess(OrderPayAliBean.DataBean aliBean) {
        // authV2 runs on a new thread, and its result map is handed to mHandler so the UI is
        // touched only on the main thread.
        Runnable payRunnable = () -> {
            // 构造AuthTask 对象
            Map<String, String> result;
            AuthTask authTask = new AuthTask(this);
            result = authTask.authV2(aliBean.getParams(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread thread = new Thread(payRunnable);
        thread.start();
    }

    @Override
    public void createOrderForWxSuccess(OrderPayWxBean.DataBean wxBean) {
        // Fills the PayReq from the server's params; the package value is always "Sign=WXPay", and
        // partnerId and timeStamp are turned into strings.
        final PayReq req = new PayReq();
        req.appId = wxBean.getParams().getAppid();
        req.partnerId = wxBean.getParams().getPartnerid() + "";
        req.prepayId = wxBean.getParams().getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxBean.getParams().getNoncestr();
        req.timeStamp = wxBean.getParams().getTimestamp() + "";
        req.sign = wxBean.getParams().getSign();
        api.sendReq(req);
    }

    /**
     * Converts the result map to JSON and back to read it as a PayAliResultBean. Only the status
     * "9000" counts as success; any other status shows the returned memo.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                String s = com.alibaba.fastjson.JSONObject.toJSONString((Map) msg.obj);
                PayAliResultBean resultBean = com.alibaba.fastjson.JSONObject.parseObject(s, PayAliResultBean.class);
                if (resultBean.getResultStatus().equals("9000")) {
                    paySuccess();
                } else {
                    Toast.makeText(Latte.getApplicationContext(), resultBean.getMemo(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Choosing a method passes "1" for Alipay or "0" for WeChat and dismisses the popup at once.
     * The dismiss listener therefore queries the pay list straight away, without waiting for the
     * payment result.
     */
    private void initPayTypePopup(String orderId) {
        payTypePopup = EasyPopup.create()
                .setContentView(this, R.layout.popup_order_pay_type)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(UIUtils.dp2Px(160))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .apply();

        payTypePopup.findViewById(R.id.ali_pay).setOnClickListener(v -> {
            presenter.shopOrderMoneyPay("1", orderId);
            payTypePopup.dismiss();
        });
        payTypePopup.findViewById(R.id.wx_pay).setOnClickListener(v -> {
            presenter.shopOrderMoneyPay("0", orderId);
            payTypePopup.dismiss();
        });
        payTypePopup.setOnDismissListener(()-> presenter.queryPayList(orderId));
        payTypePopup.showAtLocation(binding.rootView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Clears any earlier input and rebinds the close and commit handlers for the new order. The
     * amount is printed as a raw float.
     */
    private void payPop(final String id, float price) {
        TextView count = easyPopup.findViewById(R.id.popup_pay_count);
        Button commitBtn = easyPopup.findViewById(R.id.popup_pay_commit);
        count.setText("支付金额:" + price);
        commitBtn.setText("确认支付");
        psdTv.clearText();
        easyPopup.findViewById(R.id.popup_close).setOnClickListener(v -> easyPopup.dismiss()
        );
        easyPopup.findViewById(R.id.popup_pay_commit).setOnClickListener(v -> {
            // The password is sent only when exactly six characters have been entered.
            if (psdTv.getText().length() != 6) {
                Toast.makeText(mContext, "密码输入有误,请重新输入", Toast.LENGTH_SHORT).show();
            } else {
                presenter.shopOrderPay(psdTv.getText().toString(), id);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only resultCode is checked, and the chosen address replaces the current one.
        if (resultCode == 10001) {
            mAddress = (AddressBean.DataEntityX.DataEntity) intent.getSerializableExtra("address");
            bindAddress();
        }
    }

    /**
     * Counts resumes so that the first one, which follows onCreate, does not trigger a user-info
     * query.
     */
    private int firstInput = 0;
    @Override
    protected void onResume() {
        super.onResume();
        firstInput++;
        if (firstInput > 1) {
            // Later resumes, for example after returning from the VIP page, refresh the VIP state,
            // and queryUserInfoSuccess then recomputes the prices.
            presenter.queryUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<String> message) {
        if (message.getType() == EventMessage.Type.UPDATE_USER) {
            paySuccess();
        }
    }

}

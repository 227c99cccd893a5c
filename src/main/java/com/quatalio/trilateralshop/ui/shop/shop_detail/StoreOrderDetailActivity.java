/*
 * Shows one shop order, loaded by the intent's "id" extra, and lets the user pay it while it is
 * still pending. The presenter answers queryOrderDetail through queryDataSuccess, which fills the
 * product list, the status-driven rows, the payment countdown and the redemption QR code. Payment
 * follows the selected pay_type: values 5 and 6 go through a six-character password popup, and the
 * rest go straight to queryPayConfig. The presenter then calls createOrderForAliSuccess,
 * createOrderForWxSuccess or jbPaySuccess. Each success path, the EventBus UPDATE_USER event,
 * closing the code popup and the countdown reaching zero all re-query the same order id.
 */
package com.quatalio.trilateralshop.ui.shop.shop_detail;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.PayAliBean;
import com.quatalio.trilateralshop.bean.PayAliResultBean;
import com.quatalio.trilateralshop.bean.PayWxBean;
import com.quatalio.trilateralshop.bean.StoreOrderDetailBean;
import com.quatalio.trilateralshop.databinding.ActivityStoreOrderDetailBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.ModifyPayPsdChangeActivity;
import com.quatalio.trilateralshop.ui.shop.adapter.StoreOrderDetailProductAdapter;
import com.quatalio.trilateralshop.ui.shop.p.StoreOrderDetailPresenter;
import com.quatalio.trilateralshop.ui.shop.p.StoreOrderDetailPresenterImpl;
import com.quatalio.trilateralshop.ui.shop.v.StoreOrderDetailView;
import com.quatalio.trilateralshop.utils.DateUtil;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.utils.ZXingUtils;
import com.kenny.separatededittext.SeparatedEditText;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view side of StoreOrderDetailPresenter, which reports query and payment results
 * back through the overridden callbacks below.
 */
public class StoreOrderDetailActivity extends BaseActivity implements StoreOrderDetailView {
    private ActivityStoreOrderDetailBinding binding;
    private EasyPopup jbPopup;
    private EasyPopup codePopup;
    private StoreOrderDetailPresenter presenter;
    /**
     * True while the list is collapsed to its first two products; the moreList click flips it
     * between collapsed and expanded.
     */
    private boolean isAway = true;
    /**
     * Acts as the adapter's backing list, holding only the rows currently shown; allProductList
     * keeps every product from the last successful query.
     */
    private List<StoreOrderDetailBean.DataBean.ProductBean> productList;
    private List<StoreOrderDetailBean.DataBean.ProductBean> allProductList;
    private StoreOrderDetailProductAdapter adapter;
    private EasyPopup payPopup;
    /**
     * A value of -1 means no method chosen yet, and commitPay refuses to proceed. The popup sets
     * 1, 2 or 6, and an order of type 4 forces 5.
     */
    private int pay_type = -1;//1 -- 支付宝   2 -- 微信(普通商城微信APP)  3 -- 微信(小程序)   4 -- 支付宝(小程序) 5--（积贝) 6 --（余额）
    /**
     * Holds the last order received and is passed to queryPayConfig; it stays null until the first
     * successful query.
     */
    private StoreOrderDetailBean.DataBean dataBean;
    private SeparatedEditText psdTv;
    /**
     * Keeps only one countdown: it is cancelled before a new one is created and again in
     * onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Set when a paid voucher or points order reports redemption status 0 or 1, which blocks
     * opening the QR popup. It is reset on every query result.
     */
    private boolean isUse = false;
    //微信支付
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initListener, which reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_order_detail);
        // Order matters: initView creates the presenter, lists and popups that initData and
        // initListener use.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        // Registration is required for onReceiveEvent to receive anything; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        presenter = new StoreOrderDetailPresenterImpl(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        productList = new ArrayList<>();
        allProductList = new ArrayList<>();
        // The adapter keeps this exact list instance, so the code changes productList in place and
        // then calls notifyDataSetChanged rather than replacing it.
        adapter = new StoreOrderDetailProductAdapter(getApplicationContext(), R.layout.item_store_product_order, productList);
        binding.recycler.setAdapter(adapter);
        //实例化微信
        api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        // Built once and reused; its ali_pay, wx_pay and ye_pay views get their click handlers in
        // initListener.
        payPopup = EasyPopup.create().setContentView(this, R.layout.popup_pay_type)
                .setFocusAndOutsideEnable(true).setAnimationStyle(R.style.pop_anim_style)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(UIUtils.dp2Px(210))
                .setBackgroundDimEnable(true).setDimValue(0.4f).apply();

        // Holds the QR image that queryDataSuccess draws; the popup is 200dp square, the same size
        // as the bitmap.
        codePopup = EasyPopup.create().setContentView(this, R.layout.popup_code_hx)
                .setFocusAndOutsideEnable(true)
                .setWidth(UIUtils.dp2Px(200)).setHeight(UIUtils.dp2Px(200))
                .setBackgroundDimEnable(true).setDimValue(0.4f).apply();


    }

    private void initData() {
        // The result arrives later through queryDataSuccess or queryDataError.
        presenter.queryOrderDetail(getIntent().getStringExtra("id"));
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        // Collapsing reads indexes 0 and 1 of allProductList. moreList is only visible when there
        // are more than two products, so both exist whenever the button can be pressed.
        binding.moreList.setOnClickListener(view -> {
            if (isAway) {
                productList.clear();
                productList.addAll(allProductList);
                adapter.notifyDataSetChanged();
                binding.moreListTv.setText("收起");
                isAway = false;
            } else {
                productList.clear();
                productList.add(allProductList.get(0));
                productList.add(allProductList.get(1));
                isAway = true;
                binding.moreListTv.setText("展开更多");
                adapter.notifyDataSetChanged();
            }
        });

        // Routes the payment: with nothing chosen, a toast only; points or balance, the password
        // path; anything else, the presenter directly.
        binding.commitPay.setOnClickListener(view -> {
            if (pay_type == -1) {
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                return;
            }
            if (pay_type == 5 || pay_type == 6) {
                // A stored value of 1 opens the password popup; any other value sends the user to
                // the password setup screen instead.
                if (SharedPrefs.getInstance().getIsHasPayPassword() == 1) {
                    initPopup();
                } else {
                    //没设置密码应该跳转设置支付密码的界面
                    closeLoadingDialog();
                    Toast.makeText(Latte.getApplicationContext(), "请先设置支付密码", Toast.LENGTH_SHORT).show();
                    ModifyPayPsdChangeActivity.start(mContext, SharedPrefs.getInstance().getPhoneNumber(), false);
                }
            } else {
                // Alipay and WeChat need no password, so the two-argument overload is used here.
                presenter.queryPayConfig(pay_type, dataBean);
            }
        });
        binding.payTypeAll.setOnClickListener(view -> {
            payPopup.showAtLocation(binding.rootView, Gravity.BOTTOM, 0, 0);
        });
        // Only these three handlers change pay_type through the popup (to 1, 2 and 6). Value 5 is
        // set only by queryDataSuccess for order type 4.
        payPopup.findViewById(R.id.ali_pay).setOnClickListener(view -> {
            pay_type = 1;
            payPopup.dismiss();
            binding.payTypeTv.setText("支付宝支付");
            binding.payTypeLogo.setImageResource(R.mipmap.ali_pay_logo);
        });
        payPopup.findViewById(R.id.wx_pay).setOnClickListener(view -> {
            pay_type = 2;
            payPopup.dismiss();
            binding.payTypeTv.setText("微信支付");
            binding.payTypeLogo.setImageResource(R.mipmap.wx_pay_logo);
        });

        payPopup.findViewById(R.id.ye_pay).setOnClickListener(view -> {
            pay_type = 6;
            payPopup.dismiss();
            binding.payTypeTv.setText("余额支付");
            binding.payTypeLogo.setImageResource(R.mipmap.ye_pay_logo);
        });
        binding.erCodeAll.setOnClickListener(view -> {
            if (isUse) {
                Toast.makeText(this, "该券码已使用", Toast.LENGTH_SHORT).show();
                return;
            }
            codePopup.showAtLocation(binding.rootView, Gravity.CENTER, 0, 0);
        });
        // Every time the QR popup closes, the order is reloaded so that isUse and the status text
        // match the latest server data.
        codePopup.setOnDismissListener(() -> {
            presenter.queryOrderDetail(getIntent().getStringExtra("id"));
        });
        binding.tvCopy.setOnClickListener(view -> {
            // Copies the displayed order number text, not a value from dataBean.
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setText(binding.orderNumber.getText().toString());
            Toast.makeText(Latte.getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Builds a fresh popup on each call and replaces jbPopup and psdTv with it; jbPaySuccess later
     * dismisses the jbPopup stored here.
     */
    private void initPopup() {
        jbPopup = EasyPopup.create().setContentView(mContext, R.layout.popup_pay)
                .setFocusAndOutsideEnable(false)
                .setWidth(UIUtils.dp2Px(314)).setHeight(UIUtils.dp2Px(240))
                .setBackgroundDimEnable(true).setDimValue(0.4f).apply();
        psdTv = jbPopup.findViewById(R.id.pay_psd);
        jbPopup.findViewById(R.id.popup_close).setOnClickListener(view -> {
            jbPopup.dismiss();
        });
        jbPopup.findViewById(R.id.popup_pay_commit).setOnClickListener(view -> {
            // Requires exactly six characters. For example, five entered digits show the toast and
            // send no request.
            if (psdTv.getText().length() != 6) {
                Toast.makeText(mContext, "密码输入有误,请重新输入", Toast.LENGTH_SHORT).show();
                return;
            }
            // The three-argument overload adds the entered password to the pay type and order.
            presenter.queryPayConfig(pay_type, dataBean, psdTv.getText().toString());
        });
        jbPopup.showAtLocation(binding.rootView, Gravity.CENTER, 0, 0);
    }


    @Override
    public void queryDataError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void queryDataSuccess(StoreOrderDetailBean.DataBean data) {
        dataBean = data;
        // Cleared first so a previous "used" state does not linger; the redemption switch below
        // may set it again.
        isUse = false;
        // The product block runs only when there is at least one product; otherwise both lists
        // keep whatever they held before.
        if (data != null && data.getProduct() != null && data.getProduct().size() > 0) {
            productList.clear();
            allProductList.clear();
            allProductList.addAll(data.getProduct());
            //数量
            int count = 0;
            for (int i = 0; i < allProductList.size(); i++) {
                count += allProductList.get(i).getNum();
            }
            binding.productCount.setText("共计" + count + "件商品");
            // With 5 products, the first 2 are shown and moreList appears; with 2 products, both
            // are shown and moreList is hidden.
            if (allProductList.size() > 2) {
                binding.moreList.setVisibility(View.VISIBLE);
                productList.add(allProductList.get(0));
                productList.add(allProductList.get(1));
            } else {
                binding.moreList.setVisibility(View.GONE);
                productList.addAll(allProductList);
            }
            adapter.notifyDataSetChanged();
        }
        // The money string is parsed as a double and formatted by UIUtils; the same value fills
        // both the amount row and the total.
        binding.amountPayTv.setText("¥" + UIUtils.priceTransformation(Double.parseDouble(data.getMoney())));
        binding.countPrice.setText("共计¥ " + UIUtils.priceTransformation(Double.parseDouble(data.getMoney())));
        binding.userKnow.setVisibility(View.VISIBLE);
        // The order type picks the title, chooses whether the contact rows and extra section show,
        // and for types 3, 4 and 5 fills the name and phone.
        switch (data.getOrder_type()) {
            case 1:
                binding.orderFatherType.setText("店铺买单");
                binding.userNameAll.setVisibility(View.GONE);
                binding.userPhoneAll.setVisibility(View.GONE);
                binding.moreAll.setVisibility(View.GONE);
                break;
            case 2:
                binding.orderFatherType.setText("店铺充值");
                binding.userNameAll.setVisibility(View.GONE);
                binding.userPhoneAll.setVisibility(View.GONE);
                binding.moreAll.setVisibility(View.GONE);
                break;
            case 3:
                binding.orderFatherType.setText("店铺代金券");
                binding.userNameAll.setVisibility(View.VISIBLE);
                binding.userPhoneAll.setVisibility(View.VISIBLE);
                binding.userName.setText(data.getContact_name());
                binding.userPhone.setText(data.getContact_phone());
                binding.moreAll.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.orderFatherType.setText("积贝换购");
                // Points orders replace both price texts with the score value, overwriting the
                // money texts set just above.
                binding.countPrice.setText("消费积贝:" + UIUtils.priceTransformation(Double.parseDouble(data.getScore())));
                binding.amountPayTv.setText("积贝:" + UIUtils.priceTransformation(Double.parseDouble(data.getScore())));
                binding.moreAll.setVisibility(View.VISIBLE);
                binding.userNameAll.setVisibility(View.VISIBLE);
                binding.userPhoneAll.setVisibility(View.VISIBLE);
                binding.userName.setText(data.getContact_name());
                binding.userPhone.setText(data.getContact_phone());
                binding.payTypeTv.setText("积贝支付");
                // Locks the method to points, so commitPay takes the password path; payTypeAll is
                // made unclickable so the popup cannot change it.
                pay_type = 5;
                binding.payTypeLogo.setImageResource(R.mipmap.ic_launcher);
                binding.logo1.setVisibility(View.GONE);
                binding.payTypeAll.setClickable(false);
                break;
            case 5:
                binding.orderFatherType.setText("店铺外卖");
                binding.userKnow.setVisibility(View.GONE);
                binding.moreAll.setVisibility(View.VISIBLE);
                // Takeout orders take the contact name and phone from the takeout address instead
                // of the contact fields.
                binding.userName.setText(data.getTakeout_address().getName());
                binding.userPhone.setText(data.getTakeout_address().getPhone());

                binding.userNameAll.setVisibility(View.VISIBLE);
                binding.userPhoneAll.setVisibility(View.VISIBLE);
                binding.userName.setText(data.getTakeout_address().getName());
                binding.userPhone.setText(data.getTakeout_address().getPhone());
                break;
            default:
                break;
        }

        //刷新订单状态
        binding.orderPayRemainingTime.setVisibility(View.GONE);
        // Status 1 shows the paid rows, -1 the cancelled layout, and 0 the payment bar with a
        // countdown. Any other value leaves those rows as they were.
        switch (data.getStatus()) {
            case 1:
                binding.orderPayType.setText("已支付");
                binding.logo1.setVisibility(View.GONE);

                binding.amountPay.setVisibility(View.VISIBLE);
                // The points-reward row is hidden for points orders and shown for every other paid
                // type.
                if (data.getOrder_type() == 4) {
                    binding.jbAll.setVisibility(View.GONE);
                } else {
                    binding.jbAll.setVisibility(View.VISIBLE);
                }

                binding.payTypeAll.setVisibility(View.VISIBLE);
                binding.payTimeAll.setVisibility(View.VISIBLE);
                binding.payBottom.setVisibility(View.GONE);
                binding.payTypeAll.setClickable(false);
                if (data.getGet_score() != null) {
                    binding.jbCount.setText("+" + data.getGet_score() + "积贝");
                }
                break;
            case -1:
                binding.orderPayType.setText("订单已取消");
                binding.payTypeAll.setVisibility(View.GONE);
                binding.amountPay.setVisibility(View.GONE);
                binding.payTypeAll.setVisibility(View.GONE);
                binding.payTypeAll.setClickable(false);
                binding.jbAll.setVisibility(View.GONE);
                binding.payTimeAll.setVisibility(View.GONE);
                binding.payBottom.setVisibility(View.GONE);
                break;
            case 0:
                binding.orderPayType.setText("待支付");
                binding.logo1.setVisibility(View.VISIBLE);

                binding.amountPay.setVisibility(View.GONE);
                binding.payTimeAll.setVisibility(View.GONE);
                binding.jbAll.setVisibility(View.GONE);
                binding.payTypeAll.setVisibility(View.VISIBLE);
                // Points orders keep the method row locked even while pending, matching the lock
                // set in the order-type switch.
                if (data.getOrder_type() == 4) {
                    binding.payTypeAll.setClickable(false);
                } else {
                    binding.payTypeAll.setClickable(true);
                }
                binding.payBottom.setVisibility(View.VISIBLE);
                binding.orderPayRemainingTime.setVisibility(View.VISIBLE);
                //如果是待支付
                //计算剩余时间
                long time = data.getExp_time() - System.currentTimeMillis() / 1000;
                binding.orderSonType.setText("剩余支付时间:");
                // A refresh while the order is still pending would otherwise leave an older timer
                // ticking alongside the new one.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining time into minutes and seconds. For example, 125000
                        // ms gives s 125, then f 2 and s 5, shown as "2分5秒".
                        long s = millisUntilFinished / 1000;
                        long f = s / 60;
                        s = s % 60;
                        binding.orderPayRemainingTime.setText(f + "分" + s + "秒");
                        // The reload happens from onTick when both parts are zero, because
                        // onFinish is left empty.
                        if (s == 0 && f == 0) {
                            binding.orderPayRemainingTime.setText("");
                            presenter.queryOrderDetail(getIntent().getStringExtra("id"));
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                timer.start();
                break;
            default:
                break;
        }
        //券码

        if (TextUtils.isEmpty(data.getHexiaoma())) {
            binding.erCodeAll.setVisibility(View.GONE);
        } else {
            binding.erCodeAll.setVisibility(View.VISIBLE);
            ImageView imageView = codePopup.findViewById(R.id.code);
            imageView.setImageBitmap(ZXingUtils.createQRImage(data.getHexiaoma(), UIUtils.dp2Px(200), UIUtils.dp2Px(200)));
        }

        // 核销状态(0已失效 1已使用 2待核销)

        //刷新小子类别
        if (data.getOrder_type() == 5 && data.getStatus() == 1) {
            switch (data.getWaimai_status()) {
                case 0:
                    binding.orderSonType.setText("已失效");
                    break;
                case 1:
                    binding.orderSonType.setText("已配送");
                    break;
                case 2:
                    binding.orderSonType.setText("待接单");
                    break;
                case 3:
                    binding.orderSonType.setText("已接单");
                    break;
                case 4:
                    binding.orderSonType.setText("已收货");
                    break;
                default:
                    binding.orderSonType.setText("");
                    break;
            }
        } else if ((data.getOrder_type() == 3 && data.getStatus() == 1) || (data.getOrder_type() == 4 && data.getStatus() == 1)) {
            switch (data.getHexiao_status()) {
                case 1:
                    binding.orderSonType.setText("已使用");
                    // A used code (1) and an expired code (0) both set isUse, so tapping the code
                    // row only shows a toast.
                    isUse = true;
                    break;
                case 0:
                    binding.orderSonType.setText("已失效");
                    isUse = true;
                    break;
                case 2:
                    binding.orderSonType.setText("待使用");
                    break;
                default:
                    binding.orderSonType.setText("");
                    break;
            }
        }

//       1支付宝 2微信(APP) 3微信(小程序) 4 支付宝(小程序) 5 积贝换购6 余额支付

        if (data.getPay_type() != null) {
            switch (data.getPay_type()) {
                case 1:
                    binding.payTypeTv.setText("支付宝支付");
                    binding.payTypeLogo.setImageResource(R.mipmap.ali_pay_logo);
                    break;
                case 2:
                    binding.payTypeTv.setText("微信支付");
                    binding.payTypeLogo.setImageResource(R.mipmap.wx_pay_logo);
                    break;
                case 3:
                    binding.payTypeTv.setText("微信小程序");
                    binding.payTypeLogo.setImageResource(R.mipmap.wx_pay_logo);
                    break;
                case 4:
                    binding.payTypeTv.setText("支付宝小程序");
                    binding.payTypeLogo.setImageResource(R.mipmap.ali_pay_logo);
                    break;
                case 5:
                    binding.payTypeTv.setText("积贝换购");
                    binding.payTypeLogo.setImageResource(R.mipmap.ic_launcher);
                    break;
                case 6:
                    binding.payTypeTv.setText("余额支付");
                    binding.payTypeLogo.setImageResource(R.mipmap.ye_pay_logo);
                    break;
            }
        }
        //设置用户须知
        binding.rulesContent.setText(data.getRule());
        binding.orderNumber.setText(data.getOrder_number());
        // A pay_time of 0 leaves the payment time text untouched; any other value is formatted by
        // DateUtil.
        if (data.getPay_time() != 0) {
            binding.payTimeTv.setText(DateUtil.timeStamp2Date(data.getPay_time() + "", ""));
        }
        binding.remakeContent.setText(data.getUser_remarks());
        if (data.getOrder_type() == 5) {
            binding.outAll.setVisibility(View.VISIBLE);
            // The three address parts are joined with no separator between them.
            binding.outAddress.setText(data.getTakeout_address().getAddress() + data.getTakeout_address().getAddress_1() + data.getTakeout_address().getAddress_2());
        } else {
            binding.outAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryPayConfigError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void createOrderForAliSuccess(PayAliBean.DataBean data) {
        // Runs the Alipay call on a new thread and posts its result map to mHandler, which reacts
        // on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                AuthTask alipay = new AuthTask(StoreOrderDetailActivity.this);
                Map<String, String> result = alipay.authV2(data.getPay_code(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Tags the message sent from the Alipay thread so handleMessage can recognise it.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Converts the result map to JSON and back into a PayAliResultBean. A status
                    // of "9000" shows success and reloads the order; anything else shows the memo
                    // text.
                    PayAliResultBean resultBean = JSONObject.parseObject(JSONObject.toJSONString((Map<String, Object>) msg.obj), PayAliResultBean.class);
                    if (resultBean.getResultStatus().equals("9000")) {
                        Toast.makeText(StoreOrderDetailActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        presenter.queryOrderDetail(StoreOrderDetailActivity.this.getIntent().getStringExtra("id"));
                    } else {
                        Toast.makeText(StoreOrderDetailActivity.this, resultBean.getMemo(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void payError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void createOrderForWxSuccess(PayWxBean.DataBean data) {
        // Copies the server's prepay fields into a WeChat PayReq, turning partnerId and timestamp
        // into strings and using a fixed packageValue. This method does not handle the outcome.
        PayReq request = new PayReq();
        request.appId = data.getPay_code().getAppid();
        request.partnerId = data.getPay_code().getPartnerid() + "";
        request.prepayId = data.getPay_code().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getPay_code().getNoncestr();
        request.timeStamp = data.getPay_code().getTimestamp() + "";
        request.sign = data.getPay_code().getSign();
        api.sendReq(request);
    }

    @Override
    public void jbPaySuccess() {
        // Closes the password popup before confirming, then reloads the order so the paid layout
        // appears.
        jbPopup.dismiss();
        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
        presenter.queryOrderDetail(getIntent().getStringExtra("id"));
    }


    /**
     * 处理相应的事件.
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<String> event) {
        // Only UPDATE_USER triggers the success toast and reload; every other event type is
        // ignored.
        if (event.getType() == EventMessage.Type.UPDATE_USER) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            presenter.queryOrderDetail(getIntent().getStringExtra("id"));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks cannot call the presenter after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
}

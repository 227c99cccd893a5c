/*
 * Screen where the user enters an amount to pay a store, picks Alipay, WeChat or balance payment,
 * and submits through PayPresenter. Intent extras supply the store name and image, pay_type, the
 * pay_point rate, store_id and an optional prefilled money value. For WeChat and Alipay the
 * presenter's reply is handed to that SDK and its id kept in payId, and onResume or a PayEvent
 * then asks the presenter for the order status. A paySuccess reply opens the order-detail screen.
 * Balance payment first asks for a six-digit password in a popup and ends in payYeSuccess. The
 * amount field is tidied as the user types and drives the points figure shown beside it.
 */
package com.quatalio.trilateralshop.ui.shop.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.PayAliBean;
import com.quatalio.trilateralshop.bean.PayAliResultBean;
import com.quatalio.trilateralshop.bean.PayEvent;
import com.quatalio.trilateralshop.bean.PayWxBean;
import com.quatalio.trilateralshop.bean.ShopPayOrderInfoBean;
import com.quatalio.trilateralshop.databinding.ActivityPayBinding;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.ModifyPayPsdChangeActivity;
import com.quatalio.trilateralshop.ui.shop.p.PayPresenter;
import com.quatalio.trilateralshop.ui.shop.p.PayPresenterImpl;
import com.quatalio.trilateralshop.ui.shop.shop_detail.StoreOrderDetailActivity;
import com.quatalio.trilateralshop.ui.shop.v.PayView;
import com.quatalio.trilateralshop.utils.EditTextUtils;
import com.quatalio.trilateralshop.utils.MathematicsUtils;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.kenny.separatededittext.SeparatedEditText;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zyyoona7.popup.EasyPopup;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayActivity extends BaseActivity implements PayView {
    private String payType = "1";  //"1为支付宝支付，2为微信支付，6为余额支付"
    private PayPresenter presenter;
    private IWXAPI api;
    /**
     * payId stays null until a WeChat or Alipay order is created, and onResume only queries once
     * it is set; payPoint holds the pay_point extra used as a percentage of the amount.
     */
    private String payId,payPoint,storeId;

    private ActivityPayBinding binding;
    /**
     * Static, so all instances share it; the same image is used while loading, for a null URL and
     * on load failure.
     */
    private static RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.mmmm)
            .fallback(R.mipmap.mmmm)
            .error(R.mipmap.mmmm);
    /**
     * Both are created by initPopup, which runs only on the balance-payment path.
     */
    private SeparatedEditText psdTv;
    private EasyPopup payPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PayActivity.this,R.layout.activity_pay);
        // initView fills the prefilled amount before initListener attaches the watcher, so that
        // text does not pass through the watcher and the points are worked out directly in
        // initView.
        initView();
        initListener();
    }

    private void initListener() {
        binding.payMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading zero followed by anything other than a dot is cut back to "0": "05"
                // becomes "0" but "0.5" stays. setText calls this watcher again with "0", and that
                // call updates the points.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) { //第一个字符是0且第二个字符不是点时，只保留0
                        binding.payMoney.setText(s.subSequence(0, 1));
                        //设置新的光标所在位置
                        binding.payMoney.setSelection(1);
                        return;
                    }
                }
                //小数点开头时清空
                if (s.toString().startsWith(".")) {
                    binding.payMoney.setText("");
                    binding.payIntegral.setText("");
                    return;
                }
                // Cuts the text to two decimals: for "12.345" the length is 6 and the dot is at 2,
                // so 6-1-2=3 is over 2 and the text becomes the first 5 characters, "12.34"; s is
                // reassigned so the points below use the cut value.
                if(s.toString().contains(".")&&s.length()-1-s.toString().indexOf(".")>2){
                    s = s.toString().subSequence(0,s.toString().indexOf(".")+3);
                    binding.payMoney.setText(s);
                    binding.payMoney.setSelection(s.length());
                }
                if (!"".equals(s.toString())) {
                    // Points are the amount times payPoint/100, so an amount of 50 with pay_point
                    // "10" gives 5.0 before format1; an empty field or a null payPoint leaves the
                    // points text unchanged.
                    double money = Double.parseDouble(s.toString()) ;
                    if (payPoint!=null) {
                        double integral = money * (Double.parseDouble(payPoint)/100);
                        binding.payIntegral.setText(""+ MathematicsUtils.format1(integral));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });


        // Each of the three options marks its own check image, clears the other two and sets
        // payType to the code later passed to createOrder.
        binding.aliPayCheck.setOnClickListener((v)-> {
            binding.aliPayCheckImg.setImageResource(R.drawable.check_select);
            binding.wxPayCheckImg.setImageResource(R.drawable.shape_unchecked);
            binding.yePayCheckImg.setImageResource(R.drawable.shape_unchecked);
            payType = "1";
        });
        binding.wxPayCheck.setOnClickListener((v)-> {
            binding.aliPayCheckImg.setImageResource(R.drawable.shape_unchecked);
            binding.wxPayCheckImg.setImageResource(R.drawable.check_select);
            binding.yePayCheckImg.setImageResource(R.drawable.shape_unchecked);
            payType = "2";
        });
        binding.yePayCheck.setOnClickListener((v)-> {
            binding.aliPayCheckImg.setImageResource(R.drawable.shape_unchecked);
            binding.wxPayCheckImg.setImageResource(R.drawable.shape_unchecked);
            binding.yePayCheckImg.setImageResource(R.drawable.check_select);
            payType = "6";
        });
        binding.ivBack.setOnClickListener(v->finish());

        RxView.clicks( binding.payCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//一秒内只响应一次事件
                .subscribe((o) -> {
                    // Only balance payment is checked here, for a non-empty amount and a store id;
                    // the other methods go straight to the presenter with a null password.
                    if (payType.equals("6")) {

                        if ("".equals(binding.payMoney.getText().toString())) {
                            Toast.makeText(this,"金额输入不能为空",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (storeId==null) {
                            Toast.makeText(this,"店铺id为空",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A value of 1 means a payment password exists; otherwise the user is sent
                        // to ModifyPayPsdChangeActivity with their phone number before balance
                        // payment can go on.
                        if (SharedPrefs.getInstance().getIsHasPayPassword() == 1) {
                            // A new popup is built and shown on every tap, and its commit listener
                            // is attached afresh each time.
                            initPopup();
                        ((TextView)payPopup.findViewById(R.id.popup_pay_count)).setText("支付金额:"+ binding.payMoney.getText().toString());
                            payPopup.findViewById(R.id.popup_pay_commit).setOnClickListener(v -> {
                                // Only a six-character password goes on; the order is created with
                                // the pay_type extra, the amount, payType "6", the remark, storeId
                                // and the password.
                                if (psdTv.getText().length() != 6) Toast.makeText(mContext,"密码输入有误,请重新输入",Toast.LENGTH_SHORT).show();
                                else {
                                    presenter.createOrder(getIntent().getStringExtra("pay_type"),binding.payMoney.getText().toString(),payType
                                            ,binding.payRemark.getText().toString(),storeId,psdTv.getText().toString());
                                }
                            });
                        } else {
                            closeLoadingDialog();
                            Toast.makeText(Latte.getApplicationContext(), "请先设置支付密码", Toast.LENGTH_SHORT).show();
                            ModifyPayPsdChangeActivity.start(mContext, SharedPrefs.getInstance().getPhoneNumber(), false);
                        }
                    } else {
                        presenter.createOrder(getIntent().getStringExtra("pay_type"),binding.payMoney.getText().toString(),payType,binding.payRemark.getText().toString(),storeId,null);
                    }
                });
    }

    private void initPopup() {
        // The popup cannot be closed by touching outside it; it is 314 by 240 dp, with the
        // background dimmed to 0.4.
        payPopup = (EasyPopup) ((EasyPopup) ((EasyPopup) EasyPopup.create().setContentView(mContext, R.layout.popup_pay)
                .setFocusAndOutsideEnable(false)
                .setWidth(UIUtils.dp2Px(314)).setHeight(UIUtils.dp2Px(240))
                .setBackgroundDimEnable(true))
                .setDimValue(0.4f))
                .apply();
        psdTv = payPopup.findViewById(R.id.pay_psd);
        payPopup.showAtLocation(binding.rootView, Gravity.CENTER, 0, 0);
        // Clearing the field each time it opens means an earlier password never carries over.
        psdTv.clearText();
        payPopup.findViewById(R.id.popup_close).setOnClickListener((v)->payPopup.dismiss());
    }

    @Subscribe
    public void payResult(PayEvent event) {
        // Any PayEvent on the default bus triggers a status query for the current payId.
        presenter.queryPayInfo(payId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so a destroyed activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(mContext).transparentStatusBar().statusBarDarkFont(false).init();
        binding.payStoreName.setText(getIntent().getStringExtra("store_name"));
        Glide.with(getApplicationContext()).load(getIntent().getStringExtra("store_img")).apply(options).into( binding.payStoreImg);
        // A pay_type of "1" gives the page one title and any other non-null value gives the other;
        // a missing extra leaves the layout's title.
        if (getIntent().getStringExtra("pay_type")!=null) binding.shopDetailTop.setText(getIntent().getStringExtra("pay_type").equals("1")?"店铺结款":"店铺充值");
        payPoint = getIntent().getStringExtra("pay_point");
        storeId = getIntent().getStringExtra("store_id");
        presenter = new PayPresenterImpl(this);
        if (getIntent().getStringExtra("money")!=null) {
            if (!"".equals(getIntent().getStringExtra("money"))){
                // A money extra of "0.0" shows empty amount and points fields; any other value is
                // shown as it is with points of payPoint/100 times it, so "20" with pay_point "5"
                // shows 1.0.
                String money = getIntent().getStringExtra("money").equals("0.0")?"":getIntent().getStringExtra("money");
                binding.payMoney.setText(money);
                double integral = Double.parseDouble(payPoint)/100 *Double.parseDouble(getIntent().getStringExtra("money"));
                binding.payIntegral.setText(!getIntent().getStringExtra("money").equals("0.0")?""+ MathematicsUtils.format1(integral):"");
            }
        }
        // Created and registered once here, then used by createOrderForWxSuccess to start WeChat
        // payment.
        api = WXAPIFactory.createWXAPI(this.getApplicationContext(), null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        EditTextUtils.afterDotTwo(binding.payMoney);
    }

    @Override
    public void payError(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
    @Override
    public void createOrderForWxSuccess(PayWxBean.DataBean bean) {
        // Kept so that onResume or a PayEvent can query this order after the WeChat app hands
        // control back.
        payId = bean.getId();
        PayReq req = new PayReq();
        req.appId			= bean.getPay_code().getAppid();
        req.partnerId		= bean.getPay_code().getPartnerid()+"";
        req.prepayId		= bean.getPay_code().getPrepayid();
        // The numeric partnerId and timeStamp are turned into strings, and packageValue is the
        // fixed value the WeChat SDK request takes.
        req.packageValue	= "Sign=WXPay";
        req.nonceStr		= bean.getPay_code().getNoncestr();
        req.timeStamp		= bean.getPay_code().getTimestamp()+"";
        req.sign			= bean.getPay_code().getSign();
        api.sendReq(req);
    }

    @Override
    public void createOrderForAliSuccess(PayAliBean.DataBean bean) {
        payId = bean.getId();
        // authV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its
        // result map to mHandler, which handles it on the main thread where Toast can run.
        Runnable payRunnable = () -> {
            AuthTask alipay = new AuthTask(this);
            Map<String,String> result = alipay.authV2(bean.getPay_code(),true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void paySuccess(ShopPayOrderInfoBean bean) {
        Toast.makeText(this,"支付成功",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, StoreOrderDetailActivity.class);
        // The order id from the pay-info reply goes to the detail screen as a string, and finish
        // removes this screen from the back stack.
        intent.putExtra("id", ""+bean.getData().getId());
        startActivity(intent);
        finish();
    }

    @Override
    public void payYeSuccess(String id) {
        // payYeSuccess comes only from the balance path, so the popup dismissed here has already
        // been created by initPopup.
        payPopup.dismiss();
        Toast.makeText(this,"支付成功",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, StoreOrderDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        finish();
    }

    /**
     * Tags the Alipay result message so handleMessage can tell it apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The result map is turned into JSON and parsed into PayAliResultBean; a
                    // "9000" status shows nothing here and any other status shows the memo, and
                    // the order's outcome is then checked through queryPayInfo.
                    PayAliResultBean bean = JSONObject.parseObject(JSONObject.toJSONString((Map<String, String>) msg.obj),PayAliResultBean.class);
                    String resultStatus = bean.getResultStatus();
                    if (!resultStatus.equals("9000")) {
                        Toast.makeText(PayActivity.this,
                                bean.getMemo(),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the payment app resumes this activity and queries the order; each later
        // resume queries again while payId is set.
        if (payId!=null) {
            presenter.queryPayInfo(payId);
        }
    }

}

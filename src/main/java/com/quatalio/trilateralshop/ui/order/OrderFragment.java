/*
 * Shows one paged list of shop orders for the category passed in as "current_page", and handles
 * the order actions reported back to it: pay, confirm receipt, remind and cancel.
 * OrderPresenterImpl does the network work and calls back into the OrderView methods here, which
 * update the shared orderList and the refresh layout. The page field tracks the last page
 * requested and is reset to 1 after each successful action, so the list reloads from the top.
 * Password entry, payment-method choice, WeChat Pay and Alipay all end by calling
 * refreshListByPosition. The fragment is registered with EventBus from onCreateView until
 * onDestroy so it can receive refresh events and WeChat pay results.
 */
package com.quatalio.trilateralshop.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.OrderPayAliBean;
import com.quatalio.trilateralshop.bean.OrderPayWxBean;
import com.quatalio.trilateralshop.bean.OrderRefreshEvent;
import com.quatalio.trilateralshop.bean.PayAliResultBean;
import com.quatalio.trilateralshop.bean.PsdEvent;
import com.quatalio.trilateralshop.databinding.FragmentOrderBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.entity.ExchangeOrderEntity;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.ModifyPayPsdChangeActivity;
import com.quatalio.trilateralshop.ui.order.adapter.OrderFirstAdapter;
import com.quatalio.trilateralshop.ui.order.p.OrderPresenter;
import com.quatalio.trilateralshop.ui.order.p.OrderPresenterImpl;
import com.quatalio.trilateralshop.ui.order.v.OrderView;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.view.CustomDialog3;
import com.kenny.separatededittext.SeparatedEditText;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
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

public class OrderFragment extends Fragment implements OrderView {
    private FragmentOrderBinding binding;

    /**
     * The same list instance is handed to the adapter in initView, so queryListSuccess changes it
     * in place and then only needs a notify call.
     */
    private List<ExchangeOrderEntity.DataBean> orderList;
    private OrderFirstAdapter adapter;
    private OrderPresenter presenter;
    /**
     * 1-based page of the last list request; load-more increments it before requesting, and
     * queryListError steps it back when a later page fails.
     */
    private int page = 1;
    //1:支付2：收货
    private int popType = -1;
    /**
     * Rebuilt on every showPopEvent of type 1 or 2; paySuccess and confirmSuccess dismiss
     * whichever instance was built last.
     */
    private EasyPopup easyPopup;
    private EasyPopup payTypePopup;
    private SeparatedEditText psdTv;
    private CustomDialog3 dialog;
    private IWXAPI api;
    /**
     * Row of the order last sent to WeChat Pay; onReceiveEvent uses it because the WeChat result
     * arrives as a separate event with no position. It stays -1 until a WeChat order is created,
     * and -1 makes refreshListByPosition reload page 1 with null.
     */
    private int refreshPosition = -1;

    /**
     * Every queryList call reads "current_page" from these arguments, so the fragment must be
     * created through this method.
     */
    public static OrderFragment newInstance(int currentPage) {

        Bundle args = new Bundle();
        args.putInt("current_page", currentPage);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order,container,false);
        // initView must run before initData and initListener because it creates the presenter that
        // both of them call.
        initView();
        initData();
        initListener();
        return binding.getRoot();
    }

    private void initListener() {
        binding.noData.setOnClickListener(view -> {});
        // Pull-to-refresh restarts at page 1 and clears the no-more-data flag that an empty later
        // page may have set.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            binding.refresh.setNoMoreData(false);
            presenter.queryList(getArguments().getInt("current_page"), page,null);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // If this request fails, queryListError decrements page, so the next load-more asks
            // for the same page again.
            page++;
            presenter.queryList(getArguments().getInt("current_page"),page,null);
        });
    }

    private void initData() {
        presenter.queryList(getArguments().getInt("current_page"), page,null);
    }

    private void initView() {
        // This registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        orderList = new ArrayList<>();
        binding.refresh.setRefreshHeader(new MaterialHeader(getContext()));
        presenter = new OrderPresenterImpl(this);
        dialog =new CustomDialog3(getContext(),R.style.CustomDialog);
        adapter = new OrderFirstAdapter(getContext(), R.layout.item_order_first, orderList,presenter,dialog,this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // The WeChat API is registered here so that createOrderForWxSuccess can send a PayReq
        // later.
        api = WXAPIFactory.createWXAPI(getContext(), null);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    /**
     * Builds a new password popup tied to one order and row. The commit button accepts only a
     * 6-character entry and sends it to shopOrderPay or confirmReceive depending on popType, which
     * showPopEvent sets before calling this.
     */
    private void initPopup(String orderId, int position){
        easyPopup = EasyPopup.create()
                .setContentView(getContext(), R.layout.popup_pay)
                .setFocusAndOutsideEnable(false)
                .setWidth(UIUtils.dp2Px(314))
                .setHeight(UIUtils.dp2Px(240))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f).apply();
        psdTv = easyPopup.findViewById(R.id.pay_psd);
        easyPopup.findViewById(R.id.popup_close).setOnClickListener(v -> {
            easyPopup.dismiss();
        });
        easyPopup.findViewById(R.id.popup_pay_commit).setOnClickListener(v -> {
            if(psdTv.getText().toString().length()!=6){
                Toast.makeText(getContext(), "密码输入有误,请重新输入", Toast.LENGTH_SHORT).show();
            }else {
                 if(popType==1){
                     presenter.shopOrderPay(psdTv.getText().toString(),orderId,position);
                 }else if(popType==2){
                     presenter.confirmReceive(psdTv.getText().toString(),orderId,position);
                 }
            }

        });
        easyPopup.setOnDismissListener(() -> {

            if (EventBus.getDefault().isRegistered(getContext())) {
                EventBus.getDefault().unregister(getContext());
            }
        });
    }

    /**
     * Shows a bottom sheet for choosing the payment method. Alipay passes "1" and WeChat passes
     * "0" to shopOrderPay, in the argument that the password popup fills with the password. Each
     * choice dismisses the sheet right after the request is sent.
     */
    private void initPayTypePopup(String orderId, int position){
        payTypePopup = EasyPopup.create()
                .setContentView(getContext(), R.layout.popup_order_pay_type)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(UIUtils.dp2Px(160))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f).apply();
        payTypePopup.findViewById(R.id.ali_pay).setOnClickListener(v -> {
            presenter.shopOrderPay("1",orderId,position);
            payTypePopup.dismiss();
        });
        payTypePopup.findViewById(R.id.wx_pay).setOnClickListener(v -> {
            presenter.shopOrderPay("0",orderId,position);
            payTypePopup.dismiss();
        });
        payTypePopup.showAtLocation(binding.refresh, Gravity.BOTTOM,0,0);
    }



    @Override
    public void paySuccess(int position) {
        Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
        easyPopup.dismiss();
        refreshListByPosition(position);
    }

    /**
     * Reloads from page 1 after an action on a row. For rows past index 9 it passes position+1 as
     * the third queryList argument, so row 12 passes 13. Rows 0 to 9, and -1, pass null. Because
     * page is 1, queryListSuccess takes the branch that replaces the whole list.
     */
    private void refreshListByPosition(int position){
        if(position>9){
            page=1;
            presenter.queryList(getArguments().getInt("current_page"), page,position+1);
        }else {
            page=1;
            presenter.queryList(getArguments().getInt("current_page"), page,null);
        }
    }

    @Override
    public void payError(String err) {
        Toast.makeText(Latte.getApplicationContext(), err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void remindSuccess(int position) {
        Toast.makeText(getContext(), "提醒成功", Toast.LENGTH_SHORT).show();
        refreshListByPosition(position);
    }

    @Override
    public void remindError(String err) {
        Toast.makeText(Latte.getApplicationContext(), err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void confirmSuccess(int position) {
        easyPopup.dismiss();
        Toast.makeText(getContext(), "确认收货成功", Toast.LENGTH_SHORT).show();
        refreshListByPosition(position);
    }

    @Override
    public void rmOrderSuccess(int position) {
        Toast.makeText(getContext(), "取消订单成功", Toast.LENGTH_SHORT).show();
        refreshListByPosition(position);
    }

    @Override
    public void queryListSuccess(List<ExchangeOrderEntity.DataBean> listBeans, Integer position) {

        // The header or footer is closed first so it stops spinning whatever the result is.
        binding.refresh.closeHeaderOrFooter();
        // Page 1 replaces the list. An empty page 1 shows the no-data view instead and leaves the
        // old entries in orderList.
        if(page==1){
            if(listBeans!=null&&listBeans.size()>0){
                binding.recycler.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);
                orderList.clear();
                orderList.addAll(listBeans);
                // The whole list was replaced above, so every position redraws everything.
                adapter.notifyDataSetChanged();
            }else {
                binding.recycler.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
            }
        }else {
            // Later pages append. An empty later page marks the end, so load-more stops until a
            // pull-to-refresh resets it.
            if(listBeans!=null&&listBeans.size()>0){
                orderList.addAll(listBeans);
                adapter.notifyDataSetChanged();
            }else {
                binding.refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void queryListError(String err) {
        Log.e("TAG","err:"+err);
        binding.refresh.closeHeaderOrFooter();
        // For example, a failure while loading page 3 sets page back to 2 and keeps the rows
        // already shown.
        if(page>1){
            page--;
            return;
        }
        // Only a failed first page hides the list.
        binding.recycler.setVisibility(View.GONE);
        binding.noData.setVisibility(View.VISIBLE);
    }

    /**
     * Type 3 opens the payment-method sheet without a password check. Types 1 and 2 need a pay
     * password: when the stored flag is 1, the password popup is built and shown, labelled with
     * the amount for payment or left blank for receipt. When the flag is 0, the user is sent to
     * ModifyPayPsdChangeActivity to set a password; any other flag value does nothing.
     */
    @Override
    public void showPopEvent(PsdEvent event) {

        if(event.getType()==3){
            initPayTypePopup(event.getOrderId(),event.getPosition());
        }else {
            if (SharedPrefs.getInstance().getIsHasPayPassword() == 1) {
                // The commit handler in initPopup reads popType at click time, so it has to be set
                // before the popup is shown.
                popType=event.getType();
                initPopup(event.getOrderId(), event.getPosition());
                if (event.getType() == 1) {
                    psdTv.clearText();
                    TextView tv = easyPopup.findViewById(R.id.popup_pay_count);
                    tv.setText("支付金额:"+event.getOrderMoney());
                    Button btn = easyPopup.findViewById(R.id.popup_pay_commit);
                    btn.setText("确认支付");
                    easyPopup.showAtLocation(binding.refresh, Gravity.CENTER, 0, 0);
                } else if (event.getType() == 2) {
                    psdTv.clearText();
                    TextView tv = easyPopup.findViewById(R.id.popup_pay_count);
                    tv.setText("");
                    Button btn = easyPopup.findViewById(R.id.popup_pay_commit);
                    btn.setText("确认收货");
                    easyPopup.showAtLocation(binding.refresh, Gravity.CENTER, 0, 0);
                }
            } else if (SharedPrefs.getInstance().getIsHasPayPassword() == 0) {
                ModifyPayPsdChangeActivity.start(getContext(), SharedPrefs.getInstance().getPhoneNumber(), false);
            }
        }

    }

    @Override
    public void createOrderForWxSuccess(OrderPayWxBean.DataBean params, int position) {
        refreshPosition=position;
        PayReq req = new PayReq();
        req.appId = params.getParams().getAppid();
        req.partnerId = params.getParams().getPartnerid()+"";
        req.prepayId = params.getParams().getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = params.getParams().getNoncestr();
        req.timeStamp = params.getParams().getTimestamp()+"";
        req.sign = params.getParams().getSign();
        api.sendReq(req);
    }

    @Override
    public void createOrderForAliSuccess(OrderPayAliBean.DataBean params, int position) {
        Runnable payRunnable = () -> {
            AuthTask authTask = new AuthTask(getActivity());
            Map<String, String> result = authTask.authV2( params.getParams(), true);
            result.put("position", position + "");
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Created with the no-argument constructor, so it delivers on the looper of the thread that
     * constructs the fragment, normally the main thread, where updating views and showing toasts
     * is allowed.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // The map is converted to JSON and back to read it as PayAliResultBean. Only
                    // resultStatus "9000" refreshes the list; any other status only shows the memo
                    // text.
                    PayAliResultBean bean = JSONObject.parseObject(JSONObject.toJSONString(map), PayAliResultBean.class);
                    if (bean.getResultStatus().equals("9000")) {
                        refreshListByPosition(Integer.parseInt(map.get("position")));
                    } else {
                        Toast.makeText(Latte.getApplicationContext(), bean.getMemo(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };
    /**
     * Tag for the message posted from the Alipay thread; handleMessage ignores any other what
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Uses the same reload rule as refreshListByPosition, except that position -1 is ignored. With
     * no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void refreshEvent(OrderRefreshEvent event){
        if(event.getPosition()!=-1){
            if(event.getPosition()>9){
                page=1;
                presenter.queryList(getArguments().getInt("current_page"), page,event.getPosition()+1);
            }else {
                page=1;
                presenter.queryList(getArguments().getInt("current_page"), page,null);
            }
        }
    }
    /**
     * UPDATE_USER events are taken as the WeChat Pay result: the row saved in
     * createOrderForWxSuccess is reloaded and a success toast is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<String> event) {
        if (event.getType() == EventMessage.Type.UPDATE_USER) {
            refreshListByPosition(refreshPosition);
            Toast.makeText(Latte.getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the progress of one exchange request, loaded by the int id passed in the intent, and
 * offers the actions named in the server's BUTTONS list. initView reads the id and creates the
 * presenter, one shared dialog and two list adapters; initData then runs the query.
 * queryExchangeSuccess stores the result and fills every section. Cancel and sign read the
 * after-sale id from that stored result, so they depend on a query having succeeded. The page
 * queries again after a successful cancel or when the logistics screen returns result code 1001.
 */
package com.quatalio.trilateralshop.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.ExchangeProgressBean;
import com.quatalio.trilateralshop.databinding.ActivityExchangeProgressBinding;
import com.quatalio.trilateralshop.ui.order.adapter.ExchangeExplainAdapter;
import com.quatalio.trilateralshop.ui.order.adapter.ExpressAdapter;
import com.quatalio.trilateralshop.ui.order.p.ExchangeProgressPresenter;
import com.quatalio.trilateralshop.ui.order.p.ExchangeProgressPresenterImpl;
import com.quatalio.trilateralshop.ui.order.v.ExchangeProgressView;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.view.CustomDialog3;

import java.util.ArrayList;
import java.util.List;

/**
 * 换货进度页
 */
public class ExchangeProgressActivity extends BaseActivity implements ExchangeProgressView {
    private ActivityExchangeProgressBinding binding;
    /**
     * Read from the intent extra with -1 as the default. It is used for each detail query and is
     * passed on to the logistics screen.
     */
    private int id;
    private ExchangeProgressPresenter presenter;

    /**
     * One dialog is shared by cancel and sign, and each tap overwrites its title and confirm
     * action before showing it.
     */
    private CustomDialog3 dialog;

    private List<ExchangeProgressBean.DataBean.ExpresInformationBean.MerchantBeanX.SubInfoBean> expresList;
    private ExpressAdapter expressAdapter;

    private List<String> explainList;
    private ExchangeExplainAdapter explainAdapter;

    /**
     * The latest loaded detail. It is null until the first query succeeds, and the cancel and sign
     * confirm actions read the after-sale id from it.
     */
    private ExchangeProgressBean.DataBean dataBean;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ExchangeProgressActivity.class);
        intent.putExtra("id", id);
        // NEW_TASK lets start be called from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_progress);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        //返回
        binding.exchangeProgressBack.setOnClickListener(v -> finish());
        //填写物流单号
        binding.exchangeInputOrder.setOnClickListener(v -> {
            Intent intent = new Intent(ExchangeProgressActivity.this, LogisticsMsgActivity.class);
            intent.putExtra("id", id);
            // onActivityResult reacts to result code 1001 and does not check this request code.
            startActivityForResult(intent, 1001);
        });
        //联系客服
        binding.exchangeProgressKf.setOnClickListener(v -> ActJumpUtils.jumpSmallWx(mContext));
        //撤销申请
        binding.exchangeCancel.setOnClickListener(v -> {
            dialog.setTitle("确定要撤销换货申请吗？");
            dialog.setConfirm("确定", () -> {
                // The request goes out before the loading dialog appears, and
                // cancelExchangeSuccess or cancelExchangeError closes that dialog.
                presenter.cancelExchange(dataBean.getAfter_sale().getId());
                showLoadingDialog();
            });
            dialog.setCancel("取消", () -> dialog.dismiss());
            dialog.create();
            dialog.show();
        });
        //确认签收
        binding.exchangeSign.setOnClickListener(v -> {
            dialog.setTitle("您要确认签收吗？");
            dialog.setConfirm("确定", () -> {
                // Signing uses the same after-sale id as cancelling and shows the same loading
                // dialog.
                presenter.signExpress(dataBean.getAfter_sale().getId());
                showLoadingDialog();
            });
            dialog.setCancel("取消", () -> dialog.dismiss());
            dialog.create();
            dialog.show();
        });
    }

    private void initData() {
        presenter.queryExchangeById(id);
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();//透明状态栏
        id = getIntent().getIntExtra("id", -1);
        presenter = new ExchangeProgressPresenterImpl(this);

        // Created once and reused; the listeners fill in its text and actions each time it is
        // shown.
        dialog = new CustomDialog3(mContext, R.style.CustomDialog);

        expresList = new ArrayList<>();
        binding.expressRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        expressAdapter = new ExpressAdapter(mContext, R.layout.item_express, expresList);
        binding.expressRecycler.setAdapter(expressAdapter);

        binding.textRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        explainList = new ArrayList<>();
        explainAdapter = new ExchangeExplainAdapter(mContext, R.layout.item_exchange_explain, explainList);
        binding.textRecycler.setAdapter(explainAdapter);
    }

    @Override
    public void queryError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void queryExchangeSuccess(ExchangeProgressBean.DataBean dataBean) {
        this.dataBean = dataBean;

        //状态
        binding.title.setText(dataBean.getTitle());
        //客户地址
        binding.userName.setText(dataBean.getAddress().getUser().getName());
        binding.userPhone.setText(dataBean.getAddress().getUser().getPhone());
        binding.userAddress.setText(dataBean.getAddress().getUser().getAddress());
        //商家地址
        if (!dataBean.getAddress().getMerchant().getAddress().equals("")) {
            binding.businessAddressAll.setVisibility(View.VISIBLE);
            binding.merchantName.setText(dataBean.getAddress().getMerchant().getName());
            binding.merchantPhone.setText(dataBean.getAddress().getMerchant().getPhone());
            binding.merchantAddress.setText(dataBean.getAddress().getMerchant().getAddress());
        } else {
            binding.businessAddressAll.setVisibility(View.GONE);
        }
        //底部状态按钮
        if (dataBean.getBUTTONS() != null && dataBean.getBUTTONS().size() > 0) {
            binding.btnAll.setVisibility(View.VISIBLE);
            binding.exchangeCancel.setVisibility(View.GONE);
            binding.exchangeInputOrder.setVisibility(View.GONE);
            binding.exchangeSign.setVisibility(View.GONE);
            for (int i = 0; i < dataBean.getBUTTONS().size(); i++) {
                if (dataBean.getBUTTONS().get(i).equals("UNDO")) {
                    //撤销申请
                    binding.exchangeCancel.setVisibility(View.VISIBLE);
                }
                if (dataBean.getBUTTONS().get(i).equals("INPUT_EXPRESS")) {
                    //填写物流单号
                    binding.exchangeInputOrder.setVisibility(View.VISIBLE);
                }
                if (dataBean.getBUTTONS().get(i).equals("RECEIPT")) {
                    //确认签收
                    binding.exchangeSign.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.btnAll.setVisibility(View.GONE);
        }
        //商品信息
        UIUtils.glideLoad(binding.commodityLogo, dataBean.getInfo().getImg(), true, false);
        binding.productName.setText(dataBean.getInfo().getTitle());
        binding.productSpecifications.setText("规格: " + dataBean.getInfo().getSku_zh());
        binding.productPrice.setText("积贝: " + dataBean.getInfo().getPrice());
        binding.productCount.setText("X" + dataBean.getInfo().getNum());
        //申请原因
        binding.reasonName.setText(dataBean.getAfter_sale().getCause());
        binding.reasonTime.setText(dataBean.getOrder_time());
        binding.reasonNum.setText(dataBean.getOrder_num());
        //物流信息
        if (dataBean.getExpres_information() != null && dataBean.getExpres_information().getMerchant() != null) {
            binding.expressRecycler.setVisibility(View.VISIBLE);
            binding.expressName.setText(dataBean.getExpres_information().getMerchant().getName() + ": " + dataBean.getExpres_information().getMerchant().getCode());
            expresList.clear();
            expresList.addAll(dataBean.getExpres_information().getMerchant().getSubInfo());
            expressAdapter.notifyDataSetChanged();
        } else {
            binding.expressRecycler.setVisibility(View.GONE);
        }
        //相关说明
        if (dataBean.getText() != null && dataBean.getText().size() > 0) {
            binding.textAll.setVisibility(View.VISIBLE);
            explainList.clear();
            explainList.addAll(dataBean.getText());
            explainAdapter.notifyDataSetChanged();
        } else {
            binding.textAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancelExchangeError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        closeLoadingDialog();
    }

    @Override
    public void cancelExchangeSuccess() {
        // A new query refreshes the title and the button bar to match the cancelled state.
        dialog.dismiss();
        closeLoadingDialog();
        //刷新界面
        presenter.queryExchangeById(id);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any returning screen that sets 1001 triggers a
        // reload.
        if (resultCode == 1001) {
            presenter.queryExchangeById(id);
        }
    }


}

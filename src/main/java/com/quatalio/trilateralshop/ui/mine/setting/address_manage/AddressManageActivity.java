/*
 * Shows the user's shipping addresses in a swipe-to-refresh list and, when opened for a result
 * with selection enabled, returns the tapped address to the caller.
 * AddressManagerViewModel.getAddressList fills LiveData fields that this activity observes to
 * switch the loading layout between content, empty and error pages. AddressManageAdapter reads the
 * same addressList LiveData directly. Edits and additions open NewAddressActivity, which posts an
 * ADDRESS_REFRESH event on success; the EventBus subscriber here, registered in onCreate and
 * unregistered in onDestroy, then reloads the list.
 */
package com.quatalio.trilateralshop.ui.mine.setting.address_manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.AddressBean;
import com.quatalio.trilateralshop.databinding.ActivityAddressManageBinding;
import com.quatalio.trilateralshop.entity.AddressListEntity;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.utils.ToastUtils;
import com.quatalio.trilateralshop.utils.UIUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressManageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddressManageBinding binding;
    private AddressManagerViewModel viewModel;
    private AddressManageAdapter adapter;
    /**
     * Becomes true only when the launch intent carries can_select=true; while false, tapping a row
     * does nothing and only the edit action responds.
     */
    private boolean mCanSelect = false;

    /**
     * Plain launch with no result; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it,
     * and can_select stays false.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Selection launch: the caller's onActivityResult gets the chosen address under the extra
     * "address" with result code 10001, not RESULT_OK, so the caller must test for 10001.
     */
    public static void startResultActivity(Activity context, boolean canSelect, int requestCode) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        intent.putExtra("can_select", canSelect);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is fetched before inflating because the binding needs it;
        // ViewModelProviders keeps the same instance across configuration changes, which keeps
        // firstLoad and the loaded list.
        viewModel = ViewModelProviders.of(this).get(AddressManagerViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_manage);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The status-bar calls in init exist only from API 21; on older devices the back button
        // keeps its layout margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            init();
        }
        // initData creates the adapter that the addressList observer notifies, so it must run
        // before initObserver.
        initData();
        initEvent();
        initObserver();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // firstLoad starts as true, so the list loads on the first resume only; later resumes and
        // recreations after rotation reuse the retained data, and fresh loads come from a swipe or
        // the refresh event.
        if (viewModel.firstLoad.getValue() != null && viewModel.firstLoad.getValue()) {
            viewModel.getAddressList();
            viewModel.firstLoad.setValue(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        //透明状态栏
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏为透明
        int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
        //解决状态栏和布局重叠问题。获取状态栏高度
        Resources resources = getResources();
        int height = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height",
                "dimen", "android"));
        // The cast requires ivBack's parent to be a ConstraintLayout; LAYOUT_FULLSCREEN makes
        // content start under the status bar, so its height becomes the button's top margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        layoutParams.topMargin = height;
        binding.ivBack.setLayoutParams(layoutParams);
    }


    private void initData() {
        //获取列表之后传递出来
        mCanSelect = getIntent().getBooleanExtra("can_select", false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvAddress.setLayoutManager(linearLayoutManager);
        // The adapter gets the view model rather than a list, so it always reads the current
        // addressList value; its callbacks route edit and row taps back here.
        adapter = new AddressManageAdapter(viewModel, new AddressManageAdapter.CallBack() {
            @Override
            public void onEdit(AddressListEntity.DataBeanX.DataBean bean) {
                // Edit mode passes the row bean and isShopDefault=true, so NewAddressActivity
                // prefills its form and shows the default checkbox.
                NewAddressActivity.start(AddressManageActivity.this, bean, true);
            }

            @Override
            public void onClickItem(AddressListEntity.DataBeanX.DataBean bean) {
                if (mCanSelect) {
                    // The result carries an AddressBean entity, a separate type from the list
                    // bean, so each field is copied one by one; a field added to both types must
                    // be copied here to reach the caller.
                    AddressBean.DataEntityX.DataEntity dataEntity = new AddressBean.DataEntityX.DataEntity();
                    dataEntity.setCity(bean.getCity());
                    dataEntity.setCity_zh(bean.getCity_zh());
                    dataEntity.setCounty(bean.getCounty());
                    dataEntity.setCounty_zh(bean.getCounty_zh());
                    dataEntity.setDetailed(bean.getDetailed());
                    dataEntity.setId(bean.getId());
                    dataEntity.setName(bean.getName());
                    dataEntity.setNote(bean.getNote());
                    dataEntity.setPhone(bean.getPhone());
                    dataEntity.setProvince(bean.getProvince());
                    dataEntity.setProvince_zh(bean.getProvince_zh());
                    dataEntity.setTown(bean.getTown());
                    dataEntity.setTown_zh(bean.getTown_zh());
                    dataEntity.setTime(bean.getTime());
                    dataEntity.setDef(bean.getDef());
                    Intent intent = new Intent();
                    intent.putExtra("address", dataEntity);
                    setResult(10001, intent);
                    finish();
                }

            }
        });
        binding.rvAddress.setAdapter(adapter);

    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.tvAddAddress.setOnClickListener(this);
        binding.srlAddressList.setColorSchemeResources(R.color.fffdd000);
        // Refreshing is set true before the request; the view model posts false when the request
        // ends either way, which stops the spinner.
        binding.srlAddressList.setOnRefreshListener(() -> {
            viewModel.refreshing.setValue(true);
            viewModel.getAddressList();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_address:
                NewAddressActivity.start(this, false);
                break;
            default:
                break;
        }
    }

    private void initObserver() {
        viewModel.addressList.observe(this, (List<AddressListEntity.DataBeanX.DataBean> dataBeanList) -> {
            // A null or empty list shows the empty page with an add-address prompt; otherwise
            // content is shown and the adapter redraws from the LiveData it reads.
            if (dataBeanList != null && dataBeanList.size() != 0) {
                binding.loadingLayout.showContent();
                adapter.notifyDataSetChanged();
            } else {
                binding.loadingLayout.setEmptyImage(R.mipmap.img_no_address);
                binding.loadingLayout.setEmptyText("你还没有收货地址，赶紧来添加把！");
                binding.loadingLayout.showEmpty();
            }
        });

        viewModel.responseStatus.observe(this, responseStatus -> {
            // Any code other than 1, including the -1 of a failed request, switches to the error
            // page.
            if (responseStatus != 1) {
                binding.loadingLayout.setErrorImage(R.mipmap.ic_error_page);
                binding.loadingLayout.setErrorText("网络异常，请检查网络设置");
                binding.loadingLayout.showError();
            }
        });

        // Only false matters here: it stops the swipe spinner if still running, since true is set
        // by the refresh listener itself.
        viewModel.refreshing.observe(this, (Boolean aBoolean) -> {
            if (!aBoolean) {
                if (binding.srlAddressList.isRefreshing()) {
                    binding.srlAddressList.setRefreshing(false);
                }
            }
        });

        viewModel.message.observe(this, (String message)  ->
                ToastUtils.showToast(UIUtils.getContext(), message, Toast.LENGTH_SHORT));

    }

    /**
     * Runs on the main thread; only ADDRESS_REFRESH events whose data is true reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<Boolean> eventMessage) {
        if (eventMessage.getType() == EventMessage.Type.ADDRESS_REFRESH) {
            if (eventMessage.getData()) {
                viewModel.getAddressList();
            }
        }
    }
}

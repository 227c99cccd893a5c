/*
 * Screen for creating a new address or editing an existing one, with the form state held in
 * NewAddressViewModel through data binding. The launch intent sets the mode: an item_address extra
 * prefills the view model and sets id and isEdit, and isShopDefault decides whether the
 * default-address checkbox is shown. Regions come from SelectAddressDialog. When the view model's
 * result turns true, the activity posts an ADDRESS_REFRESH event, which makes
 * AddressManageActivity reload its list, and then closes.
 */
package com.quatalio.trilateralshop.ui.mine.setting.address_manage;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityNewAddressBinding;
import com.quatalio.trilateralshop.entity.AddressListEntity;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.utils.ToastUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.view.SelectAddressDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   :新建或者编辑界面
 */
public class NewAddressActivity extends BaseActivity implements View.OnClickListener {

    private ActivityNewAddressBinding binding;
    private NewAddressViewModel viewModel;
    /**
     * 启动新建
     **/
    public static void start(Context context, boolean isShopDefault) {
        // FLAG_ACTIVITY_NEW_TASK allows a non-Activity context; without item_address the screen
        // opens in create mode.
        Intent intent = new Intent(context, NewAddressActivity.class);
        intent.putExtra("isShopDefault", isShopDefault);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动编辑
     **/
    public static void start(Context context, AddressListEntity.DataBeanX.DataBean data, boolean isShopDefault) {
        // initData reads this back with getSerializableExtra, so the bean has to travel as a
        // Serializable.
        Intent intent = new Intent(context, NewAddressActivity.class);
        intent.putExtra("item_address", data);
        intent.putExtra("isShopDefault", isShopDefault);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is obtained before inflating because the binding needs it, and initData
        // then writes into it.
        viewModel = ViewModelProviders.of(this).get(NewAddressViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_address);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            init();
        }
        initView();
        initData();
        initEvent();
        initObserver();
    }

    private void initView() {
        // The extra defaults to false, so a caller that omits it also hides the default label and
        // checkbox; AddressManageActivity passes false for new addresses and true for edits.
        if (!getIntent().getBooleanExtra("isShopDefault", false)) {
            binding.tvDefault.setVisibility(View.GONE);
            binding.cbDefault.setVisibility(View.GONE);
        } else {
            binding.tvDefault.setVisibility(View.VISIBLE);
            binding.cbDefault.setVisibility(View.VISIBLE);
        }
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
        // Requires ivBack's parent to be a ConstraintLayout; the status-bar height becomes its top
        // margin so it is not drawn under the transparent bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        layoutParams.topMargin = height;
        binding.ivBack.setLayoutParams(layoutParams);
    }

    private void initData() {
        if (getIntent() != null) {
            // A missing extra yields null and leaves the screen in create mode with the view
            // model's initial values.
            AddressListEntity.DataBeanX.DataBean addressItem = (AddressListEntity.DataBeanX.DataBean) getIntent().getSerializableExtra("item_address");
            if (addressItem != null) {
                // Each field is copied only when non-empty, so blank values keep the view model's
                // defaults instead of overwriting them.
                if (!TextUtils.isEmpty(addressItem.getProvince())) {
                    viewModel.provinceId.setValue(addressItem.getProvince());
                }
                if (!TextUtils.isEmpty(addressItem.getCity())) {
                    viewModel.cityId.setValue(addressItem.getCity());
                }
                if (!TextUtils.isEmpty(addressItem.getCounty())) {
                    viewModel.countyId.setValue(addressItem.getCounty());
                }
                if (!TextUtils.isEmpty(addressItem.getTown())) {
                    viewModel.townId.setValue(addressItem.getTown());
                }
                if (!TextUtils.isEmpty(addressItem.getName())) {
                    viewModel.name.setValue(addressItem.getName());
                }
                if (!TextUtils.isEmpty(addressItem.getPhone())) {
                    viewModel.phoneNo.setValue(addressItem.getPhone());
                }
                if (!TextUtils.isEmpty(addressItem.getDetailed())) {
                    viewModel.addressDetail.setValue(addressItem.getDetailed());
                }
                // def maps "1" to true and "0" to false; any other value leaves setDefault
                // unchanged.
                if (!TextUtils.isEmpty(addressItem.getDef())) {
                    if ("1".equals(addressItem.getDef())) {
                        viewModel.setDefault.setValue(true);
                    } else if ("0".equals(addressItem.getDef())) {
                        viewModel.setDefault.setValue(false);
                    }
                }
                // id and isEdit are set whatever other fields were present, switching the view
                // model to edit mode for this id.
                viewModel.id.setValue(addressItem.getId());
                viewModel.isEdit.setValue(true);
                // Joins province_zh, city_zh, county_zh and town_zh with no separator into the
                // single region line shown on the form.
                viewModel.selectDetail.setValue(addressItem.getProvince_zh() + addressItem.getCity_zh() + addressItem.getCounty_zh() + addressItem.getTown_zh());
            }
        }
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                // Opens the region picker on each tap of the address row; its listener overwrites
                // the region fields that initData may have set.
                new SelectAddressDialog.Builder(NewAddressActivity.this)
                        .setSelectedListener(new SelectAddressDialog.SelectedListener() {
                            @Override
                            public void onSelectedCompleted(String province, String city, String area,String id1,String id2) {
                                viewModel.selectDetail.setValue(province);
                                viewModel.provinceId.setValue(city);
                                viewModel.cityId.setValue(area);
                                viewModel.countyId.setValue(id1);
                                viewModel.townId.setValue(id2);
                            }
                        })
                        .create().show();
                break;
            default:
                break;
        }
    }


    private void initObserver() {
        viewModel.message.observe(this, (String msg) ->
                ToastUtils.showToast(UIUtils.getContext(), msg, Toast.LENGTH_SHORT));

        // Only true acts: it posts ADDRESS_REFRESH with data true, which AddressManageActivity's
        // subscriber turns into a list reload, then closes; false keeps the form open.
        viewModel.result.observe(this, (Boolean isSuccess) -> {
            if (isSuccess) {
                EventBus.getDefault().post(new EventMessage<>(EventMessage.Type.ADDRESS_REFRESH, true));
                finish();
            }
        });
    }

}

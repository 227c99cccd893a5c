/*
 * Opens the supplement screen for one ordered product and its address, passing both as
 * Serializable extras. onCreate binds the activity_sale_refund layout through data binding, then
 * runs initView and initListener in that order.
 */
package com.quatalio.trilateralshop.ui.order.replacement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.OrderAddressBean;
import com.quatalio.trilateralshop.databinding.ActivitySaleRefundBinding;
import com.quatalio.trilateralshop.entity.ExchangeOrderEntity;

/**
 * 补充页面
 */
public class SaleRefundActivity extends BaseActivity {
    private ActivitySaleRefundBinding mBinding;

    public static void start(Context context, ExchangeOrderEntity.DataBean.ChildrenBeanX.ChildrenBean product, OrderAddressBean address) {
        Intent intent = new Intent(context, SaleRefundActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // The receiving code must read these extras under the same keys, "product" and "address";
        // NEW_TASK allows starting from a non-Activity Context.
        bundle.putSerializable("product", product);
        bundle.putSerializable("address", address);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both sets the layout and returns the binding, so mBinding
        // is ready before initView runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sale_refund);
        initView();
        initListener();
    }

    private void initView() {

    }

    private void initListener() {

    }
}

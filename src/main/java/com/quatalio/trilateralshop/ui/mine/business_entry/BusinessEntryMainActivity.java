/*
 * Lists business categories in a three-column grid filled by the presenter, and shows a QR code
 * and customer service phone from the same response. Tapping a category opens
 * IndustrySecondActivity when it has children, otherwise BusinessInputActivity with that
 * category's required application fields; both receive the category id and the xieyi and daishou
 * values. A child that finishes with result code 10001 makes this activity return 10001 as well
 * and close, so the result passes up the chain.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.BusinessEntryBean;
import com.quatalio.trilateralshop.databinding.ActivityBusinessEntryMainBinding;
import com.quatalio.trilateralshop.ui.mine.business_entry.adapter.BusinessEntryAdapter;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.BusinessEntryPresenter;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.BusinessEntryPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.BusinessEntryView;
import com.quatalio.trilateralshop.utils.ZXingUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class BusinessEntryMainActivity extends BaseActivity implements BusinessEntryView {
    private ActivityBusinessEntryMainBinding binding;
    private BusinessEntryPresenter presenter;
    /**
     * Shared with the adapter by reference; queryBusinessSuccess clears and refills it in place so
     * the adapter sees the new rows.
     */
    private List<BusinessEntryBean.DataBean.CateBean> list;
    private BusinessEntryAdapter adapter;
    /**
     * Set only in queryBusinessSuccess; the grid holds no rows before then, so item clicks always
     * find it set.
     */
    private BusinessEntryBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_entry_main);
        // Order matters: initView creates the presenter and adapter that initData and initListener
        // then use.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent;
                if (data.getCate().get(position).isHasChildren()) {
                    intent = new Intent(BusinessEntryMainActivity.this, IndustrySecondActivity.class);
                    intent.putExtra("cate_name", data.getCate().get(position).getCate_name());
                } else {
                    intent = new Intent(BusinessEntryMainActivity.this, BusinessInputActivity.class);
                    // The cast requires the required-fields list to be an ArrayList at runtime.
                    intent.putStringArrayListExtra("type", (ArrayList<String>) data.getCate().get(position).getApplication_required());
                }
                intent.putExtra("id", data.getCate().get(position).getId());
                intent.putExtra("xieyi_rz", data.getXieyi());
                intent.putExtra("xieyi_ds", data.getDaishou());
                // The request code is not checked on return; only the result code decides what
                // happens.
                startActivityForResult(intent, 10001);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of 10001 is forwarded unchanged and this screen closes; other results
        // leave it open.
        if (resultCode == 10001) {
            setResult(10001);
            finish();
        }
    }

    private void initData() {
        presenter.queryBusinessMsg();
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        presenter = new BusinessEntryPresenterImpl(this);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        list = new ArrayList<>();
        adapter = new BusinessEntryAdapter(mContext, R.layout.item_business, list);
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void queryBusinessSuccess(BusinessEntryBean.DataBean data) {
        this.data = data;
        list.clear();
        list.addAll(data.getCate());
        adapter.notifyDataSetChanged();
        // Encodes the server's qrcode text into a 400 by 400 pixel bitmap.
        Bitmap bitmap = ZXingUtils.createQRImage(data.getQrcode(), 400, 400);
        binding.qrCode.setImageBitmap(bitmap);
        // The phone number is shown after a fixed label.
        binding.businessPhone.setText("客服电话:" + data.getKefu_phone());
    }

    @Override
    public void queryError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

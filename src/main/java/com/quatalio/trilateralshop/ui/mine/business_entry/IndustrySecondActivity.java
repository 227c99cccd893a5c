/*
 * Shows the sub-industries under one category in a three-column grid and hands the chosen one on
 * to BusinessInputActivity. The category id, its name and two agreement texts arrive as intent
 * extras. onCreate builds the views, asks the presenter for the list, then wires the clicks. The
 * presenter answers through querySuccess or queryError. When the next screen comes back with
 * result code 10001, this screen passes the same code up and closes too.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry;

import android.content.Intent;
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
import com.quatalio.trilateralshop.bean.IndustrySecondBean;
import com.quatalio.trilateralshop.databinding.ActivityIndustrySecondBinding;
import com.quatalio.trilateralshop.ui.mine.business_entry.adapter.IndustrySecondAdapter;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.IndustrySecondPresenter;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.IndustrySecondPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.IndustrySecondView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndustrySecondActivity extends BaseActivity implements IndustrySecondView {

    private IndustrySecondPresenter presenter;
    /**
     * Backing list shared by reference with the adapter; it is filled in place and never replaced.
     */
    private List<IndustrySecondBean.DataBean> list;
    private IndustrySecondAdapter adapter;
    private ActivityIndustrySecondBinding binding;
    /**
     * Both agreement strings are read from the launching intent in initView and forwarded
     * untouched to BusinessInputActivity on each item click.
     */
    private String xieyi_rz; //入驻协议
    private String xieyi_ds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_industry_second);
        // initView must run before initListener, because the click listener is set on the adapter
        // that initView creates.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //点击的位置把所需资料跟id传递
                Intent intent = new Intent(IndustrySecondActivity.this, BusinessInputActivity.class);
                // putStringArrayListExtra takes an ArrayList, so the bean's list is cast and must
                // be an ArrayList at runtime.
                intent.putStringArrayListExtra("type",(ArrayList<String>) (list.get(position).getApplication_required()));
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("xieyi_rz",xieyi_rz);
                intent.putExtra("xieyi_ds",xieyi_ds);
                // Request code 10001, but onActivityResult below tests the result code, not this
                // request code.
                startActivityForResult(intent,10001);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. When the next screen reports 10001
        // (SubmitSuccessActivity sets it from its back buttons), this screen reports the same and
        // finishes, passing the signal one level further up.
        if (resultCode == 10001){
            setResult(10001);
            finish();
        }
    }

    private void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        presenter = new IndustrySecondPresenterImpl(this);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
        list = new ArrayList<>();
        adapter = new IndustrySecondAdapter(mContext,R.layout.item_business,list);
        binding.recyclerview.setAdapter(adapter);
        xieyi_rz = getIntent().getStringExtra("xieyi_rz");
        xieyi_ds = getIntent().getStringExtra("xieyi_ds");
        binding.industryCateName.setText(getIntent().getStringExtra("cate_name"));
    }

    private void initData() {
        // Category id from the launcher; -1 is sent when the extra is missing.
        presenter.queryList(getIntent().getIntExtra("id",-1));
    }

    @Override
    public void queryError(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void querySuccess(List<IndustrySecondBean.DataBean> list) {
        // Cleared and refilled rather than reassigned, because the adapter holds this same list
        // instance; an empty result leaves an empty grid.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Shows an account list with an edit mode in which rows can be deleted. onCreate binds the layout,
 * then wires the title bar and fills the list. The title's right text flips mShowEdit through
 * changeStatus, which passes the flag to AccountManagerAdapter so its delete icons appear or hide.
 * A tap on a delete icon comes back through the adapter's child-click listener with the row's
 * layout position, and that row's entry is removed from the list.
 */
package com.quatalio.trilateralshop.ui.index.life_service.account_manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityAccountManagerBinding;
import com.quatalio.trilateralshop.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户管理
 */
public class AccountManagerActivity extends BaseActivity {
    private ActivityAccountManagerBinding mDataBinding;
    private AccountManagerAdapter mAdapter;
    /**
     * True while the list is in edit mode; it starts false, matching the adapter's own default, so
     * both agree before the first toggle.
     */
    private boolean mShowEdit;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AccountManagerActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_manager);
        initView();
        initList();
    }

    private void initList() {
        List<String> list = new ArrayList<>();
        for (int i = 0;i < 8;i++){
            list.add("11");
        }

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccountManagerAdapter(R.layout.item_account_manager,list);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_delete:
                        // The position is the holder's layout position sent by the adapter, and
                        // notifyDataSetChanged rebinds every row: with eight rows, deleting
                        // position 2 leaves seven, and the later rows each move up by one
                        // position.
                        list.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                    default:
                }
            }
        });
        mDataBinding.rvList.setAdapter(mAdapter);
    }

    private void initView() {
        mDataBinding.titleView.setClickListener(new TitleView.CallBack() {
            @Override
            protected void onRightImgClick() {

            }

            @Override
            protected void onRightTextClick() {
                changeStatus();
            }

            @Override
            protected void onLeftClick() {
                finish();
            }

            @Override
            protected void onTitleClick() {

            }
        });
    }

    /**
     * Flips edit mode, sets the right title text to 完成 while editing and 编辑 otherwise, then hands
     * the new flag to the adapter.
     */
    private void changeStatus() {
        mShowEdit = !mShowEdit;
        if (mShowEdit) {
            mDataBinding.titleView.setRightText("完成");
        } else {
            mDataBinding.titleView.setRightText("编辑");
        }
        mAdapter.setStatus(mShowEdit);
    }
}

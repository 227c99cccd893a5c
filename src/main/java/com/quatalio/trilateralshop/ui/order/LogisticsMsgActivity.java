/*
 * Lets the user choose a logistics company from a bottom popup list, enter a tracking number,
 * attach images and submit them for an order. onCreate calls initView, initData and initListener
 * in that order, because the later two use the presenter, popup and adapter that initView creates.
 * The presenter returns companies through queryLogisticSuccess, which fills the list the popup
 * adapter shows. The commit button sends the intent's "id" extra, the chosen company id, the typed
 * number and the picked images. commitSuccess sets result 1001 and finishes, and commitError shows
 * the message and hides the loading dialog.
 */
package com.quatalio.trilateralshop.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.framework.zxing.view.GlideEngine;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.LogisticBean;
import com.quatalio.trilateralshop.databinding.ActivityLogisticsMsgBinding;
import com.quatalio.trilateralshop.ui.order.adapter.EasyAdapter;
import com.quatalio.trilateralshop.ui.order.adapter.GridImageAdapter;
import com.quatalio.trilateralshop.ui.order.p.LogisticsMsgPresenter;
import com.quatalio.trilateralshop.ui.order.p.LogisticsMsgPresenterImpl;
import com.quatalio.trilateralshop.ui.order.v.FullyGridLayoutManager;
import com.quatalio.trilateralshop.ui.order.v.LogisticsMsgView;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class LogisticsMsgActivity extends BaseActivity implements LogisticsMsgView {

    // 选择图片的请求码
    private static final int IMAGE_CODE = 188;

    private ActivityLogisticsMsgBinding binding;
    /**
     * Stays -1 until a popup row is tapped, and commit sends it unchanged, so submitting without a
     * pick passes -1.
     */
    private int logisticsId = -1;
    private LogisticsMsgPresenter presenter;
    /**
     * Replaced by the picker's result on each pick, and handed back to the picker as its
     * preselection.
     */
    private List<LocalMedia> selectList;
    private GridImageAdapter adapter;
    private EasyPopup easyPopup;
    private EasyAdapter easyAdapter;
    /**
     * The same list instance is given to easyAdapter, so it is only ever changed in place.
     */
    private List<LogisticBean.DataBeanX.DataBean> logisticsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics_msg);
        initView();
        initData();
        initListener();
    }

    private void initData() {
        presenter.queryLogistic();
    }

    private void initListener() {
        binding.logisticsCheck.setOnClickListener(v->{

            easyPopup.showAtLocation(binding.rootView, Gravity.BOTTOM,0,0);
        });
        easyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 物流名
                binding.logisticsName.setText(logisticsList.get(position).getName());
                // Stores the id of the tapped row, which commit later sends with the tracking
                // number.
                logisticsId = logisticsList.get(position).getId();
                easyPopup.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.commit.setOnClickListener(v->{
            showLoadingDialog();
            // A missing "id" extra is sent as -1; the loading dialog shown above is closed in
            // commitSuccess or commitError.
            presenter.commitLogistics(getIntent().getIntExtra("id",-1),logisticsId,binding.logisticsNumber.getText().toString(),selectList);
        });
    }

    private void initView() {

        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();

        presenter = new LogisticsMsgPresenterImpl(this);

        selectList = new ArrayList<>();
        adapter=new GridImageAdapter(this,onAddPicClickListener);
        // Three image columns in the attachment grid.
        FullyGridLayoutManager manager=new FullyGridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        binding.logisticsImgRv.setLayoutManager(manager);
        binding.logisticsImgRv.setAdapter(adapter);

        easyPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.popup_logistics)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(UIUtils.dp2Px(350))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f).apply();

        // The recycler lives inside the popup's content view, so it is looked up only after
        // apply() has built it.
        RecyclerView recyclerView = easyPopup.findViewById(R.id.recycler);
        logisticsList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        easyAdapter = new EasyAdapter(mContext, R.layout.item_popup_logistics, logisticsList);
        recyclerView.setAdapter(easyAdapter);
    }



    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens a gallery for 1 to 3 images, with camera, preselecting selectList so earlier
            // picks stay checked, compressing at quality 50, and returns to onActivityResult with
            // IMAGE_CODE.
            PictureSelector.create(LogisticsMsgActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(3)
                    .minSelectNum(1)//最小图片选择数量
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true) // 是否可预览图片
                    .isCamera(true)
                    .selectionMedia(selectList)
                    .isZoomAnim(true) // 图片列表点击 缩放效果
                    .enableCrop(false)
                    .compress(true)
                    .compressQuality(50)
                    .synOrAsy(true)
                    .isGif(true)
                    .forResult(IMAGE_CODE);
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_CODE) {
                //  选择图片的回调
                selectList = PictureSelector.obtainMultipleResult(data);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void queryLogisticSuccess(List<LogisticBean.DataBeanX.DataBean> data) {
        // Cleared and refilled instead of reassigned, because easyAdapter still holds this list.
        logisticsList.clear();
        logisticsList.addAll(data);
        easyAdapter.notifyDataSetChanged();
    }

    @Override
    public void commitSuccess() {
        closeLoadingDialog();
        // Result code 1001 tells the caller the logistics info was submitted.
        setResult(1001);
        finish();
    }

    @Override
    public void commitError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        closeLoadingDialog();
    }
}

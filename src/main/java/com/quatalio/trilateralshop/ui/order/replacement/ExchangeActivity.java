/*
 * Shows the exchange request form for one product of an order, filled from the product and address
 * beans passed in the start Intent. The user picks a reason from a bottom popup whose list
 * ExchangePresenter loads at startup, may write a description, and selects up to three images
 * through PictureSelector. Submitting hands the product id, text, reason and selected media to the
 * presenter, which answers through the ExchangeView callbacks. On success an OrderRefreshEvent
 * carrying the list position is posted on EventBus and the screen closes.
 */
package com.quatalio.trilateralshop.ui.order.replacement;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.framework.zxing.view.GlideEngine;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.ExchangeReasonBean;
import com.quatalio.trilateralshop.bean.OrderAddressBean;
import com.quatalio.trilateralshop.bean.OrderRefreshEvent;
import com.quatalio.trilateralshop.bean.ReasonBean;
import com.quatalio.trilateralshop.databinding.ActivityExchangeBinding;
import com.quatalio.trilateralshop.entity.ExchangeOrderEntity;
import com.quatalio.trilateralshop.ui.order.adapter.GridImageAdapter;
import com.quatalio.trilateralshop.ui.order.replacement.p.ExchangePresenter;
import com.quatalio.trilateralshop.ui.order.replacement.p.ExchangePresenterImpl;
import com.quatalio.trilateralshop.ui.order.replacement.v.ExchangeView;
import com.quatalio.trilateralshop.ui.order.v.FullyGridLayoutManager;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.view.CustomDialog5;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExchangeActivity extends BaseActivity implements View.OnClickListener, ExchangeView {

    /**
     * 图片多选
     */
    private List<LocalMedia> selectList;
    /**
     * Product id sent with the exchange request; stays -1 until initOrderMsg copies it from the
     * product extra.
     */
    private int id = -1;
    private EasyPopup easyPopup;
    //换货原因集合
    private List<ReasonBean> reasonList;
    /**
     * Created in initView and used for both the reason query and the submission; its answers come
     * back to this activity through the ExchangeView methods.
     */
    private ExchangePresenter presenter;
    private ActivityExchangeBinding mBinding;
    private ReasonAdapter reasonAdapter;
    //原因
    private String reasonMsh;
    /**
     * Assigned in the instance initializer, which runs when the activity object is constructed, so
     * it is already set when initView passes it to GridImageAdapter.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener;
    private GridImageAdapter adapter;

    /**
     * Both beans go in as Serializable extras and position as an int extra; initOrderMsg reads the
     * beans back and uploadMsgSuccess reads position, defaulting to -1 when absent.
     */
    public static void start(Context context, ExchangeOrderEntity.DataBean.ChildrenBeanX.ChildrenBean product, OrderAddressBean addressBean, int position) {
        Intent starter = new Intent(context, ExchangeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        bundle.putSerializable("address", addressBean);
        starter.putExtras(bundle);
        starter.putExtra("position",position);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    {
        onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the image picker allowing 1 to 3 images, four per row, with a camera entry
                // and compression at quality 50. Passing selectList pre-selects the images already
                // chosen, and the result returns to onActivityResult.
                PictureSelector.create(ExchangeActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(3)
                        .minSelectNum(1)
                        .imageSpanCount(4)//每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .selectionMedia(selectList)// 是否传入已选图片
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .compressQuality(50)
                        .synOrAsy(true)//同步true或异步false 压缩
                        .isGif(true)
                        .forResult(188);
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exchange);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            init();
        }
        // initView must run first: it builds the presenter that initData calls, and the popup and
        // reason adapter that initListener wires up.
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // Starts loading the exchange reasons; the result fills reasonList in queryReasonSuccess.
        presenter.queryReason();
    }

    private void initView() {
        presenter = new ExchangePresenterImpl(this, this);
        initOrderMsg();
        // Create adapter with default properties.
        selectList = new ArrayList<>();
        // The image grid starts empty; selectList is replaced and pushed to this adapter each time
        // the picker returns.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mBinding.rvUpload.setLayoutManager(manager);
        mBinding.rvUpload.setAdapter(adapter);

        // The reason popup spans the full width at 415 dp high, dims the rest of the screen to 0.4
        // and closes on an outside touch. It is only built here; onClick shows it at the bottom of
        // rootView.
        easyPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.popup_exchange)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(UIUtils.dp2Px(415))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
        // The popup's recycler and ReasonAdapter share reasonList, so refilling that list and
        // calling notifyDataSetChanged is how the reasons appear.
        RecyclerView recyclerView = easyPopup.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        reasonList = new ArrayList<>();
        reasonAdapter = new ReasonAdapter(mContext, R.layout.item_popup_reason, reasonList);
        recyclerView.setAdapter(reasonAdapter);
    }

    public void initOrderMsg() {
        Intent intent = getIntent();
        ExchangeOrderEntity.DataBean.ChildrenBeanX.ChildrenBean product = (ExchangeOrderEntity.DataBean.ChildrenBeanX.ChildrenBean) intent.getSerializableExtra("product");
        OrderAddressBean address = (OrderAddressBean) intent.getSerializableExtra("address");
        // Expects both extras put in by start(); the product's id is kept for the submission.
        id = product.getId();
        //商品信息
        mBinding.tvProductName.setText(product.getTitle());
        UIUtils.glideLoad(mBinding.ivProductPic, product.getImage(), true, false);
        // Labels are built by plain concatenation, so a product with num 2 shows "X2".
        mBinding.tvProductStandard.setText("规格 : " + product.getSku_zh());
        mBinding.tvProductIntegral.setText("积贝 : " + product.getPrice());
        mBinding.tvProductCount.setText("X" + product.getNum());
        //收货人信息
        mBinding.tvReceiverName.setText(address.getName());
        mBinding.tvReceiverAddress.setText(address.getAddress());
        mBinding.tvReceiverPhone.setText(address.getPhone());
    }

    /**
     * Gives the same status bar treatment as ApplyRefundActivity: content draws under a
     * transparent bar and the back button is moved down by the platform's status bar height.
     */
    private void init() {
        // 透明状态栏
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int option = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);

        // 返回按钮下移状态栏高度
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = resources.getDimensionPixelSize(resourceId);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.ivBack.getLayoutParams();
        lp.topMargin = statusHeight;
        mBinding.ivBack.setLayoutParams(lp);
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvValueExchangeReason.setOnClickListener(this);
        mBinding.tvValueExchangeGood.setOnClickListener(this);
        mBinding.gReceive.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
        // Confirming the popup copies the chosen reason into the field and closes the popup; with
        // nothing chosen yet, reasonMsh is null and the popup stays open.
        easyPopup.findViewById(R.id.exchange_reason_commit).setOnClickListener((view) -> {
            if (reasonMsh != null) {
                mBinding.tvValueExchangeReason.setText(reasonMsh);
                easyPopup.dismiss();
            }
        });
        reasonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the reason that is already checked changes nothing and skips the redraw.
                if (reasonList.get(position).isCheck()) {
                    return;
                }
                // Leaves exactly one reason checked: the tapped row is set and its text stored in
                // reasonMsh, and every other row is cleared. For example, tapping index 2 of 4
                // rows leaves only index 2 checked.
                for (int i = 0; i < reasonList.size(); i++) {
                    if (i == position) {
                        reasonList.get(i).setCheck(true);
                        reasonMsh = reasonList.get(i).getMsg();
                    } else {
                        reasonList.get(i).setCheck(false);
                    }
                }
                reasonAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // back
                finish();
                break;
            case R.id.tv_value_exchange_reason:
                //选择原因
                easyPopup.showAtLocation(mBinding.rootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_value_exchange_good:
                //选择换货种类
                showExchangeGoodDialog();
                break;
            case R.id.tv_submit:
                // The loading dialog shown here is closed by uploadMsgSuccess or uploadMsgError.
                // reasonMsh is set only once a reason row has been tapped, and selectList is empty
                // when no images were picked.
                showLoadingDialog();
                // 提交
                presenter.commitExchange(id, mBinding.etRefundDesc.getText().toString(), reasonMsh, selectList);
                break;
            default:
        }
    }

    //相册选择回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving the previous selection and grid as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 同一类商品兑换选择
     */
    private void showExchangeGoodDialog() {
        CustomDialog5.Builder builder=new CustomDialog5.Builder(this);
        builder.setTitle("种类").setPositiveButton("确定", (customDialog, which, type) -> {
        }).create().show();
    }

    @Override
    public void uploadMsgSuccess() {
        closeLoadingDialog();
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        // Reads the position given to start(), which is -1 when it was not supplied, and posts it
        // in an OrderRefreshEvent to subscribers before the screen finishes.
        int intExtra = getIntent().getIntExtra("position", -1);
        //通知刷新订单列表
        EventBus.getDefault().post(new OrderRefreshEvent(intExtra));
        finish();
    }

    @Override
    public void uploadMsgError(String msg) {
        closeLoadingDialog();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void queryReasonError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        closeLoadingDialog();
    }

    @Override
    public void queryReasonSuccess(ExchangeReasonBean.DataBean data) {
        // Rebuilds reasonList from the returned strings, wrapping each one in a new ReasonBean;
        // when getList() is null the list is left empty.
        reasonList.clear();
        if (data.getList() != null) {
            for (int i = 0; i < data.getList().size(); i++) {
                ReasonBean reasonBean = new ReasonBean();
                reasonBean.setMsg(data.getList().get(i));
                reasonList.add(reasonBean);
            }
            reasonAdapter.notifyDataSetChanged();
        }

    }
}

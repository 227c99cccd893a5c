/*
 * Shows the user's profile settings: a nickname and account ID passed in as intent extras, and a
 * real-name status read from the saved "verified" profile value. Row clicks open the nickname
 * editor, the real-name verification screen or a single-image picker; the picked image's
 * compressed path is posted on EventBus as a RESULT_HEAD message. Between onCreate and onDestroy
 * the activity is itself an EventBus subscriber, updating the nickname and verification rows when
 * matching messages arrive.
 */
package com.quatalio.trilateralshop.ui.mine.setting.personal_info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.quatalio.framework.zxing.view.GlideEngine;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityPersonalInfoBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.ui.mine.setting.personal_info.nick_name.NickNameActivity;
import com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "PersonalInfoActivity";

    private ActivityPersonalInfoBinding binding;
    private String nickName, accountID;

    private File imageFile;

    /**
     * Starts without extras, so both text rows receive null from getStringExtra and show empty.
     * NEW_TASK lets callers pass a non-Activity context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, String nickName, String accountId) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        intent.putExtra("nick_name", nickName);
        intent.putExtra("account_id", accountId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        if (getIntent() != null) {
            nickName = getIntent().getStringExtra("nick_name");
            binding.tvContentNickName.setText(nickName);
            accountID = getIntent().getStringExtra("account_id");
            binding.tvContentAccountID.setText(accountID);
        }
        // Registered here and unregistered in onDestroy; the two subscriber methods below receive
        // posted EventMessages only while registered.
        EventBus.getDefault().register(this);
        initView();
        // setStatusBarColor exists only from API 21, hence the version guard; on older devices the
        // back button keeps its layout margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) init();
        initEvent();
    }

    private void initView() {
        String isVerified = LattePreference.getCustomAppProfile("verified");
        // Only the exact string "yes" counts as verified; null, empty or any other value shows the
        // unverified label.
        if (isVerified != null && isVerified.equals("yes")) {
            binding.tvContentRealNameVerify.setText("已认证");
        } else {
            binding.tvContentRealNameVerify.setText("未认证");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Draws the content behind a transparent status bar, then pushes the back button down by the
     * status bar height so it does not sit underneath the bar.
     */
    private void init() {
        //Android5.0及以上,实现沉浸式状态栏
        Window window = getWindow();
        //清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //内容布局延伸到状态栏
        int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        //根据状态栏的高度来调整返回按钮的位置
        //获取Android内部代码定义的resource id
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        //调整返回按钮的上边距
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        // The cast requires ivBack's parent to be a ConstraintLayout; any earlier top margin is
        // replaced, not added to.
        layoutParams.topMargin = statusBarHeight;
        binding.ivBack.setLayoutParams(layoutParams);
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.tvHeadPhoto.setOnClickListener(this);
        // The account row gets a listener but has no case in onClick, so its clicks reach the
        // default branch.
        binding.clAccountID.setOnClickListener(this);
        binding.clNickName.setOnClickListener(this);
        binding.clRealNameVerify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_head_photo:
                picChecked();
                break;
            case R.id.cl_nick_name:
                // Passes the nickname currently shown, which may already reflect an update event
                // rather than the original extra.
                NickNameActivity.start(this, binding.tvContentNickName.getText().toString());
                break;
            case R.id.cl_real_name_verify:
                String isVerified = LattePreference.getCustomAppProfile("verified");
                // Same check as initView, so a verified user is stopped with a Toast instead of
                // reopening verification.
                if (isVerified != null && isVerified.equals("yes")) {
                    Toast.makeText(this, "请勿重复认证", Toast.LENGTH_SHORT).show();
                } else {
                    RealNameActivity.start(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a one-image gallery picker with a camera option and quality-50 compression; the
     * selection comes back to onActivityResult under CHOOSE_REQUEST.
     */
    private void picChecked() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine()) // 选择图片样式:GlideEngine.createGlideEngine()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选:PictureConfig.MULTIPLE、PictureConfig.SINGLE
                .isSingleDirectReturn(true)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(50)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .isGif(true)// 是否显示gif图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Request code 2 is the same number the permission callback checks before calling this method.
     */
    private void openAlbum() {
        createImageFile();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    private void createImageFile() {
        // The name is the current time in milliseconds, e.g. a time of 123456 gives 123456.jpg; an
        // existing file with that name is deleted first so createNewFile makes a fresh, empty one.
        imageFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (imageFile.exists()) imageFile.delete();
        try {
            imageFile.createNewFile();
        } catch (IOException e) {
            // An IOException is only printed, so imageFile still holds the path even if no file
            // was created.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 2:
                // An empty result array, as when the request is interrupted, is treated the same
                // as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    Toast.makeText(this, "已拒绝权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful picker result with at least one item; obtainMultipleResult is
        // called again for each check and for the read.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST && PictureSelector.obtainMultipleResult(data) != null && PictureSelector.obtainMultipleResult(data).size() > 0) {
            // Only the first item is used, matching maxSelectNum(1); its compressed path depends
            // on compress(true) in picChecked.
            EventBus.getDefault().post(new EventMessage<String>(EventMessage.Type.RESULT_HEAD, PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));
        }

    }

    /**
     * Generic types are erased, so EventBus delivers every EventMessage, including the RESULT_HEAD
     * message this activity posts, to both subscribers; each filters by type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<String> eventMessage) {
        if (eventMessage.getType() == EventMessage.Type.NICK_NAME_UPDATE) {
            binding.tvContentNickName.setText(eventMessage.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealNameVerify(EventMessage<Boolean> eventMessage) {
        // The type check must come first: for a message of another type getData() may hold a
        // String, and unboxing it as a Boolean would throw.
        if (eventMessage.getType() == EventMessage.Type.REAL_NAME_UPDATE && eventMessage.getData()) {
            binding.tvContentRealNameVerify.setText("已验证");
            // A disabled view gets no click callbacks, so the verification row cannot be reopened
            // for the rest of this screen's life.
            binding.clRealNameVerify.setEnabled(false);
        }
    }
}

/*
 * Shows the message-notification settings screen. The push switch starts from a stored app flag.
 * Each throttled click sends the switch's new state to the server, and the flag and switch icons
 * are saved or restored based on the reply. On each onResume the status text is refreshed from the
 * system's notification setting, and tapping that text opens the system settings screen. The two
 * other switches only show a toast with their new state.
 */
package com.quatalio.trilateralshop.ui.mine.setting.message_notify;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding4.view.RxView;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityMessageNotifyBinding;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;

import java.util.concurrent.TimeUnit;

public class MessageNotifyActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMessageNotifyBinding mBinding;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so callers can pass a non-Activity context such as the
     * application context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MessageNotifyActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_notify);
        // init must run after setContentView, because it reads mBinding.ivBack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //让应用主题内容占用系统状态栏的空间
            init();
        }
        initView();
        initEvent();
    }

    /**
     * Sets the switch and its icons from the stored "isPush" flag. The server is not asked for the
     * current state.
     */
    private void initView() {
        //推送开关
        if (LattePreference.getAppFlag("isPush")) {
            mBinding.sMessagePush.setChecked(true);
            setPushIcon(true);
        } else {
            mBinding.sMessagePush.setChecked(false);
            setPushIcon(false);
        }
    }

    /**
     * true uses the selector drawables, and false uses the fixed unchecked images.
     */
    private void setPushIcon(boolean b) {
        if (b) {
            mBinding.sMessagePush.setThumbResource(R.drawable.selector_message_notify_thumb);
            mBinding.sMessagePush.setTrackResource(R.drawable.selector_message_notify_track);
        } else {
            mBinding.sMessagePush.setThumbResource(R.mipmap.switch_no_check);
            mBinding.sMessagePush.setTrackResource(R.mipmap.switch_no_check_bg);
        }
    }

    /**
     * The decor view is laid out fullscreen, so content is drawn under a transparent status bar.
     * The back button then gets a top margin equal to the status bar height in pixels so it sits
     * below the bar. The cast needs ivBack's parent to be a ConstraintLayout.
     */
    private void init() {
        //透明状态栏
        Window window = getWindow();
        //清除FLAG_TRANSLUCENT_STATUS标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS标志，以便设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏的可见性
        int i = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(i);
        //设置状态栏颜色为透明
        window.setStatusBarColor(Color.TRANSPARENT);
        Resources resources = getResources();
        // Reads the platform's "status_bar_height" dimension by name from the android package.
        int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        //设置ConstraintLayout对应的垂直向上的约束
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivBack.getLayoutParams();
        //实际为状态栏的高度(单位为像素)
        layoutParams.topMargin = statusBarHeight;
        mBinding.ivBack.setLayoutParams(layoutParams);
    }

    private void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.sOfficial.setOnCheckedChangeListener(checkedChangeListener);
        mBinding.sCustomerServiceSound.setOnCheckedChangeListener(checkedChangeListener);

        //消息推送开关，800毫秒内只响应第一次点击
        RxView.clicks(mBinding.sMessagePush)
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    mBinding.sMessagePush.setEnabled(false);
                    mBinding.sMessagePush.postDelayed(() -> mBinding.sMessagePush.setEnabled(true), 800);
                    setPushYesOrNo(mBinding.sMessagePush.isChecked());
                });
        mBinding.tvContentStatus.setOnClickListener(this);
    }

    /**
     * Shared by the two switches, using the view id to pick the case. Each case only shows a toast
     * with the new checked state.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        switch (buttonView.getId()) {
            case R.id.s_official:
                Toast.makeText(MessageNotifyActivity.this, "s_official: " + isChecked, Toast.LENGTH_SHORT).show();
                break;
            case R.id.s_customer_service_sound:
                Toast.makeText(MessageNotifyActivity.this, "s_customer_service_sound: " + isChecked, Toast.LENGTH_SHORT).show();
                break;
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_content_status:
                inputPermission();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status text reflects changes the user made in system
        // settings before returning.
        queryIsNotice();
    }

    private void queryIsNotice() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(MessageNotifyActivity.this);
        boolean isOpened = manager.areNotificationsEnabled();
        if (isOpened) {
            mBinding.tvContentStatus.setText("已开启");
        } else {
            mBinding.tvContentStatus.setText("已关闭");
        }
    }

    //跳转到系统设置
    private void inputPermission() {
        // Both branches open the general system settings screen as a new task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Maps true to "1" and false to "0" for the push parameter.
     */
    private void setPushYesOrNo(boolean isChecked) {
        String mPush;
        if (isChecked) {
            mPush = "1";
        } else {
            mPush = "0";
        }
        RestClient.builder()
                .url("Auth/pushStatus")
                .params("push", mPush)
                .success(response -> {
                    DataStringBean dataStringBean = JSONObject.parseObject(response, DataStringBean.class);
                    if (dataStringBean.getCode() == 1) {
                        // The stored flag and the icon change only when the server returns code 1.
                        // On any other result the switch is set back to the stored flag, and the
                        // flag and icon keep the old state.
                        LattePreference.setAppFlag("isPush", isChecked);
                        setPushIcon(isChecked);
                        Toast.makeText(MessageNotifyActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                    } else {
                        mBinding.sMessagePush.setChecked(LattePreference.getAppFlag("isPush"));
                        Toast.makeText(MessageNotifyActivity.this, dataStringBean.getErr(), Toast.LENGTH_SHORT).show();
                    }
                })
                .error((code, msg) -> {
                    // The error and failure paths also set the switch back to the stored flag, so
                    // a failed request leaves the switch, icons and flag matching.
                    mBinding.sMessagePush.setChecked(LattePreference.getAppFlag("isPush"));
                    Toast.makeText(MessageNotifyActivity.this, msg + code, Toast.LENGTH_SHORT).show();
                })
                .failure(() -> {
                    mBinding.sMessagePush.setChecked(LattePreference.getAppFlag("isPush"));
                    Toast.makeText(MessageNotifyActivity.this, "消息推送设置错误", Toast.LENGTH_SHORT).show();
                })
                .build()
                .post();
    }
}

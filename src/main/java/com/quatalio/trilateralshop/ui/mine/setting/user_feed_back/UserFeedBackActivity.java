/*
 * Feedback screen. The user types text and taps submit, which posts it to Auth/Feedback through
 * RestClient and shows a toast for each outcome. A reply with code 1 closes the screen. Both
 * clickable views go through one onClick switch on the view id. There is no view model; the text
 * is read directly from the binding at submit time. On API 21 and later, the status bar is
 * transparent and the back button is offset below it, as on the other settings screens.
 */
package com.quatalio.trilateralshop.ui.mine.setting.user_feed_back;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.FeedBackBean;
import com.quatalio.trilateralshop.databinding.ActivityUserFeedBackBinding;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.callback.IError;
import com.quatalio.trilateralshop.framework.net.callback.IFailure;
import com.quatalio.trilateralshop.framework.net.callback.ISuccess;

public class UserFeedBackActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "UserFeedBackActivity";

    /**
     * Created in onCreate from the feedback layout. Every view reference and listener below goes
     * through it.
     */
    private ActivityUserFeedBackBinding mBinding;

    /**
     * This helper sets no FLAG_ACTIVITY_NEW_TASK, so the context passed should be an Activity.
     * Starting an activity from other contexts without that flag is rejected by Android.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserFeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feed_back);
        // The listeners in initEvent attach to views from this binding, so it must be created
        // before initEvent runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_feed_back);

        // The status-bar calls in init need API 21.
        if(Build.VERSION.SDK_INT>=21){
            init();
        }

        initEvent();
    }
    /**
     * Clears translucency, draws content under a transparent status bar, and pushes ivBack down by
     * the platform's status bar height. The cast requires ivBack to sit in a ConstraintLayout.
     */
    private void init(){
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);

        Resources res = getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = res.getDimensionPixelSize(resourceId);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivBack.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;

        mBinding.ivBack.setLayoutParams(layoutParams);
    }
    /**
     * Both views share this activity as their listener, so onClick must handle each of their ids.
     */
    private void initEvent(){
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two registered here are ignored.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submitMsg();
                break;

        }
    }

    /**
     * 提交用户反馈信息
     */
    private void submitMsg(){
        // Trimming makes whitespace-only input count as empty. For example, "   " becomes "" and
        // is stopped before any request is sent.
        String input = mBinding.etFeedBack.getText().toString().trim();
        if("".equals(input)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The URL is a relative path, unlike the full URLs used on the nickname and real-name
        // screens. The text is sent as the single parameter "msg".
        RestClient.builder()
                .url("Auth/Feedback")
                .params("msg",input)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Only code 1 closes the screen. Any other code shows the server's err
                        // text and keeps the typed feedback in place.
                        FeedBackBean bean = JSONObject.parseObject(response,FeedBackBean.class);
                        if(bean.getCode() == 1) {
                            Toast.makeText(UserFeedBackActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else{
                            Toast.makeText(UserFeedBackActivity.this, bean.getErr(), Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // The message and the code are joined with no separator. For example, msg
                        // "Not Found" with code 404 shows as "Not Found404".
                        Toast.makeText(UserFeedBackActivity.this, msg + code, Toast.LENGTH_SHORT).show();
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failures without a server response show a fixed message, and the screen
                        // stays open.
                        Toast.makeText(UserFeedBackActivity.this, "反馈提交失败", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .post();
    }
}

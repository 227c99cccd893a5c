/*
 * Runs the app's launch screen: on the first run it shows a four-image swipeable guide and, until
 * the user accepts it, an agreement popup; on later runs it forwards straight to MainActivity.
 * onCreate must call initView first, because that builds the popup that initListener wires up and
 * that the delayed message shows. A stored "isFirstLogin" profile value records that the guide was
 * left once, and an "agreement" app flag records acceptance. Dismissing the popup without
 * acceptance finishes the activity. Every path into MainActivity carries the push extra and any
 * storeId taken from the launch URI.
 */
package com.quatalio.trilateralshop.launch;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.ProtocolBean;
import com.quatalio.trilateralshop.databinding.ActivityLaunchBinding;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class LaunchActivity extends BaseActivity {

    /**
     * Set in onCreate before initView, initData or initListener read any of its views.
     */
    private ActivityLaunchBinding binding;
    private EasyPopup easyPopup;
    private LaunchAdapter bannerAdapter;
    /**
     * Guide image resource ids; set only on the first-run path, and onPageSelected uses its size
     * to find the last page.
     */
    private List<Integer> bannerList;

    /**
     * Created with the activity, so it handles messages on the thread that built it; message
     * 10001, sent 500 ms after initData queues it, places the agreement popup over rootView.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10001:
                    easyPopup.showAtLocation(binding.rootView, Gravity.CENTER,0,0);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_launch);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Drops a still-pending 10001 message, so the popup is not shown on a destroyed activity,
        // e.g. when the user leaves within the 500 ms delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    private void initData(){
        // A null profile value means neither guide button has been tapped yet, so the guide runs;
        // any stored value (both buttons store "no") takes the forward path instead.
        if(LattePreference.getCustomAppProfile("isFirstLogin") == null){
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .init();
            bannerList=new ArrayList<>();
            bannerList.add(R.mipmap.launch_1);
            bannerList.add(R.mipmap.launch_2);
            bannerList.add(R.mipmap.launch_3);
            bannerList.add(R.mipmap.launch_4);
            bannerAdapter=new LaunchAdapter(bannerList,getApplicationContext());

            binding.banner.setIndicator(new CircleIndicator(this));
            binding.banner.setAdapter(bannerAdapter);
            // The popup is queued only while acceptance is unrecorded, so a user who accepted but
            // left the guide early sees the guide again without the popup.
            if(!LattePreference.getAppFlag("agreement")){
                handler.sendEmptyMessageDelayed(10001,500);
            }
        }else{
            Intent intent=new Intent(LaunchActivity.this,MainActivity.class);
            intent.putExtra(MainActivity.EXTRA_PUSH, getIntent().getStringExtra(MainActivity.EXTRA_PUSH));
            // The value after the first "storeId=" is passed on, up to the next "&" or "#", so data
            // ending in storeId=42&a=1 gives "42". A trailing "storeId=" with no value is dropped by
            // split, so no extra is added.
            if (getIntent().getDataString() != null) {
                String[] data = getIntent().getDataString().split("storeId=");
                if (data.length >= 2) {
                    intent.putExtra("storeIdByThree", data[1].split("[&#]", 2)[0]);
                }
            }
            // Finishing after the start keeps the launch screen off the back stack.
            startActivity(intent);
            finish();
        }
    }

    private void initListener() {
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With four images the last index is 3: that page hides launchTop and shows
                // launchFinish, and any earlier page swaps them back.
                if(position == bannerList.size()-1){
                    binding.launchFinish.setVisibility(View.VISIBLE);
                    binding.launchTop.setVisibility(View.GONE);
                }else{
                    binding.launchFinish.setVisibility(View.GONE);
                    binding.launchTop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both buttons store "isFirstLogin" before leaving, which makes initData take the forward
        // path on every later launch; the storeId extraction matches initData's.
        binding.launchTop.setOnClickListener(v -> {
            LattePreference.addCustomAppProfile("isFirstLogin","no");
            Intent intent=new Intent(LaunchActivity.this,MainActivity.class);
            intent.putExtra(MainActivity.EXTRA_PUSH, getIntent().getStringExtra(MainActivity.EXTRA_PUSH));
            if (getIntent().getDataString() != null) {
                String[] data = getIntent().getDataString().split("storeId=");
                if (data.length >= 2) {
                    intent.putExtra("storeIdByThree", data[1].split("[&#]", 2)[0]);
                }
            }
            startActivity(intent);
            finish();
        });
        binding.launchFinish.setOnClickListener(v -> {
            LattePreference.addCustomAppProfile("isFirstLogin","no");
            Intent intent=new Intent(LaunchActivity.this,MainActivity.class);
            intent.putExtra(MainActivity.EXTRA_PUSH, getIntent().getStringExtra(MainActivity.EXTRA_PUSH));
            if (getIntent().getDataString() != null) {
                String[] data = getIntent().getDataString().split("storeId=");
                if (data.length >= 2) {
                    intent.putExtra("storeIdByThree", data[1].split("[&#]", 2)[0]);
                }
            }
            startActivity(intent);
            finish();
        });

        // Cancel closes the launch screen without recording acceptance.
        easyPopup.findViewById(R.id.agreement_cancel).setOnClickListener(v -> {
            easyPopup.dismiss();
            finish();
        });

        // The flag must be written before dismiss, because dismissing fires the listener below,
        // which finishes the activity whenever the flag is still unset.
        easyPopup.findViewById(R.id.agreement_commit).setOnClickListener(v -> {
            LattePreference.setAppFlag("agreement",true);
            easyPopup.dismiss();
        });
        // Runs on every dismissal, including the two buttons above, and closes the launch screen
        // if acceptance was not recorded.
        easyPopup.setOnDismissListener(() -> {
            if(!LattePreference.getAppFlag("agreement")){
                finish();
            }
        });

    }

    private void initView(){
        // Built before initData and initListener, which both use easyPopup; it is 300 dp wide,
        // dims the screen behind it to 0.7 and has focus and outside touch disabled.
        easyPopup= EasyPopup.create()//绑定布局
                .setContentView(mContext,R.layout.popup_agreement)//不设置默认获取焦点
                .setFocusAndOutsideEnable(false)//设置宽高
                .setWidth(UIUtils.dp2Px(300))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)//设置背景变暗
                .setBackgroundDimEnable(true)//变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.7f)//应用布局
                .apply();
        TextView agreementText=easyPopup.findViewById(R.id.agreement_content_2);
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("您可通过阅读完整的《示例用户协议》和《示例隐私政策》来了解详细信息");
        // Each tap fetches the current agreement URL from App/Protocol with index
        // registration_protocol; code 1 opens the returned URL through ACTION_VIEW, any other code
        // toasts the server's err text, and error or failure only log.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RestClient.builder()
                        .url("App/Protocol")
                        .params("index","registration_protocol")
                        .success(response -> {
                            ProtocolBean userBean = JSONObject.parseObject(response, ProtocolBean.class);
                            if (userBean.getCode() == 1) {
                                // 跳转到浏览器指定url
                                Intent intent = new Intent();
                                intent.setData(Uri.parse(userBean.getData().getUrl()));//Url 就是你要打开的网址
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                LaunchActivity.this.startActivity(intent);
                            } else {
                                Toast.makeText(LaunchActivity.this, userBean.getErr(), Toast.LENGTH_SHORT).show();
                            }
                        })
                        .error((code, msg) -> Log.e("TAG", "用户协议："+msg+code))
                        .failure(() -> Log.e("TAG", "获取用户协议错误"))
                        .build().get();

            }
        };

        // Same request as the span above, with index PRIVACY_POLICY, for the second title.
        ClickableSpan clickableSpan2= new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RestClient.builder()
                        .url("App/Protocol")
                        .params("index","PRIVACY_POLICY")
                        .success(response -> {
                            ProtocolBean userBean = JSONObject.parseObject(response, ProtocolBean.class);
                            if (userBean.getCode() == 1) {
                                Intent intent = new Intent();
                                intent.setData(Uri.parse(userBean.getData().getUrl()));//Url 就是你要打开的网址
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                LaunchActivity.this.startActivity(intent);
                            } else {
                                Toast.makeText(LaunchActivity.this, userBean.getErr(), Toast.LENGTH_SHORT).show();
                            }
                        })
                        .error((code, msg) -> Log.e("TAG", "隐私协议："+msg+code))
                        .failure(() -> Log.e("TAG", "获取隐私协议错误"))
                        .build().get();
            }
        };
        // Offsets count characters of the text above: 9 to 17 covers indices 9 through 16, the
        // first 《…》 title with its brackets, and 18 to 26 covers indices 18 through 25, the second
        // title, skipping the joining character at 17; any change to the text means recounting
        // these.
        text.setSpan(clickableSpan,9,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置部分文字点击事件
        text.setSpan(clickableSpan2,18,26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置部分文字点击事件
        agreementText.setText(text);
        // The same two ranges are tinted #FABE00 so the clickable titles show in that color.
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#FABE00"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FABE00"));
        text.setSpan(foregroundColorSpan1, 9, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(foregroundColorSpan2, 18, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());// 开始响应点击事件
        // Set again after the color spans and the movement method were added, so the displayed
        // text carries all four spans.
        agreementText.setText(text);

        // The stored time is scaled by 1000L to compare with currentTimeMillis, so it is read as
        // seconds; e.g. 1,000 becomes 1,000,000 ms, long past, so the access token is cleared, as
        // it also is for -1.
        if(SharedPrefs.getInstance().getLastTime() == -1 || (SharedPrefs.getInstance().getLastTime()*1000L <=
                System.currentTimeMillis())) {
            SharedPrefs.getInstance().setAccessToKen(null);
        }

    }
}

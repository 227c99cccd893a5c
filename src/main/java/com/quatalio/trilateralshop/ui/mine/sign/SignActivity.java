/*
 * Sign-in screen: onCreate inflates the layout through data binding, then on API 21+ makes the
 * status bar transparent and moves the back button below it. It fills a horizontal list with a
 * fixed five rows and wires a seek bar whose progress moves a label so it follows the thumb. The
 * back button finishes the activity.
 */
package com.quatalio.trilateralshop.ui.mine.sign;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.ActivitySignBinding;
import com.quatalio.trilateralshop.ui.decoration.LinearItemDecoration3;
import com.quatalio.trilateralshop.utils.UnitConvertUtils;

/**
 * @Describe 签到页面
 */
public class SignActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "SignActivity";


    private ActivitySignBinding mBinding;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so callers may pass any Context, including an application
     * context, not only an Activity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SignActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // mBinding must be set here, before init, initData and initEvent, because all three reach
        // views only through it.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_sign);
        // Window.setStatusBarColor exists from API 21, so the status-bar setup is skipped on older
        // devices and the back button keeps its layout margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            init();
        }
        initData();
        initEvent();
    }
    private void init(){
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        int uiOptions = window.getDecorView().getSystemUiVisibility();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        uiOptions |= flags;
        window.getDecorView().setSystemUiVisibility(uiOptions);
        window.setStatusBarColor(Color.TRANSPARENT);

        Resources resources = this.getResources();
        //获取status_bar_height资源的ID
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);
        // Content now draws under the status bar, so the back button is pushed down by the bar's
        // height. The cast holds only while ivBack sits directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams backParams = (ConstraintLayout.LayoutParams) mBinding.ivBack.getLayoutParams();
        backParams.topMargin = statusBarHeight;
        mBinding.ivBack.setLayoutParams(backParams);

    }
    private void initData(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvSignPhoto.setLayoutManager(layoutManager);
        LinearItemDecoration3 itemDecoration1 = new LinearItemDecoration3(UnitConvertUtils.dip2px(this,4));
        mBinding.rvSignPhoto.addItemDecoration(itemDecoration1);
        // The adapter gets a fixed count of five and binds no data, so the list always shows five
        // copies of the item layout.
        SignAdapter adapter = new SignAdapter(5);
        mBinding.rvSignPhoto.setAdapter(adapter);
    }
    private void initEvent(){
        mBinding.ivBack.setOnClickListener(this);
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                float tvWidth = mBinding.tvIntegral.getWidth();

                float left = seekBar.getLeft();
                float max = Math.abs(seekBar.getMax());
                float margin = UnitConvertUtils.dip2px(SignActivity.this,16);
                // Maps progress i onto the track, taken as inset 16dp on each side, then subtracts
                // half the label width to centre the label on that point. For example, left 0,
                // width 232px, margin 16px, max 100 and i 50 give 0+16+200/100*50 = 116, minus
                // half the label width.
                float x = left+margin+(seekBar.getWidth()-margin*2)/max*i - tvWidth / 2;
                mBinding.tvIntegral.setX(x);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                this.finish();
                break;
            default:
                break;
        }
    }
}

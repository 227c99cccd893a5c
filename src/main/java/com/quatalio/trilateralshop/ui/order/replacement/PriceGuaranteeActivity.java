/*
 * Shows the price guarantee screen edge to edge. On Lollipop and later the status bar is made
 * transparent and content is drawn beneath it. The back button is pushed down by the status bar
 * height so it stays tappable. Clicks on the back button and the submit view both go to this
 * activity's onClick, where the back button closes the screen.
 */
package com.quatalio.trilateralshop.ui.order.replacement;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.ActivityPriceGuaranteeBinding;

/**
 * 价格保护
 */
public class PriceGuaranteeActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityPriceGuaranteeBinding mBinding;
    private static final String TAG = PriceGuaranteeActivity.class.getSimpleName();

    public static void start(Context context) {
        Intent intent = new Intent(context, PriceGuaranteeActivity.class);
        // NEW_TASK lets start be called from a Context that is not an Activity, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_guarantee);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_price_guarantee);
        // Window.setStatusBarColor exists only from API 21, so the transparent bar and the back
        // button margin are applied only there; older devices keep the default bar and margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            init();
        }
        initEvent();
    }

    private void init() {
        //获取当前Activity所在的窗体
        Window window = getWindow();
        //设置Flag标识符 清空透明插项
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag标识符 具备操作状态栏颜色的能力
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //获取当前状态栏的可见状态
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        //布局延伸到状态栏下方
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        //getDecorView设置系统状态栏的显示
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        //设置状态栏颜色为透明
        window.setStatusBarColor(Color.TRANSPARENT);
        // 处理顶部距离
        Resources resources = getResources();
        // Reads the platform's status_bar_height dimension so the back button's top margin equals
        // the height of the bar it now sits under.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int top = resources.getDimensionPixelSize(resourceId);
        // The cast requires ivBack to sit directly in a ConstraintLayout; any other parent layout
        // would throw ClassCastException here.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.ivBack.getLayoutParams();
        lp.topMargin = top;
        mBinding.ivBack.setLayoutParams(lp);
    }

    private void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is matched by id here; other views routed to this handler do
        // nothing.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}

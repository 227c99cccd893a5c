/*
 * Real-name verification screen. The user enters a name and an ID number into fields bound to
 * RealNameViewModel, which posts them and publishes the reply in result. On code 1 the activity
 * posts REAL_NAME_UPDATE with true on the EventBus, shows a success toast, sets result code 1001
 * and closes. Any other code toasts the server's error text, or a fallback, and leaves the screen
 * open so the user can retry. The status bar handling is the same as on the other settings
 * screens.
 */
package com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.ActivityRealNameBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class RealNameActivity extends AppCompatActivity {
	private static final String TAG = "RealNameActivity";
	
	private ActivityRealNameBinding binding;
	private RealNameViewModel viewModel;
	
	/**
	 * Sends no extras. FLAG_ACTIVITY_NEW_TASK allows a non-Activity context.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, RealNameActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The view model is obtained before binding so the layout's text watcher and fields
		// resolve against it.
		viewModel = ViewModelProviders.of(this).get(RealNameViewModel.class);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name);
		binding.setViewModel(viewModel);
		binding.setLifecycleOwner(this);
		
		if (Build.VERSION.SDK_INT >= 21) {
			init();
		}
		
		binding.ivBack.setOnClickListener(v -> {
			finish();
		});
		
		initObserver();
	}
	
	/**
	 * Makes the status bar transparent with content beneath it, then offsets the back button by
	 * the platform status bar height. ivBack must have ConstraintLayout parameters for the cast to
	 * succeed.
	 */
	private void init() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		window.getDecorView().setSystemUiVisibility(option);
		window.setStatusBarColor(Color.TRANSPARENT);
		
		Resources res = getResources();
		int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
		int statusBarHeight = res.getDimensionPixelSize(resourceId);
		
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
		layoutParams.topMargin = statusBarHeight;
		
		binding.ivBack.setLayoutParams(layoutParams);
	}
	
	private void initObserver(){
		viewModel.result.observe(this, dataStringBean -> {
			// setResult(1001) reaches a caller only if that caller used startActivityForResult.
			// The EventBus post notifies listeners either way.
			if(dataStringBean.getCode() == 1){
				EventBus.getDefault().post(new EventMessage(EventMessage.Type.REAL_NAME_UPDATE, true));
				ToastUtils.showToast(getApplicationContext(), "实名验证成功", Toast.LENGTH_SHORT);
				setResult(1001);
				finish();
			}else{
				String err = null;
				// Falls back to a fixed message when the reply carries no error text, so the toast
				// is never blank.
				if(TextUtils.isEmpty(dataStringBean.getErr())){
					err = "实名验证异常";
				}else{
					err = dataStringBean.getErr();
				}
				ToastUtils.showToast(getApplicationContext(), err, Toast.LENGTH_SHORT);
			}
		});
	}
}

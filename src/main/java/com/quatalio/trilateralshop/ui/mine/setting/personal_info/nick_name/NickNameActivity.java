/*
 * Lets the user edit their nickname. The screen is seeded from an intent extra, and a
 * NickNameViewModel holds the edit state and sends the save request. The activity binds the view
 * model to the layout, passes it the starting name, and observes two LiveData fields. Each value
 * in message becomes a short toast. A change in oldNickName away from the launch value means a
 * save succeeded, so the new name is posted on the EventBus as NICK_NAME_UPDATE and the screen
 * closes. On API 21 and later, content is drawn under a transparent status bar and the back button
 * is moved below it.
 */
package com.quatalio.trilateralshop.ui.mine.setting.personal_info.nick_name;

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
import com.quatalio.trilateralshop.databinding.ActivityNickNameBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class NickNameActivity extends AppCompatActivity {
	private static final String TAG = "NickNameActivity";
	
	private ActivityNickNameBinding binding;
	private NickNameViewModel viewModel;
	
	/**
	 * The nickname this screen was launched with. initObserver compares the view model's saved
	 * name against it to detect that a save went through.
	 */
	private String nickName;

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context, such as the
	 * application context.
	 */
	public static void start(Context context, String nickName) {
		Intent intent = new Intent(context, NickNameActivity.class);
		intent.putExtra("nick_name", nickName);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The view model must exist before binding.setViewModel. setLifecycleOwner lets the
		// layout's bindings follow LiveData changes while this activity is active.
		viewModel = ViewModelProviders.of(this).get(NickNameViewModel.class);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_nick_name);
		binding.setViewModel(viewModel);
		binding.setLifecycleOwner(this);
		
		// init uses setStatusBarColor and status-bar flags that exist only from API 21, so older
		// devices keep the default bar.
		if(Build.VERSION.SDK_INT>=21){
			init();
		}
		
		if(getIntent() != null){
			nickName = getIntent().getStringExtra("nick_name");
			// A missing or empty extra leaves the view model at its empty default values.
			if(!TextUtils.isEmpty(nickName)){
				viewModel.setNickName(nickName);
			}
		}
		
		initListener();
		initObserver();
	}

	private void initListener() {
		binding.ivBack.setOnClickListener(v -> {
			// 返回事件处理
			finish();
		});
	}
	
	/**
	 * Makes the status bar transparent and lets the layout extend beneath it. It then pushes the
	 * back button down by the status bar height so the bar does not cover it. The cast requires
	 * ivBack to sit directly in a ConstraintLayout.
	 */
	private void init(){
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		window.getDecorView().setSystemUiVisibility(option);
		window.setStatusBarColor(Color.TRANSPARENT);
		
		Resources res = getResources();
		// Looks up the platform's own status bar height dimension so the offset matches the
		// device.
		int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
		int statusBarHeight = res.getDimensionPixelSize(resourceId);
		
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
		layoutParams.topMargin = statusBarHeight;
		
		binding.ivBack.setLayoutParams(layoutParams);
	}

	private void initObserver(){
		viewModel.message.observe(this, s -> ToastUtils.showToast(getApplicationContext(), s, Toast.LENGTH_SHORT));
		// LiveData delivers the current value as soon as this observer is registered. When a
		// non-empty name was passed in, that first value equals nickName and nothing happens. Only
		// after saveNickName stores a different name does the screen post the event and finish.
		viewModel.oldNickName.observe(this, s -> {
			if(!s.equals(nickName)){
				EventBus.getDefault().post(new EventMessage(EventMessage.Type.NICK_NAME_UPDATE, s));
				finish();
			}
		});
	}
}

/*
 * Shows a web page in a Tencent X5 WebView. Unless the "urlType" extra is set, it adds the status
 * bar height, an app marker and, when a location is stored, WGS84 coordinates to the URL. A
 * JavaScript bridge named "android" is attached only when the starting URL belongs to the app's
 * host. It passes messages to mHandler, which handles an Alipay result, sharing or a login
 * request.
 */
package com.quatalio.trilateralshop.ui.quatalio.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.PayAliResultBean;
import com.quatalio.trilateralshop.bean.ShareBean;
import com.quatalio.trilateralshop.databinding.ActivityWebBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.framework.net.AppHostInterceptor;
import com.quatalio.trilateralshop.ui.account.LoginActivity;
import com.quatalio.trilateralshop.utils.CoordinateTransform;
import com.quatalio.trilateralshop.utils.ShareUtils;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.WindowUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity
{

	private ActivityWebBinding binding;
	private IWXAPI api;

	/**
	 * mHandler handles what values SDK_PAY_FLAG, 2 (share) and TO_LOGIN.
	 */
	public static final int SDK_PAY_FLAG = 1;
	public static final int TO_LOGIN = 3;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// TO_LOGIN starts login with request code 1003; a result code of 1003 closes this page.
		if (resultCode == 1003)
		{
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
		initView();
	}

	/**
	 * Messages come from the bridge object, which receives this handler. It is created while the
	 * activity is built, so it runs on the main thread and may touch views.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case SDK_PAY_FLAG:
				{
					@SuppressWarnings("unchecked")
					PayAliResultBean payResult = JSONObject.parseObject(JSONObject.toJSONString((Map<String, String>) msg.obj), PayAliResultBean.class);
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (resultStatus.equals("9000"))
					{
						Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
						// UPDATE_USER makes MineFragment fetch the user info again after a
						// payment.
						EventBus.getDefault().post(new EventMessage<>(EventMessage.Type.UPDATE_USER, ""));
						finish();
					} else
					{
						Toast.makeText(mContext, payResult.getMemo(), Toast.LENGTH_SHORT).show();
					}
					break;
				}

				//分享
				case 2:
				{
					// The share payload arrives as a JSON string.
					String data = (String) msg.obj;
					ShareBean shareBean = JSONObject.parseObject(data, ShareBean.class);
					ShareUtils.share(shareBean, mContext);
					break;
				}
				case TO_LOGIN:
				{
                    Intent intent = new Intent(WebViewActivity.this, LoginActivity.class);
                    // The extra and the request code are both 1003; the result returns to
                    // onActivityResult.
                    intent.putExtra("login_type", 1003);
                    startActivityForResult(intent, 1003);
					break;
				}
			}
		}
	};


	private void initView()
	{
		ImmersionBar.with(this)
				.transparentStatusBar()
				.init();
		// The WeChat API object is passed on to the bridge below.
		api = WXAPIFactory.createWXAPI(mContext, null);
		api.registerApp("YOUR_WECHAT_APP_ID");
		// JavaScript and DOM storage are needed by the pages and the bridge; wide viewport with
		// overview mode fits the page to the screen width.
		WebSettings webSettings = binding.web.getSettings();
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setAppCacheEnabled(false);
		webSettings.setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT >= 21)
		{
			// 1: never allow mixed content, so a secure page loads no plain-http script
			webSettings.setMixedContentMode(1);
		}
		// Sent as padding-top so the page can leave room under the transparent status bar.
		int statusBarHeight = WindowUtils.getStatusBarHeight(mContext);
		if (getIntent().getStringExtra("urlType") != null)
		{
			binding.web.loadUrl(getIntent().getStringExtra("url"));
		} else
		{
			if (!TextUtils.isEmpty(SharedPrefs.getInstance().getLat()))
			{
				// The stored coordinates are converted from BD09 to WGS84. The result is indexed
				// [0] = longitude and [1] = latitude, so they are passed in that order.
				double[] doubles = CoordinateTransform.transformBD09ToWGS84(Double.parseDouble(SharedPrefs.getInstance().getLng()), Double.parseDouble(SharedPrefs.getInstance().getLat()));
				if (getIntent().getStringExtra("url").contains("?"))
				{
					binding.web.loadUrl(getIntent().getStringExtra("url") + "&padding-top=" + statusBarHeight + "&comefrom=APP&lat=" + doubles[1] + "&lon=" + doubles[0]);
				} else
				{
					binding.web.loadUrl(getIntent().getStringExtra("url") + "?padding-top=" + statusBarHeight + "&comefrom=APP&lat=" + doubles[1] + "&lon=" + doubles[0]);
				}
			} else
			{
				if (getIntent().getStringExtra("url").contains("?"))
				{
					binding.web.loadUrl(getIntent().getStringExtra("url") + "&padding-top=" + statusBarHeight + "&comefrom=APP");
				} else
				{
					binding.web.loadUrl(getIntent().getStringExtra("url") + "?padding-top=" + statusBarHeight + "&comefrom=APP");
				}
			}
		}

		// The "android" bridge is only for the app's own pages.
		if (AppHostInterceptor.isAppUrl(getIntent().getStringExtra("url")))
		{
			binding.web.addJavascriptInterface(new JavaScriptObject(this, mHandler, api), "android");
		}
		binding.web.setWebViewClient(new WebViewClient()
		{
			// Returning true keeps the WebView from loading the link itself. Non-http links and
			// links on the app's host are loaded here, and other http links go to an external app.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// A link to another site opens in the browser, away from the bridge.
				if (url.startsWith("http") && !AppHostInterceptor.isAppUrl(url))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} else
				{
					view.loadUrl(url);
				}
				return true;
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back walks the page history first and closes the activity only when none is left.
		if (keyCode == KeyEvent.KEYCODE_BACK && binding.web.canGoBack())
		{
			binding.web.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}
}

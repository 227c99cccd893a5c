/*
 * A centered dialog, 80% of the screen width, that shows download progress as a bar and a
 * percentage, with a cancel button that only notifies a listener. Its views are created in
 * `onCreate` through `init`, which runs when the dialog is first created or shown, so
 * `setProgressBar` needs those views to exist before it is called. The context must be an
 * Activity, because `init` casts it to read the screen width.
 */
package com.quatalio.trilateralshop.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatalio.trilateralshop.R;

public class DownloadProDialog extends Dialog {
	private ProgressBar progressBar;
	private TextView progressTv;
	private CancelDownloadListener cancelDownloadListener;
	private Context context;
	private TextView tv_cancel;


	public DownloadProDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view and all view lookups are done here, so the view fields are null until
		// the dialog has been created.
		init();
	}

	public void setCancelDownload(CancelDownloadListener cancelDownloadListener) {
		this.cancelDownloadListener = cancelDownloadListener;
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(R.layout.download_pro_dialog, null);
		setContentView(view);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		progressTv = (TextView) findViewById(R.id.progress_tv);
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is called without a null check, and the dialog does not dismiss
				// itself here. The caller decides whether to cancel the download and close the
				// dialog.
				cancelDownloadListener.onCancelDownloadListener();
			}
		});
		Window m_Window = getWindow();
		WindowManager display = ((Activity) context).getWindowManager();
		WindowManager.LayoutParams layoutParams = m_Window.getAttributes();
		m_Window.setGravity(Gravity.CENTER);
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getDefaultDisplay().getMetrics(outMetrics);
		int width = outMetrics.widthPixels; // 全屏宽度
		double desity = 0.8;
	 // For example, a screen 1080 px wide gives a dialog width of 864 px.
	 layoutParams.width = (int) ((double) width * desity);//设置窗口宽度为屏宽的百分比
		m_Window.setAttributes(layoutParams);
	}

	public DownloadProDialog setProgressBar(int progress) {
		// A progress value of 45 shows "45%". The same value goes to the bar, and the method
		// returns the dialog so calls can be chained.
		this.progressTv.setText(progress + "%");
		this.progressBar.setProgress(progress);
		return this;
	}

	public interface CancelDownloadListener {
		public void onCancelDownloadListener();
	}
}

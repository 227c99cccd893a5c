/*
 * A centered dialog with a title and confirm and cancel buttons. The setters store the title, the
 * button texts and the click listeners, and init applies them when onCreate runs on first show.
 * The setters must therefore be called before show; later calls change the stored fields but not
 * the views already built. A button click only calls its listener, so closing the dialog is up to
 * that listener.
 */
package com.quatalio.trilateralshop.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quatalio.trilateralshop.R;

public class CustomDialog extends Dialog {

    private Context context;
    private TextView tvTitle, tvConfirm,tvCancel;
    private View dividerHorizontal;
    private String strCancel,strConfirm, strTitle;
    private CancelListener cancelListener;
    private ConfirmListener confirmListener;

    public CustomDialog(@NonNull Context context) {
        super(context);

        // Kept because init needs it to inflate the layout and, cast to Activity, to read the
        // display size.
        this.context = context;
    }

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog,null);

        setContentView(view);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        dividerHorizontal =  findViewById(R.id.view_divider_h);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        tvTitle.setText(strTitle);
        // A null or empty cancel text hides both the cancel button and the divider beside it,
        // which leaves a single-button dialog.
        if (TextUtils.isEmpty(strCancel)){
            tvCancel.setVisibility(View.GONE);
            dividerHorizontal.setVisibility(View.GONE);
        }else {
            tvCancel.setText(strCancel);
            tvCancel.setVisibility(View.VISIBLE);
            dividerHorizontal.setVisibility(View.VISIBLE);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onCancelListener();
            }
        });

        // The same rule applies to confirm: a null or empty text hides the button.
        if (TextUtils.isEmpty(strConfirm)) {
            tvConfirm.setVisibility(View.GONE);
        } else {
            tvConfirm.setText(strConfirm);
            tvConfirm.setVisibility(View.VISIBLE);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onConfirmListener();
            }
        });

        Window dialogWindow = this.getWindow();
        // This cast requires that the dialog was created with an Activity context.
        WindowManager m = ((Activity)context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);
        // The width is 80% of the display width, truncated; for example, 1080 px gives 864 px.
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
    }

    public interface ConfirmListener {
        void onConfirmListener();
    }

    public interface CancelListener {
        void onCancelListener();
    }

    /**
     * Overloads Dialog.setTitle for String arguments and only stores the text; it appears in
     * tv_title when init runs.
     */
    public void setTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public void setCancel(String strCancel,CancelListener listener) {
        this.strCancel = strCancel;
        this.cancelListener = listener;
    }

    public void setConfirm(String strConfirm, ConfirmListener listener) {
        this.strConfirm = strConfirm;
        this.confirmListener = listener;
    }
}

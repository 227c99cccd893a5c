/*
 * A centered input dialog with a title, an EditText with an optional hint, and up to two buttons.
 * The setters store the configuration, and init builds the views from it when onCreate runs on
 * first show, so every value must be set before show. Confirm passes the trimmed input text to its
 * listener. Neither button closes the dialog by itself.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quatalio.trilateralshop.R;

public class CustomDialog2 extends Dialog {

    private Context context;
    private EditText etInput;
    private TextView tvTitle, tvCancel,tvConfirm;
    /**
     * These are read once, in init; a null or empty button text hides that button.
     */
    private String strCancel,strConfirm, strTitle,strHint;
    private CancelListener cancelListener;
    private ConfirmListener confirmListener;

    public CustomDialog2(@NonNull Context context) {
        super(context);

        this.context = context;
    }

    public CustomDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_2,null);

        setContentView(view);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        etInput = (EditText) findViewById(R.id.et_input);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        tvTitle.setText(strTitle);
        // A null or empty hint is replaced by an empty string.
        etInput.setHint(TextUtils.isEmpty(strHint)?"":strHint);
        if (TextUtils.isEmpty(strCancel)){
            tvCancel.setVisibility(View.GONE);
        }else {
            tvCancel.setText(strCancel);
            tvCancel.setVisibility(View.VISIBLE);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onCancelListener();
            }
        });

        if (TextUtils.isEmpty(strConfirm)) {
            tvConfirm.setVisibility(View.GONE);
        } else {
            tvConfirm.setText(strConfirm);
            tvConfirm.setVisibility(View.VISIBLE);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim removes leading and trailing whitespace, so input made only of spaces
                // reaches the listener as an empty string.
                confirmListener.onConfirmListener(etInput.getText().toString().trim());
            }
        });

        Window dialogWindow = this.getWindow();
        // An Activity context is needed here to reach its WindowManager.
        WindowManager m = ((Activity)context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);
        // The width is 80% of the display width; a 720 px screen gives 576 px.
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
    }

    public interface ConfirmListener {
        /**
         * Receives the trimmed text of etInput at the moment confirm is clicked.
         */
        void onConfirmListener(String text);
    }

    public interface CancelListener {
        void onCancelListener();
    }

    public void setTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    /**
     * The hint is only stored here and takes effect when init runs on first show.
     */
    public void setHint(String hint) {
        this.strHint = hint;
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

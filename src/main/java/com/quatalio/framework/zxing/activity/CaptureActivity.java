// Stand-in for a camera QR-code scanner screen (there is no camera here): the "scanned" text comes from the
// starting Intent's data or from a manual input field.
package com.quatalio.framework.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The scan screen. It stands in for a camera QR scanner (there is no camera here): the scanned text
 * comes from the Intent's data when the starter passes one, otherwise from a manual input field.
 * The result is returned as extras {@link #RESULT_TYPE} (1 = decoded, 2 = failed) and
 * {@link #RESULT_STRING}; backing out returns RESULT_CANCELED without data.
 */
public class CaptureActivity extends Activity {

    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scanned = getIntent() == null ? null : getIntent().getDataString();
        if (!TextUtils.isEmpty(scanned)) {
            finishWith(scanned);
            return;
        }
        setTitle("扫一扫");
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        etCode = new EditText(this);
        etCode.setHint("请输入二维码内容");
        root.addView(etCode, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button btnConfirm = new Button(this);
        btnConfirm.setText("确定");
        btnConfirm.setOnClickListener(v -> finishWith(etCode.getText().toString().trim()));
        root.addView(btnConfirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    /**
     * Empty text counts as a failed decode.
     */
    private void finishWith(String text) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(text)) {
            bundle.putInt(RESULT_TYPE, RESULT_FAILED);
            bundle.putString(RESULT_STRING, "");
        } else {
            bundle.putInt(RESULT_TYPE, RESULT_SUCCESS);
            bundle.putString(RESULT_STRING, text);
        }
        Intent result = new Intent();
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }
}

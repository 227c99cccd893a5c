/*
 * A dialog anchored to the bottom of the screen that lets the user pick one of five grid options
 * and a quantity, then passes both to a positive-button callback. `Builder` collects the title,
 * the button text and the listener, and `create()` builds the dialog, whose `init` inflates and
 * wires the views. `create()` then sizes the window to full width and 70% of the screen height.
 * The chosen option lives in `builder.selectIndex`, which the grid adapter's callback updates. The
 * quantity lives in this dialog's `count`, which the reduce and increase buttons keep between 0
 * and `maxCount`.
 */
package com.quatalio.trilateralshop.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.decoration.GridItemDecoration1;
import com.quatalio.trilateralshop.utils.UnitConvertUtils;

import java.util.ArrayList;

/**
 * 底部弹窗
 */
public class CustomDialog5 extends Dialog {

    /**
     * The quantity starts at 0, and with `maxCount` at 1 the buttons only ever allow 0 or 1.
     */
    private int count;
    private int maxCount = 1;

    /**
     * This constructor does not call `init`, so it leaves the dialog with no content view; only
     * the three-argument constructor used by `Builder.create()` builds the UI.
     */
    public CustomDialog5(@NonNull Context context) {
        super(context);
    }

    public CustomDialog5(Context context, Builder builder, int theme) {
        super(context, theme);
        init(context, builder);
    }

    private void init(Context context, Builder builder) {
        View layout = LayoutInflater.from(context).inflate(R.layout.custom_dialog_5, null);
        setContentView(layout);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        RecyclerView recyclerView = layout.findViewById(R.id.rv_dialog_list);
        TextView tvCountDesc = layout.findViewById(R.id.tv_count_desc);
        TextView tvReduce = layout.findViewById(R.id.tv_reduce);
        TextView tvCount = layout.findViewById(R.id.tv_count);
        TextView tvIncrease = layout.findViewById(R.id.tv_increase);
        TextView tvPositive = layout.findViewById(R.id.tv_positive);

        tvTitle.setText(builder.strTitle);
        // A grid of four columns with 8dp spacing, so the five options fill one full row and one
        // cell of a second row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.addItemDecoration(new GridItemDecoration1(UnitConvertUtils.dip2px(context, 8), 4));
        // A new adapter with a fixed item count of 5 is created for each dialog and starts from
        // the builder's current selection, so a second `create()` on the same builder keeps the
        // earlier choice.
        builder.adapter = new CustomDialog5Adapter(builder.selectIndex, 5);
        builder.adapter.setOnItemSelectedListener(new CustomDialog5Adapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The choice is written back to the builder because that is the value the positive
                // button reads.
                builder.selectIndex = position;
            }
        });
        recyclerView.setAdapter(builder.adapter);
        tvCountDesc.setVisibility(View.VISIBLE);
        tvCount.setText(String.valueOf(count));
        // A decrement only happens while the count is above 0, so the quantity never goes
        // negative.
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count > 0) {
                    count--;
                    tvCount.setText(String.valueOf(count));
                }
            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count > 0) {
                    count--;
                    tvCount.setText(String.valueOf(count));
                }
            }
        });
        tvIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With `maxCount` 1, a tap from 0 gives 1; a further tap leaves it at 1.
                if (count < maxCount) {
                    count++;
                    tvCount.setText(String.valueOf(count));
                }
            }
        });
        // There are three cases. Without button text, the button is hidden. With text and a
        // listener, a click shows a toast and calls the listener, which receives the dialog so it
        // can dismiss it itself. With text but no listener, a click just dismisses the dialog.
        if (null != builder.positiveButtonText) {
            tvPositive.setText(builder.positiveButtonText);
            if (null != builder.listener) {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "选择了: " + builder.selectIndex + "数量: " + count,
                                Toast.LENGTH_SHORT).show();
                        // The quantity goes in as `num` and the selected index goes in as `type`,
                        // matching the order of parameters in `DialogClickListener`.
                        builder.listener.positiveButtonClickListener(CustomDialog5.this, count, builder.selectIndex);
                    }
                });
            } else {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        } else {
            tvPositive.setVisibility(View.GONE);
        }
    }

    public static class Builder {
        private Context context;
        private DialogClickListener listener;
        private CustomDialog5Adapter adapter;
        private ArrayList<String> listItem;
        private String strTitle;
        private String positiveButtonText;
        /**
         * Starts at 0, so the first option is selected unless a dialog built from this builder
         * changes it.
         */
        private int selectIndex;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String strTitle) {
            this.strTitle = strTitle;
            return this;
        }

        public Builder setPositiveButton(String text, DialogClickListener listener) {
            this.positiveButtonText = text;
            this.listener = listener;
            return this;
        }


        public CustomDialog5 create() {
            // The dialog is built first so that its window exists and can be resized below.
            CustomDialog5 dialog = new CustomDialog5(context, this, R.style.BottomDialog);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The context is cast to Activity to read the screen size, so a Builder given a
            // non-Activity context throws here.
            WindowManager display = ((Activity) context).getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels; // 全屏宽度
            int height = outMetrics.heightPixels; // 全屏高度
            lp.width = width;
            // For example, a screen 2000 px tall gives a dialog height of 1400 px.
            lp.height = (int) (height * 0.70f);
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            // Touches outside the dialog do not close it; it closes only through the positive
            // button or through the listener.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }

    public interface DialogClickListener {
        /**
         * `num` receives the chosen quantity, and `type` receives the index of the selected grid
         * option.
         */
        void positiveButtonClickListener(Dialog dialog, int num, int type);
    }
}

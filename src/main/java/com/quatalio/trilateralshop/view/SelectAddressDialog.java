/*
 * Shows a SelectAddressView as the only content of a bottom dialog. The Builder keeps the context
 * and listener; create() builds the dialog with the BottomDialog style and then sizes its window.
 * When the view reports a selection, the five values are passed straight on to the listener, and
 * the dialog is dismissed even when no listener was set.
 */
package com.quatalio.trilateralshop.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quatalio.trilateralshop.R;

/**
 * 底部地址选择弹窗：a {@link SelectAddressView} in a bottom dialog. Confirming in the view hands
 * (address, provinceId, cityId, countyId, townId) to the {@link SelectedListener} in that order and
 * closes the dialog.
 */
public class SelectAddressDialog extends Dialog {

    public SelectAddressDialog(Context context, Builder builder, int theme) {
        super(context, theme);
        SelectAddressView addressView = new SelectAddressView(context);
        // builder.listener is read when a selection is made, not copied here, so a listener set on
        // the builder after create() is still used.
        addressView.setOnAddressSelectListener((address, provinceId, cityId, countyId, townId) -> {
            if (builder.listener != null) {
                builder.listener.onSelectedCompleted(address, provinceId, cityId, countyId, townId);
            }
            dismiss();
        });
        // Match-parent content fills the window that create() sizes.
        setContentView(addressView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static class Builder {
        private final Context context;
        private SelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSelectedListener(SelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Full screen width and 60% of its height, anchored to the bottom.
         */
        public SelectAddressDialog create() {
            SelectAddressDialog dialog = new SelectAddressDialog(context, this, R.style.BottomDialog);
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = metrics.widthPixels;
                // For example, a 2400 px tall screen gives a 1440 px tall dialog; the cast drops
                // any fraction.
                lp.height = (int) (metrics.heightPixels * 0.60f);
                lp.gravity = Gravity.BOTTOM;
                // Writing the attributes back through setAttributes is what makes the window use
                // the new size and gravity.
                window.setAttributes(lp);
            }
            return dialog;
        }
    }

    public interface SelectedListener {
        void onSelectedCompleted(String address, String provinceId, String cityId, String countyId, String townId);
    }
}

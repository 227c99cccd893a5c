package com.quatalio.trilateralshop.generated.callback;

/**
 * Click listener a binding installs on a view (what the data-binding compiler would generate): it forwards the
 * click, with the source id the binding gave it, to the binding's {@code _internalCallbackOnClick}.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}

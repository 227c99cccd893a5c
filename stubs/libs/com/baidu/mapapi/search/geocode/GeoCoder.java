// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.geocode.GeoCoder (not served by any registry
// here). A plain stand-in that lets the code run: there is no map service, so every reverse look-up answers
// (on the main thread, like the SDK) with RESULT_NOT_FOUND and no places.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult());
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
        mMainHandler.removeCallbacksAndMessages(null);
    }
}

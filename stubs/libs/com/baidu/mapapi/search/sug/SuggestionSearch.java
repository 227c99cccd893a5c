// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.sug.SuggestionSearch (not served by any registry
// here). A plain stand-in that lets the code run: there is no map service, so every request answers (on
// the main thread, like the SDK) with RESULT_NOT_FOUND and no suggestions.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

public class SuggestionSearch {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener mListener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        mListener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetSuggestionResult(new SuggestionResult());
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
        mMainHandler.removeCallbacksAndMessages(null);
    }
}

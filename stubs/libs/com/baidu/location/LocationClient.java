// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (not served by any registry here).
// A plain stand-in that lets the code run: there is no location service, so after start() it reports (on
// the main thread, like the SDK) a location without a fix (latitude and longitude Double.MIN_VALUE) to each
// registered listener - once, or every scan span (1000 ms or more) until stop() - and never a position.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(new BDLocation());
            }
            if (mStarted && mOption.scanSpan >= 1000) {
                mMainHandler.postDelayed(this, mOption.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option != null ? option : new LocationClientOption();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mMainHandler.post(mReport);
    }

    public void stop() {
        mStarted = false;
        mMainHandler.removeCallbacks(mReport);
    }
}

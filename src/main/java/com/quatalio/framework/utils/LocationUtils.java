package com.quatalio.framework.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;

/**
 * Locating through the Baidu location client (BD09 coordinates), plus the distance between two
 * points.
 */
public class LocationUtils {

    /**
     * Mean earth radius in metres.
     */
    private static final double EARTH_RADIUS = 6371008.8;

    private LocationClient mLocationClient;
    private LocationCallBack mCallBack;

    private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mCallBack == null) {
                return;
            }
            mCallBack.onLocationCallBack(location);
            // The callback may have destroyed this helper.
            if (mCallBack != null && !TextUtils.isEmpty(location.getAddrStr())) {
                mCallBack.onGetAddressCallBack(location.getAddrStr());
            }
        }
    };

    public LocationUtils(Activity activity) {
        mLocationClient = new LocationClient(activity.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(mListener);
    }

    /**
     * Starts locating; every fix goes to the callback until {@link #stop()} or {@link #destroy()}.
     */
    public void onLocation(LocationCallBack callBack) {
        mCallBack = callBack;
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    public void destroy() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
        mCallBack = null;
    }

    /**
     * Great-circle (haversine) distance in metres between two points.
     * E.g. one degree of longitude on the equator is about 111195 m.
     */
    public static double getDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public interface LocationCallBack {
        void onLocationCallBack(BDLocation location);

        void onGetAddressCallBack(String address);
    }
}

// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap (not served by any registry here). A plain
// stand-in that lets the code run: it keeps the map's settings and status (centre, zoom), tells the status
// listener when the status is moved, and passes touches to the touch listener; it draws no map.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    /** Told when the map's centre or zoom is changed. */
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    /** Reason given to onMapStatusChangeStart for a move made by the app. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private final UiSettings mUiSettings = new UiSettings();
    private MapStatus mStatus = new MapStatus(new LatLng(0, 0), 12f);
    private float mMinZoom = 4f;
    private float mMaxZoom = 21f;
    private OnMapStatusChangeListener mStatusListener;
    private OnMapTouchListener mTouchListener;
    private MyLocationData mLocationData;
    private MyLocationConfiguration mLocationConfiguration;
    private boolean mMyLocationEnabled;
    private boolean mBuildingsEnabled;
    private int mMapType = MAP_TYPE_NORMAL;

    BaiduMap() {
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mTouchListener = listener;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        float zoom = Math.max(mMinZoom, Math.min(mMaxZoom, update.zoom));
        MapStatus status = new MapStatus(update.target != null ? update.target : mStatus.target, zoom);
        if (mStatusListener != null) {
            mStatusListener.onMapStatusChangeStart(mStatus);
            mStatusListener.onMapStatusChangeStart(mStatus, REASON_DEVELOPER_ANIMATION);
        }
        mStatus = status;
        if (mStatusListener != null) {
            mStatusListener.onMapStatusChange(status);
            mStatusListener.onMapStatusChangeFinish(status);
        }
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        mLocationConfiguration = configuration;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setMapType(int mapType) {
        mMapType = mapType;
    }

    public void setBuildingsEnabled(boolean enabled) {
        mBuildingsEnabled = enabled;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        mMaxZoom = max;
        mMinZoom = min;
    }

    void dispatchTouch(MotionEvent event) {
        if (mTouchListener != null) {
            mTouchListener.onTouch(event);
        }
    }
}

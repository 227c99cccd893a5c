/*
 * Lets the user pick an address by moving a Baidu map or tapping a nearby point of interest, and
 * returns the choice to the calling screen. Once location permission is granted, a single good
 * location fix centres the map and is reverse-geocoded, and every successful reverse-geocode
 * result replaces the nearby list shown in the RecyclerView. Each time the map stops moving, its
 * centre is reverse-geocoded again unless the move came from a list tap, which the isRvClick flag
 * tracks. A tapped point goes back with result code 1002, while a pick from the search screen is
 * passed through with result code 1001, both under the "data" extra.
 */
package com.quatalio.trilateralshop.ui.shop.shop_detail;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.framework.utils.LocationUtils;
import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityStoreAddressMapBinding;
import com.quatalio.trilateralshop.ui.shop.adapter.MapAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreAddressMapActivity extends BaseActivity {
    private ActivityStoreAddressMapBinding binding;
    private GeoCoder mGeoCoder;
    /**
     * Zoom level used for every animated recentre; it lies inside the 10 to 21 range that initView
     * sets as the map's limits.
     */
    private float mapZoom = 19.0f;
    private List<PoiInfo> addressList;
    private LocationClient mLocationClient;
    private MapAdapter mapAdapter;
    private LocationUtils mLocationUtils;
    /**
     * Number of failed fixes so far; reaching 2 stops LocationUtils and resets the counter to 0.
     */
    private int count;
    /**
     * True from a list tap until the next touch-down on the map, so the move-finish callback does
     * not reverse-geocode the tapped point a second time.
     */
    private boolean isRvClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_address_map);

        // initView must run first because it creates mapAdapter and mGeoCoder, which initListener
        // and the location callback both use.
        initView();
        initPermissions();
        initListener();

    }


    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        //地图移动监听回调
        binding.map.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
                //移动开始时回调

            }

            @Override
            public void onMapStatusChangeStart(MapStatus arg0, int arg1) {
                //移动开始时回调
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                //这里可以拿到你移动结束后地图中心点的坐标,更新地图中心点
                if (!isRvClick) {
                    LatLng target = status.target;
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(target));
                }
            }

            @Override
            public void onMapStatusChange(MapStatus arg0) {
                //正在移动时回调
            }
        });

        binding.map.getMap().setOnMapTouchListener(event -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A touch-down on the map marks the next move as the user's own, so
                // reverse-geocoding of the centre resumes when it finishes.
                isRvClick = false;
            }
        });
        mapAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //select address event
                isRvClick = true;
                // position indexes addressList, the same list the adapter shows, so the tapped row
                // and the PoiInfo match as long as the list is only changed in the reverse-geocode
                // listener followed by notifyDataSetChanged.
                PoiInfo poiInfo = addressList.get(position);
                setNewLatLngZoom(poiInfo.location);
                //你选中的地址回调
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(poiInfo.location));
                Intent intent = new Intent();
                intent.putExtra("data", poiInfo);
                // 1002 tells the caller that the "data" extra is a PoiInfo from the nearby list,
                // unlike 1001, which carries a search suggestion.
                setResult(1002, intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //search event
        binding.amSearch.setOnClickListener(v -> {
            // The search screen ends with result code 1001 when a suggestion is picked, and
            // onActivityResult acts on that code.
            startActivityForResult(new Intent(StoreAddressMapActivity.this, StoreAddressSearchActivity.class), 1001);
        });
    }

    /**
     * 请求权限
     */
    private void initPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when every requested permission is granted, so denying
        // either leaves the map without a location fix and the list empty until the user moves the
        // map.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        //定位获取经纬度，reverseGeoCoder
                        initLocation();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not requestCode; a 1001 result is forwarded with the
        // same Intent so the caller receives the search suggestion, and this screen closes.
        if (resultCode == 1001) {
            setResult(1001, data);
            finish();
        }
    }

    /**
     * 定位获取经纬度，
     */
    private void initLocation() {
        // A non-null mLocationUtils means a request is already running, so a repeated call does
        // not start another one.
        if (mLocationUtils != null) {
            return;
        }
        //手动定位完成之后销毁,避免定位继续
        mLocationUtils = new LocationUtils(this);
        mLocationUtils.onLocation(new LocationUtils.LocationCallBack() {

            @Override
            public void onLocationCallBack(BDLocation location) {
                LogUtil.i("Location", "latlng:" + location.getLatitude() + "," + location.getLongitude());
                // Both coordinates equal to Double.MIN_VALUE count as a failed fix, and the
                // callback returns without touching the map.
                if (location.getLatitude() == Double.MIN_VALUE && location.getLongitude() == Double.MIN_VALUE) {
                    //定位失败两次后停止定位
                    count++;
                    if (count == 2) {
                        count = 0;
                        mLocationUtils.stop();
                    }
                    return;
                }
                // The first good fix ends the request: LocationUtils is destroyed and cleared
                // here, so onDestroy finds nothing left to release.
                if (mLocationUtils != null) {
                    mLocationUtils.destroy();
                    mLocationUtils = null;
                }
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection()).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();

                // 设置定位数据
                binding.map.getMap().setMyLocationData(locData);

                BitmapDescriptor currentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_user_mark);
                // FOLLOWING mode with the custom marker draws the user's position from the
                // location data set just above.
                MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, currentMarker);
                binding.map.getMap().setMyLocationConfiguration(config);
                // The fix is centred at zoom 19 and reverse-geocoded so the nearby list fills with
                // points around the user.
                LatLng latLng = setLatLng(location.getLatitude(), location.getLongitude());
                setNewLatLngZoom(latLng);
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
            }

            @Override
            public void onGetAddressCallBack(String address) {

            }
        });

    }

    private LatLng setLatLng(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }

    /**
     * Animates centre and zoom in one update; when it ends, the move-finish callback in
     * initListener decides from isRvClick whether to search again.
     */
    private void setNewLatLngZoom(LatLng latLng) {
        binding.map.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, mapZoom));
    }


    private void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        binding.nearbyAddressRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        addressList = new ArrayList<>();
        mapAdapter = new MapAdapter(mContext, R.layout.item_map_address, addressList);
        binding.nearbyAddressRecycler.setAdapter(mapAdapter);

        UiSettings uiSettings = binding.map.getMap().getUiSettings();
        //设置地图是否可以旋转
        uiSettings.setRotateGesturesEnabled(false);
        //设置是否显示指南针
        uiSettings.setCompassEnabled(false);
        //关闭俯视手势
        uiSettings.setOverlookingGesturesEnabled(false);

        //是否显示缩放控件
        binding.map.showZoomControls(false);
        //设置是否显示比例尺控件
        binding.map.showScaleControl(false);
        //开启定位图层
        binding.map.getMap().setMyLocationEnabled(true);
        //「normal」百度地图的默认类型，用于显示如铁路、公路、街边、区域、建筑等地图信息。
        binding.map.getMap().setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //设置是否显示底图3D建筑物效果。
        binding.map.getMap().setBuildingsEnabled(true);
        //限制最大和最小缩放等级
        binding.map.getMap().setMaxAndMinZoomLevel(21, 10);

        mGeoCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

            //地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(final GeoCodeResult geoCodeResult) {
                // Only reverse geocoding is requested in this class, so this branch only logs a
                // failure.
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    // 没有检测到结果
                    Log.e("TAG", "没有检索到结果");
                }
            }

            //反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    // 也没有检测到结果
                    Log.e("TAG", "也没有检索到结果");
                } else {
                    //获取结果的数据
                    List<PoiInfo> poiList = result.getPoiList() != null ? result.getPoiList() : new ArrayList<>();
                    addressList.clear();
                    addressList.addAll(poiList);
                    mapAdapter.notifyDataSetChanged();
                    // Scrolling to row 0 brings the first of the new results into view; it is
                    // skipped for an empty list.
                    if (poiList.size() > 0) {
                        binding.nearbyAddressRecycler.scrollToPosition(0);
                    }
                }
            }
        };
        // 该查询设置检索事件监听器
        mGeoCoder.setOnGetGeoCodeResultListener(listener);

        //在地图上显示我的位置
        binding.map.getMap().setMyLocationEnabled(true);
        // This LocationClient is started here and stopped in onDestroy, while the fix that centres
        // the map comes from LocationUtils.
        mLocationClient = new LocationClient(this);
        mLocationClient.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        binding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still non-null if no good fix arrived, including after two failures stopped it, so it is
        // released here.
        if (mLocationUtils != null) {
            mLocationUtils.destroy();
            mLocationUtils = null;
        }
        mLocationClient.stop();
        mGeoCoder.destroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        binding.map.onDestroy();
    }

}

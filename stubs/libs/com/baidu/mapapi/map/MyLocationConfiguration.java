// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MyLocationConfiguration (not served by any registry
// here). A plain value class: how the map's location layer would show the user's position.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
        /** The map follows the user's position. */
        FOLLOWING
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}

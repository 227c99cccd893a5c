// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation (not served by any registry here).
// A plain value class: a location fix. The stand-in LocationClient only reports the "no fix" value, whose
// latitude and longitude are both Double.MIN_VALUE.
package com.baidu.location;

public class BDLocation {
    private double mLatitude = Double.MIN_VALUE;
    private double mLongitude = Double.MIN_VALUE;
    private float mRadius;
    private float mDirection = -1f;
    private String mAddrStr;
    private String mCity;

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return mRadius;
    }

    /** Heading in degrees, -1 when unknown. */
    public float getDirection() {
        return mDirection;
    }

    /** The address of the fix, null when unknown. */
    public String getAddrStr() {
        return mAddrStr;
    }

    /** The city of the fix, null when unknown. */
    public String getCity() {
        return mCity;
    }
}

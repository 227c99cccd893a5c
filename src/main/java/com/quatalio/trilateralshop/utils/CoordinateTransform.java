/*
 * Converts points through GCJ-02 in both directions. WGS-84 to GCJ-02 adds offsets from two
 * trigonometric series and scales them to degrees with the ellipsoid's radii of curvature. GCJ-02
 * to BD-09 slightly lengthens and turns the point's vector, then shifts it. Each reverse step
 * starts from a guess and repeatedly applies the matching forward step, correcting by its error.
 * All members are static and keep no state.
 */
package com.quatalio.trilateralshop.utils;

/**
 * 坐标系转换：WGS-84（GPS）、GCJ-02（国测局）、BD-09（百度）。
 * Every method takes (lng, lat) and returns {lng, lat}.
 * <p>
 * The forward steps use the published GCJ-02 offset formula (Krasovsky ellipsoid) and the BD-09
 * rotation; the backward steps invert them by iteration, so a round trip agrees to well under a
 * metre. Outside China GCJ-02 equals WGS-84.
 */
public class CoordinateTransform {

    private static final double PI = Math.PI;
    /**
     * Pi scaled by 3000/180, the factor applied to degrees inside the BD-09 sine and cosine terms.
     */
    private static final double X_PI = PI * 3000.0 / 180.0;
    /** Krasovsky 1940 semi-major axis and eccentricity squared. */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final int MAX_ITERATIONS = 30;
    /**
     * An inverse loop stops once both corrections fall below this many degrees, or after
     * MAX_ITERATIONS rounds. Either way it returns the last guess.
     */
    private static final double EPSILON = 1e-10;

    /**
     * Public methods chain through GCJ-02. The store page uses this one to bring a store's
     * position into the same frame as a saved location.
     */
    public static double[] transformWGS84ToBD09(double lng, double lat) {
        double[] gcj = wgs84ToGcj02(lng, lat);
        return gcj02ToBd09(gcj[0], gcj[1]);
    }

    public static double[] transformBD09ToWGS84(double lng, double lat) {
        double[] gcj = bd09ToGcj02(lng, lat);
        return gcj02ToWgs84(gcj[0], gcj[1]);
    }

    private static double[] wgs84ToGcj02(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }
        // Both series work on offsets from 105°E, 35°N, so x and y arrive already shifted.
        double dLat = offsetLat(lng - 105.0, lat - 35.0);
        double dLng = offsetLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Divides by the meridian radius of curvature a(1−e²)/(1−e²sin²φ)^1.5, times π/180,
        // turning the latitude offset into degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        // Divides by the parallel radius a·cosφ/√(1−e²sin²φ), so the same longitude offset is
        // worth more degrees at higher latitudes.
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{lng + dLng, lat + dLat};
    }

    private static double[] gcj02ToWgs84(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }
        // Fixed-point iteration: move the guess by the error of its forward image.
        double[] guess = {lng, lat};
        for (int i = 0; i < MAX_ITERATIONS; i++) {
            double[] image = wgs84ToGcj02(guess[0], guess[1]);
            double dLng = lng - image[0];
            double dLat = lat - image[1];
            guess[0] += dLng;
            guess[1] += dLat;
            // The test runs after the correction is applied, so the returned guess already
            // includes the last small step.
            if (Math.abs(dLng) < EPSILON && Math.abs(dLat) < EPSILON) {
                break;
            }
        }
        return guess;
    }

    private static double[] gcj02ToBd09(double lng, double lat) {
        // Treats (lng, lat) as a plane vector, lengthens it and turns it by tiny amounts that
        // depend on latitude and longitude, then adds a constant shift.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    private static double[] bd09ToGcj02(double lng, double lat) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        // Undoes the nudges using the BD-09 values where the forward step used GCJ-02 ones, so
        // this first guess is off by a small amount that the loop removes.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double[] guess = {z * Math.cos(theta), z * Math.sin(theta)};
        // Refine the closed-form approximation against the forward rotation.
        for (int i = 0; i < MAX_ITERATIONS; i++) {
            double[] image = gcj02ToBd09(guess[0], guess[1]);
            double dLng = lng - image[0];
            double dLat = lat - image[1];
            guess[0] += dLng;
            guess[1] += dLat;
            if (Math.abs(dLng) < EPSILON && Math.abs(dLat) < EPSILON) {
                break;
            }
        }
        return guess;
    }

    private static boolean outOfChina(double lng, double lat) {
        // A plain rectangle of longitude and latitude, not a border outline, decides whether the
        // offsets apply.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double offsetLat(double x, double y) {
        // The sqrt(|x|) term keeps the series defined for points west of 105°E, where x is
        // negative.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double offsetLng(double x, double y) {
        // Same form as offsetLat, but its periodic terms depend on x, the longitude offset.
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}

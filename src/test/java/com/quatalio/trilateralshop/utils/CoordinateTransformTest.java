package com.quatalio.trilateralshop.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Store and user positions go WGS-84 -> BD-09 for the map and BD-09 -> WGS-84 for the server:
 * a round trip must land within a few metres, and the shift itself must be the known ~1 km.
 */
public class CoordinateTransformTest {

    private static final double[][] PLACES = {
            {116.3975, 39.9087},  // Beijing
            {121.4737, 31.2304},  // Shanghai
            {113.2644, 23.1291},  // Guangzhou
            {104.0665, 30.5723},  // Chengdu
            {126.6424, 45.7567},  // Harbin
    };

    /** Metres between two {lng, lat} points (small distances). */
    private static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]);
        double dLng = Math.toRadians(b[0] - a[0]) * Math.cos(Math.toRadians(a[1]));
        return 6371008.8 * Math.hypot(dLat, dLng);
    }

    @Test
    public void wgs84ToBd09AndBackLandsOnTheSamePoint() {
        for (double[] wgs : PLACES) {
            double[] bd = CoordinateTransform.transformWGS84ToBD09(wgs[0], wgs[1]);
            double shift = metres(wgs, bd);
            assertTrue("BD-09 shift near " + wgs[0] + "," + wgs[1] + " was " + shift + " m",
                    shift > 300 && shift < 2000);
            double[] back = CoordinateTransform.transformBD09ToWGS84(bd[0], bd[1]);
            assertTrue("round trip off by " + metres(wgs, back) + " m", metres(wgs, back) < 1);
        }
    }

    @Test
    public void bd09ToWgs84AndBackLandsOnTheSamePoint() {
        for (double[] bd : PLACES) {
            double[] wgs = CoordinateTransform.transformBD09ToWGS84(bd[0], bd[1]);
            double[] back = CoordinateTransform.transformWGS84ToBD09(wgs[0], wgs[1]);
            assertTrue("round trip off by " + metres(bd, back) + " m", metres(bd, back) < 1);
        }
    }

    @Test
    public void resultIsLongitudeThenLatitude() {
        double[] bd = CoordinateTransform.transformWGS84ToBD09(116.3975, 39.9087);
        assertEquals(116.41, bd[0], 0.01);
        assertEquals(39.915, bd[1], 0.01);
    }
}

package com.quatalio.framework.utils;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;

/**
 * Store lists show "距你N km" from LocationUtils.getDistance, in metres.
 */
public class LocationUtilsTest {

    @Test
    public void distanceOfKnownPairs() {
        // one degree of longitude on the equator: 2·π·R / 360
        assertEquals(111195.08, LocationUtils.getDistance(new LatLng(0, 0), new LatLng(0, 1)), 1);
        // Nashville -> Los Angeles, about 2887 km on the sphere
        LatLng nashville = new LatLng(36.12, -86.67);
        LatLng losAngeles = new LatLng(33.94, -118.40);
        assertEquals(2886.4e3, LocationUtils.getDistance(nashville, losAngeles), 1e3);
        assertEquals(LocationUtils.getDistance(nashville, losAngeles),
                LocationUtils.getDistance(losAngeles, nashville), 1e-6);
        assertEquals(0, LocationUtils.getDistance(nashville, nashville), 1e-9);
    }
}

package com.quatalio.trilateralshop.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

/**
 * Order pay times are second timestamps shown in the device zone; the flash-sale countdown passes
 * a remaining time in seconds with "HH:mm:ss", which must not pick up the zone offset.
 */
public class DateUtilTest {

    private TimeZone saved;

    @Before
    public void setZone() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void timestampUsesDefaultFormatForEmptyFormat() {
        assertEquals("2020-09-13 20:26:40", DateUtil.timeStamp2Date("1600000000", ""));
        assertEquals("2020-09-13 20:26:40", DateUtil.timeStamp2Date("1600000000", null));
        assertEquals("2020-09-13", DateUtil.timeStamp2Date("1600000000", "yyyy-MM-dd"));
    }

    @Test
    public void remainingSecondsFormatAsDurationWithoutZoneOffset() {
        assertEquals("00:01:30", DateUtil.timeStamp2Date("90", "HH:mm:ss"));
        assertEquals("02:03:04", DateUtil.timeStamp2Date(String.valueOf(2 * 3600 + 3 * 60 + 4), "HH:mm:ss"));
        // more than a day does not wrap
        assertEquals("25:00:00", DateUtil.timeStamp2Date("90000", "HH:mm:ss"));
    }

    @Test
    public void valueThatIsNoNumberGivesEmptyText() {
        assertEquals("", DateUtil.timeStamp2Date("null", ""));
        assertEquals("", DateUtil.timeStamp2Date("", "HH:mm:ss"));
    }
}

package com.quatalio.trilateralshop.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 秒级时间戳转日期字符串。
     * <p>
     * An empty or null format means {@link #DEFAULT_FORMAT}; the date is shown in the device's zone,
     * e.g. 1600000000 in UTC+8 gives "2020-09-13 20:26:40".
     * <p>
     * A format made only of hour/minute/second fields (e.g. "HH:mm:ss") formats the value as a
     * duration instead — a remaining time of 90 s gives "00:01:30" in any zone, and hours are not
     * wrapped at 24 (90000 s gives "25:00:00").
     * <p>
     * A value that is not a number gives "".
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.trim().isEmpty()) {
            return "";
        }
        long secs;
        try {
            secs = Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = DEFAULT_FORMAT;
        }
        if (isDurationFormat(format)) {
            return formatDuration(secs, format);
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(secs * 1000));
    }

    private static boolean isDurationFormat(String format) {
        boolean hasField = false;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == 'H' || c == 'm' || c == 's') {
                hasField = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '\'') {
                return false;
            }
        }
        return hasField;
    }

    /**
     * Replaces each run of H, m or s with the total hours, the minutes and the seconds of the
     * duration, zero-padded to the run's length; other characters are copied.
     */
    private static String formatDuration(long secs, String format) {
        if (secs < 0) {
            secs = 0;
        }
        long hours = secs / 3600;
        long minutes = secs % 3600 / 60;
        long rest = secs % 60;
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < format.length()) {
            char c = format.charAt(i);
            int j = i;
            while (j < format.length() && format.charAt(j) == c) {
                j++;
            }
            if (c == 'H' || c == 'm' || c == 's') {
                long value = c == 'H' ? hours : (c == 'm' ? minutes : rest);
                String text = String.valueOf(value);
                for (int k = text.length(); k < j - i; k++) {
                    sb.append('0');
                }
                sb.append(text);
            } else {
                sb.append(format, i, j);
            }
            i = j;
        }
        return sb.toString();
    }
}

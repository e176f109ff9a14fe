/*
 * Formats second-based timestamps with a fresh SimpleDateFormat per call, so callers share no
 * formatter state.
 */
package com.by.yuquan.base;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static final String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * time is in seconds since 1970 (a server's Unix timestamp, as a fan's created_at is), not
     * milliseconds. Formatted in the device's time zone.
     */
    public static String longToString(long time, String pattern) {
        // Example: time 1 becomes Date(1000), which prints as 1970-01-01 00:00:01 in UTC.
        return new SimpleDateFormat(pattern).format(new Date(time * 1000));
    }
}

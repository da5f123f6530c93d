/*
 * Formats Unix-seconds timestamps for display in the device's default locale and time zone.
 */
package com.briviza.mobile.weiquan.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * A Unix time in seconds as local date and time, e.g. "2016-03-01 08:30".
     */
    public static String formatTime(long seconds) {
        // A new formatter on each call avoids sharing one SimpleDateFormat, which is not
        // thread-safe. Multiplying by 1000 gives the milliseconds Date expects.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000));
    }
}

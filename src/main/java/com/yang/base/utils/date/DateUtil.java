package com.yang.base.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unix time stamps (seconds) as date text, in the device's time zone.
 */
public final class DateUtil {

    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    /**
     * @param timeStamp Unix time in seconds, as text
     * @param format    pattern of SimpleDateFormat; null or "" gives yyyy-MM-dd HH:mm:ss
     * @return the formatted date, or "" when timeStamp is not a number
     */
    public static String timeStamp2Strtime(String timeStamp, String format) {
        long seconds;
        try {
            seconds = Long.parseLong(timeStamp.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return "";
        }
        String pattern = format == null || format.isEmpty() ? DEFAULT_FORMAT : format;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /**
     * Same as timeStamp2Strtime.
     */
    public static String getStrTime(String timeStamp, String format) {
        return timeStamp2Strtime(timeStamp, format);
    }

    /**
     * The time stamp (seconds) as yyyy-MM-dd HH:mm:ss.
     */
    public static String getStrTime(String timeStamp) {
        return timeStamp2Strtime(timeStamp, DEFAULT_FORMAT);
    }
}

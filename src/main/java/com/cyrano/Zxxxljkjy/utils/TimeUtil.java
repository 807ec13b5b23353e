/*
 * Turns a timestamp string into a relative Chinese label. It reads the string first as a number,
 * then as a date-time text. Once the time is a week or more ago, it falls back to a plain date.
 */
package com.cyrano.Zxxxljkjy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Friendly times for comment rows: "刚刚", "n分钟前", "n小时前", "n天前" or the date.
 */
public class TimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * @param time Unix seconds (or milliseconds), or "yyyy-MM-dd HH:mm:ss"; other text is returned as is
     */
    public static String friendlyTimeFormat(String time) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        long millis;
        try {
            long value = Long.parseLong(time.trim());
            // Numbers under 100000000000 count as seconds, so 1500000000 becomes 1500000000000 ms,
            // while a 13-digit value is already milliseconds.
            millis = value < 100000000000L ? value * 1000 : value;
        } catch (NumberFormatException e) {
            try {
                millis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.trim()).getTime();
            } catch (ParseException pe) {
                return time;
            }
        }
        // A time in the future gives a negative diff and so "刚刚"; 150000 ms ago gives 150000 /
        // 60000 = 2, so "2分钟前".
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}

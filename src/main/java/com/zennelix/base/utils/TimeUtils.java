/*
 * Formats a millisecond epoch timestamp as text with a caller-supplied SimpleDateFormat pattern in
 * the default time zone.
 */
package com.zennelix.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String timeToString(String format, long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String currentTime = simpleDateFormat.format(new Date(time));
        return currentTime;
    }
}

/*
 * Both static helpers parse yyyy-MM-dd text with a new SimpleDateFormat on each call, so no
 * formatter instance is shared. FormatDateYMD returns the input unchanged when it cannot be
 * parsed, and getTwoDay returns "0".
 */
package com.jalvotec.lib_common.views.datepickerlibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates handed out by DatePopupWindow are "yyyy-MM-dd".
 */
public class CalendarUtil {
    private static final String YMD = "yyyy-MM-dd";

    /**
     * "2024-05-01" → "05月01日"
     */
    public static String FormatDateYMD(String date) {
        try {
            Date d = new SimpleDateFormat(YMD, Locale.CHINA).parse(date);
            return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Whole days from start to end, as text.
     */
    public static String getTwoDay(String end, String start) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(YMD, Locale.CHINA);
            long diff = format.parse(end).getTime() - format.parse(start).getTime();
            // toDays truncates toward zero. getTwoDay("2024-05-03", "2024-05-01") gives "2", and
            // an end date before the start gives a negative count.
            return String.valueOf(TimeUnit.MILLISECONDS.toDays(diff));
        } catch (ParseException e) {
            return "0";
        }
    }
}

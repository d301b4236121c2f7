/*
 * Formats dates to text with a caller-supplied pattern.
 */
package com.evleza.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeTools {

    /**
     * 日期为空时返回空串
     */
    public static String date2String(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter is created on each call, so no instance is shared between threads. An
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}

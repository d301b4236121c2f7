/*
 * Converts dp to pixels, reports the screen size and looks up strings, each through the
 * application context that MyApp supplies.
 */
package com.evleza.util;

import android.util.DisplayMetrics;

import com.evleza.MyApp;

public class DisplayUtil {

    public static int dip2px(float dpValue) {
        float scale = metrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static String getString(int resId) {
        return MyApp.getAppContext().getResources().getString(resId);
    }

    private static DisplayMetrics metrics() {
        return MyApp.getAppContext().getResources().getDisplayMetrics();
    }
}

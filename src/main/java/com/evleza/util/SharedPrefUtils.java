/*
 * Reads string and int values from the private preferences file named "settings".
 */
package com.evleza.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.evleza.MyApp;

/**
 * 应用设置（语言、日夜模式）
 */
public class SharedPrefUtils {
    private static SharedPreferences sPreferences;

    /**
     * Must run before getString or getInt, which otherwise dereference a null sPreferences.
     */
    public static void init() {
        sPreferences = MyApp.getAppContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return sPreferences.getString(key, def);
    }

    public static int getInt(String key, int def) {
        return sPreferences.getInt(key, def);
    }
}

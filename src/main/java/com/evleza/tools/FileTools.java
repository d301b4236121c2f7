/*
 * Returns the directory path where the app stores its own files.
 */
package com.evleza.tools;

import android.content.Context;

import com.evleza.MyApp;

import java.io.File;

public class FileTools {

    /**
     * 应用的存储目录：外部存储的应用目录，没有时用内部目录
     */
    public static String getAppStoragePath() {
        Context context = MyApp.getAppContext();
        // getExternalFilesDir returns null when external storage is not available, in which case
        // the internal files directory is used instead.
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }
}

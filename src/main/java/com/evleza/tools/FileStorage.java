/*
 * Provides file paths under evleza/icon and evleza/crop on external storage for camera and crop
 * output. Both directories are created when an instance is constructed.
 */
package com.evleza.tools;

import android.os.Environment;

import java.io.File;
import java.util.UUID;

/**
 * 拍照和裁剪用的文件。放在外部存储上，外部的裁剪程序才能写入
 */
public class FileStorage {
    private File iconDir;
    private File cropDir;

    public FileStorage() {
        File root = new File(Environment.getExternalStorageDirectory(), "evleza");
        iconDir = new File(root, "icon");
        iconDir.mkdirs();
        cropDir = new File(root, "crop");
        cropDir.mkdirs();
    }

    public File createIconFile() {
        // A random UUID name gives each call a distinct path. Only the File object is built, and
        // nothing is written to disk.
        return new File(iconDir, UUID.randomUUID().toString() + ".jpg");
    }

    /**
     * Same scheme as createIconFile, but in the crop directory.
     */
    public File createCropFile() {
        return new File(cropDir, UUID.randomUUID().toString() + ".jpg");
    }
}

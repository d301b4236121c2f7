/*
 * Static bitmap helpers. They crop a region, render a view onto a white bitmap, and write a bitmap
 * as JPEG into a public Pictures/evleza folder. That write is followed by a media scan broadcast,
 * with saveToLocal also showing a success toast. saveImage does the file write for both save
 * paths. getLocalBitmap decodes a file back.
 */
package com.evleza.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.evleza.R;
import com.evleza.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapTools {

    /**
     * 截取图片的一部分
     */
    public static Bitmap ImageCrop(Bitmap bitmap, int x, int y, int width, int height) {
        // The rectangle must lie inside the source bitmap. For example, x 10 with width 100 needs
        // a bitmap at least 110 pixels wide, or createBitmap throws.
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

    /**
     * 把View画成图片（白底）
     */
    public static Bitmap getBitmapFromView(View view) {
        // Uses the view's current measured size, so the view must already be laid out. A width or
        // height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes down before the view draws, so transparent areas come out white
        // instead of black in the saved JPEG, which has no alpha.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存到相册并提示保存成功
     */
    public static void saveToLocal(Bitmap bitmap, String fileName, Context context) throws IOException {
        // The toast is shown only if saveToAlbum returns without throwing.
        saveToAlbum(bitmap, fileName, context);
        ToastUtils.show(R.string.save_success);
    }

    /**
     * 保存到相册并通知图库刷新
     */
    public static void saveToAlbum(Bitmap bitmap, String fileName, Context context) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "evleza");
        dir.mkdirs();
        // ".jpg" is appended to fileName, so saving "poster" writes Pictures/evleza/poster.jpg. An
        // existing file with that name is overwritten.
        File file = new File(dir, fileName + ".jpg");
        saveImage(file.getPath(), bitmap, 100);
        // The scan broadcast lets the system gallery pick up the new file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * 以JPEG格式按给定质量写入文件
     */
    public static void saveImage(String path, Bitmap bitmap, int quality) throws IOException {
        // FileOutputStream truncates any existing file at path. quality is the JPEG quality from 0
        // to 100.
        FileOutputStream out = new FileOutputStream(path);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } finally {
            // Closing happens in finally, so the stream is released even if compress or flush
            // throws.
            out.close();
        }
    }

    public static Bitmap getLocalBitmap(File file) {
        // BitmapFactory returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(file.getPath());
    }
}

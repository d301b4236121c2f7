/*
 * Image helpers: renders a string as a QR code bitmap with ZXing, draws any Drawable into a
 * Bitmap, and saves a bitmap into the system album through BitmapTools. Failures are logged
 * through MyLog and end in null or no save, not in an exception.
 */
package com.evleza.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.evleza.tools.BitmapTools;
import com.evleza.tools.MyLog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ImageUtils {

    /**
     * 生成二维码图片，失败时返回null
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // The UTF-8 hint lets non-ASCII content encode, and margin 1 keeps a quiet zone of one
        // module instead of the default.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row, so (x, y) lands at y * width + x; e.g. x 3, y 2, width
            // 100 gives index 203.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            MyLog.e("ImageUtils", "generateBitmap: " + e);
            return null;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colour and shape drawables can report -1 as their intrinsic size, so each side is
        // clamped to at least 1 for createBitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable paints into its bounds, so they are set to the bitmap's full size before
        // drawing.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 保存到系统相册，没有图片时不保存
     */
    public static void saveImageToAlbum(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try {
            // The current time in milliseconds serves as the image name.
            BitmapTools.saveToAlbum(bitmap, System.currentTimeMillis() + "", context);
        } catch (IOException e) {
            MyLog.e("ImageUtils", "saveImageToAlbum", e);
        }
    }
}

/*
 * Launches the app as the host would, checks that the first activity is a MainActivity and waits
 * until its decor view's text contains "BTC". It prints that text and draws the decor view into
 * target/start.png. Drawing gives real pixels only because of the native graphics mode set on the
 * class.
 */
package com.evleza.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evleza.AppTestRunner;
import com.evleza.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the app as the host starts it, against the backend replacement. Prints what the
 * first screen shows and writes target/start.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsOnTheHomeTab() throws Exception {
        Activity activity = Ui.launch();
        assertTrue(activity instanceof MainActivity);
        View root = activity.getWindow().getDecorView();
        Ui.waitFor(() -> Ui.texts(root).contains("BTC"));
        System.out.println("== The first screen shows:\n" + Ui.texts(root));

        // The bitmap takes the decor view's laid-out size; createBitmap rejects a zero width or
        // height, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist for FileOutputStream to open the file; PNG is
        // lossless, so the quality argument of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

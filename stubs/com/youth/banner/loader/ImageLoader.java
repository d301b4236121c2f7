// Local replacement for banner 1.4.x (com.youth.banner), which isn't served in a fitting version
// (only the AndroidX 2.x line with another API is).
package com.youth.banner.loader;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Shows as a grey panel until the image arrives.
        imageView.setBackgroundColor(Color.LTGRAY);
        return imageView;
    }
}

package com.evleza.helper;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: the banner paths are image URLs.
 */
public class MyLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be a String. Any other type throws ClassCastException.
        Picasso.get().load((String) path).into(imageView);
    }
}

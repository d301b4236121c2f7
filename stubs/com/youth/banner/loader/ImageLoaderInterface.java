// Local replacement for banner 1.4.x (com.youth.banner), which isn't served in a fitting version
// (only the AndroidX 2.x line with another API is).
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}

// Local replacement for banner 1.4.x (com.youth.banner), which isn't served in a fitting version
// (only the AndroidX 2.x line with another API is).
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    /**
     * Only Default exists here; the library's Transformer offers many more.
     */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}

// Local replacement for banner 1.4.x (com.youth.banner), which isn't served in a fitting version
// (only the AndroidX 2.x line with another API is).
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The plain sliding pages of ViewPager: nothing is changed on the page.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}

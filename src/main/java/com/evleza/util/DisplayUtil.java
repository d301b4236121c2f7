package com.evleza.util;

import android.content.res.Resources;

/**
 * Placeholder holding what widget/TwoTextView needs; the real DisplayUtil comes from another branch.
 */
public final class DisplayUtil {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

// Local replacement for banner 1.4.x (com.youth.banner), which isn't served in a fitting version.
// Placeholder so the layouts and bindings compile; the real replacement comes from another branch.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

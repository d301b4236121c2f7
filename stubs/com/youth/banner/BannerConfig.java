// Local replacement for banner 1.4.x (com.youth.banner), which isn't served in a fitting version
// (only the AndroidX 2.x line with another API is).
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}

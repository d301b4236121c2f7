/*
 * Reports whether the device has an internet connection by asking NetworkTools with the
 * application context.
 */
package com.evleza.util;

import com.evleza.MyApp;
import com.evleza.tools.NetworkTools;

public class NetUtils {

    public static boolean hasNet() {
        return NetworkTools.isConnectingToInternet(MyApp.getAppContext());
    }
}

package com.evleza.tools;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evleza.util.DisplayUtil;

/**
 * Small view and resource helpers: a text lookup, a mipmap lookup by name, and direct width and
 * height changes.
 */
public class ViewTools {

    public static String getTextByResId(int resId) {
        return DisplayUtil.getString(resId);
    }

    /**
     * 按名称查找mipmap资源，找不到时返回0
     */
    public static int getResourceId(Context context, String name) {
        // getIdentifier returns 0 when no mipmap with that name exists in the app's package, so
        // callers must check for 0 before using the id.
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static void changeViewFrameSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a parent has no layout params, so plain ViewGroup.LayoutParams
        // are created with the requested size.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        // Setting the params again is needed even when they were edited in place, because it is
        // what triggers the new layout.
        view.setLayoutParams(params);
    }
}

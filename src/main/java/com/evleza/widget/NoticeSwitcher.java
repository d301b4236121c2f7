package com.evleza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextSwitcher;

/**
 * Placeholder so the layouts and bindings compile; the real NoticeSwitcher comes from another branch.
 */
public class NoticeSwitcher extends TextSwitcher {
    public NoticeSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

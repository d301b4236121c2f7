/*
 * Sets toolbar titles. If the toolbar contains a child with id title, that TextView receives the
 * text; otherwise the Toolbar's built-in title is used.
 */
package com.evleza.helper;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.evleza.R;

/**
 * 标题栏：标题写进toolbar里id为title的TextView，没有时用Toolbar自己的标题
 */
public class ToolbarHelper {
    private Toolbar mToolbar;
    private TextView mTitleView;

    public ToolbarHelper(Toolbar toolbar) {
        mToolbar = toolbar;
        // Stays null when the toolbar has no child with id title, which sends setTitle to the
        // fallback.
        mTitleView = toolbar.findViewById(R.id.title);
    }

    public void setTitle(int resId) {
        // The resource id is resolved with the toolbar's context before being passed to the String
        // overload.
        setTitle(mToolbar.getContext().getString(resId));
    }

    public void setTitle(String title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        } else {
            mToolbar.setTitle(title);
        }
    }
}

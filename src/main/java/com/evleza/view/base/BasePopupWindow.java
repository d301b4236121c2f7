/*
 * Wraps a PopupWindow around a data-bound layout that the constructor inflates. Each showPopupDown
 * call builds a new PopupWindow with the stored size and shows it below the anchor. dismiss closes
 * only the most recent one, and only while it is showing.
 */
package com.evleza.view.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BasePopupWindow<ViewBinding extends ViewDataBinding> {

    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    private PopupWindow mPopupMenu;

    protected ViewBinding mBinding;
    protected abstract int initLayoutId();

    private Context context;

    public BasePopupWindow(Context context) {
        this.context = context;
        mBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(initLayoutId(), null, false));
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void dismiss() {
        if (mPopupMenu != null
                && mPopupMenu.isShowing()) {
            mPopupMenu.dismiss();
        }
    }

    public void showPopupDown(View view) {
        // The stored size is read only here, so setWidth and setHeight affect popups shown after
        // the call.
        mPopupMenu = new PopupWindow(mBinding.getRoot(), mWidth, mHeight);
        mPopupMenu.setTouchable(true);
        // A non-null background drawable, here an empty bitmap one, lets outside touches dismiss
        // the popup on older Android versions.
        mPopupMenu.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        mPopupMenu.showAsDropDown(view);
        // Focus and outside-touch flags are set after the popup is already showing, so update() is
        // needed to apply them to the open window.
        mPopupMenu.setFocusable(true);
        mPopupMenu.setOutsideTouchable(true);
        mPopupMenu.update();
    }
}

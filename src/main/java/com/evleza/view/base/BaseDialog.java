/*
 * Base for data-binding dialogs. The constructor inflates and binds the subclass layout, sets it
 * as the content and lets outside touches or back cancel the dialog. Width, height and gravity
 * default to wrap-content at the bottom and are written to the window on every show, so the
 * setters take effect at the next show.
 */
package com.evleza.view.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.evleza.R;
import com.evleza.util.DisplayUtil;

public abstract class BaseDialog<ViewBinding extends ViewDataBinding>
        extends Dialog {

    private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    private int mGravity = Gravity.BOTTOM;

    protected ViewBinding mBinding;

    protected abstract int initLayoutId();

    public BaseDialog(Context context) {
        this(context, R.style.AppBottomDialog);
    }

    public BaseDialog(Activity context) {
        this(context, R.style.AppBottomDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);

        // initLayoutId is called from the superclass constructor, before subclass fields are
        // initialized, so it must not depend on subclass instance state.
        mBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(initLayoutId(), null, false));

        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        setCancelable(true);
    }

    @Override
    public void show() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = mWidth;
        params.height = mHeight;
        params.gravity = mGravity;
        getWindow().setAttributes(params);

        super.show();
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    /**
     * Takes a fraction of the screen width, truncated by the cast. For example, 0.8 with a screen
     * width of 1080 gives 864.
     */
    public void setWidthRatio(float ratio) {
        setWidth((int) (DisplayUtil.getScreenWidth() * ratio));
    }

    public void setHeightRatio(float ratio) {
        setHeight((int) (DisplayUtil.getScreenHeight() * ratio));
    }
}

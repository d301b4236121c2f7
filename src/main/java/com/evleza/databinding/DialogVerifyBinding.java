/*
 * Gives typed access to the confirm button, close icon and content text of the dialog_verify
 * layout, plus static factories that inflate that layout or attach to one already inflated. The
 * public overloads supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * take a component. Those pass R.layout.dialog_verify to ViewDataBinding, so the matching concrete
 * binding can fill the fields through the protected constructor.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleza.R;

public abstract class DialogVerifyBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final ImageView icClose;
    public final TextView tvContent;

    protected DialogVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm,
            ImageView icClose,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.icClose = icClose;
        this.tvContent = tvContent;
    }

    public static DialogVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated dialog is added to root; with false, root only lends
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogVerifyBinding>inflateInternal(inflater, R.layout.dialog_verify, root, attachToRoot, component);
    }

    public static DialogVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVerifyBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root view is detached.
        return ViewDataBinding.<DialogVerifyBinding>inflateInternal(inflater, R.layout.dialog_verify, null, false, component);
    }

    public static DialogVerifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVerifyBinding bind(View view, Object component) {
        // The base bind returns a general ViewDataBinding for view and the dialog_verify id, and
        // the cast here expects view to be that layout's root.
        return (DialogVerifyBinding) bind(component, view, R.layout.dialog_verify);
    }
}

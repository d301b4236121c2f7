/*
 * Wraps the diglog_pay_psw layout and exposes its EditText, close ImageView and MyButton confirm
 * control as final fields. Callers reach it through the static inflate or bind methods. The short
 * overloads add DataBindingUtil.getDefaultComponent() and defer to the overloads that take a
 * component, which give R.layout.diglog_pay_psw to ViewDataBinding to create the concrete binding
 * that fills the fields.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.evleza.R;
import com.evleza.widget.MyButton;

public abstract class DiglogPayPswBinding extends ViewDataBinding {
    public final EditText edPsw;
    public final ImageView ivClose;
    /**
     * The confirm control is the app's MyButton type, so the layout must hold a MyButton under
     * tv_confirm for the subclass cast to succeed.
     */
    public final MyButton tvConfirm;

    protected DiglogPayPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edPsw,
            ImageView ivClose,
            MyButton tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edPsw = edPsw;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    public static DiglogPayPswBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only sized by root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiglogPayPswBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DiglogPayPswBinding>inflateInternal(inflater, R.layout.diglog_pay_psw, root, attachToRoot, component);
    }

    public static DiglogPayPswBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiglogPayPswBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the caller gets a standalone view tree.
        return ViewDataBinding.<DiglogPayPswBinding>inflateInternal(inflater, R.layout.diglog_pay_psw, null, false, component);
    }

    public static DiglogPayPswBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiglogPayPswBinding bind(View view, Object component) {
        // Expects view to be the root of a diglog_pay_psw layout, because the general binding
        // returned here is cast to this type.
        return (DiglogPayPswBinding) bind(component, view, R.layout.diglog_pay_psw);
    }
}

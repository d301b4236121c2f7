/*
 * Abstract holder for the views of the activity_login layout: a button, two edit texts and two
 * text views, exposed as public final fields. The static inflate and bind factories resolve to
 * R.layout.activity_login through ViewDataBinding. The overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.widget.MyButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final MyButton btnLogin;
    public final EditText etPhone;
    public final EditText etPsw;
    public final TextView tvForgetPwd;
    public final TextView tvRegister;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks; the views
     * are stored exactly as passed.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyButton btnLogin,
            EditText etPhone,
            EditText etPsw,
            TextView tvForgetPwd,
            TextView tvRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.tvForgetPwd = tvForgetPwd;
        this.tvRegister = tvRegister;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; lets the caller supply the binding component instead of the default.
     */
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching, so no parent layout params are applied.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_login layout; the result is cast to this type.
     */
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(View view, Object component) {
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}

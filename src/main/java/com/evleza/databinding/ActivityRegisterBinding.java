/*
 * Typed handle for the activity_register layout, holding the eight registration views as public
 * final fields set once by a subclass. Those views are six EditText inputs, two TextViews and a
 * MyButton. inflate builds the layout, either under a parent or standalone, and bind wraps a tree
 * that is already inflated. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated variants.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Typed as the app's MyButton, so the implementation's cast fails with ClassCastException if
     * the layout puts another view class at btn_register.
     */
    public final MyButton btnRegister;
    public final EditText etCode;
    public final EditText etInviteCode;
    public final EditText etPayPsw;
    public final EditText etPhone;
    public final EditText etPsw;
    public final TextView tvExist;
    public final TextView tvGetCode;

    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyButton btnRegister,
            EditText etCode,
            EditText etInviteCode,
            EditText etPayPsw,
            EditText etPhone,
            EditText etPsw,
            TextView tvExist,
            TextView tvGetCode) {
        // The subclass passes 0 here, meaning no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.etCode = etCode;
        this.etInviteCode = etInviteCode;
        this.etPayPsw = etPayPsw;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.tvExist = tvExist;
        this.tvGetCode = tvGetCode;
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated tree to root. With false, root is consulted
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false attach produce a detached tree whose root has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(View view, Object component) {
        // The layout id selects the binding class for an existing view, and the result is cast to
        // this type.
        return (ActivityRegisterBinding) bind(component, view, R.layout.activity_register);
    }
}

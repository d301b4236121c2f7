/*
 * Exposes the twelve named views of the dialog_sign layout, which form two parallel groups:
 * viewParent with icClose, ivType, tvType, tvContent and btnConfirm, and viewParent1 with the same
 * names ending in 1. Instances are obtained from the static factories. The overloads without a
 * component pass DataBindingUtil's default component and forward to the deprecated overloads,
 * which inflate the layout or bind an existing view through ViewDataBinding.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;

/**
 * Every field is final and assigned exactly once in the constructor, so a given binding always
 * refers to the same twelve views.
 */
public abstract class DialogSignBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final Button btnConfirm1;
    public final ImageView icClose;
    public final ImageView icClose1;
    public final ImageView ivType;
    public final ImageView ivType1;
    public final TextView tvContent;
    public final TextView tvContent1;
    public final TextView tvType;
    public final TextView tvType1;
    public final LinearLayout viewParent;
    public final LinearLayout viewParent1;

    /**
     * Parameters follow field-name order, with each suffixed parameter directly after its
     * unsuffixed partner of the same type, so swapping two neighbours would compile and silently
     * cross the two groups.
     */
    protected DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm,
            Button btnConfirm1,
            ImageView icClose,
            ImageView icClose1,
            ImageView ivType,
            ImageView ivType1,
            TextView tvContent,
            TextView tvContent1,
            TextView tvType,
            TextView tvType1,
            LinearLayout viewParent,
            LinearLayout viewParent1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnConfirm1 = btnConfirm1;
        this.icClose = icClose;
        this.icClose1 = icClose1;
        this.ivType = ivType;
        this.ivType1 = ivType1;
        this.tvContent = tvContent;
        this.tvContent1 = tvContent1;
        this.tvType = tvType;
        this.tvType1 = tvType1;
        this.viewParent = viewParent;
        this.viewParent1 = viewParent1;
    }

    public static DialogSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated tree to root; false only takes root's layout
        // parameters.
        return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, root, attachToRoot, component);
    }

    public static DialogSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, null, false, component);
    }

    public static DialogSignBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignBinding bind(View view, Object component) {
        // The cast narrows the general binding the library builds for dialog_sign to this type.
        return (DialogSignBinding) bind(component, view, R.layout.dialog_sign);
    }
}

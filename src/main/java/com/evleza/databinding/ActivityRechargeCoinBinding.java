/*
 * Gives typed access to the recharge-coin layout's image view and four text views, and creates
 * that layout with its binding. inflate builds a tree from R.layout.activity_recharge_coin, and
 * bind wraps one that exists. A subclass resolves the views and hands them to the protected
 * constructor, which stores each once in a final field.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleza.R;

public abstract class ActivityRechargeCoinBinding extends ViewDataBinding {
    public final ImageView ivCode;
    public final TextView tvAddress;
    public final TextView tvCopyAddress;
    public final TextView tvSaveCode;
    public final TextView tvTip;

    /**
     * Parameters follow alphabetical field order; the four TextViews share a type, so passing them
     * out of order compiles but swaps views.
     */
    protected ActivityRechargeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCode,
            TextView tvAddress,
            TextView tvCopyAddress,
            TextView tvSaveCode,
            TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCode = ivCode;
        this.tvAddress = tvAddress;
        this.tvCopyAddress = tvCopyAddress;
        this.tvSaveCode = tvSaveCode;
        this.tvTip = tvTip;
    }

    /**
     * Supplies the default component; attachToRoot decides whether the inflated tree is added to
     * root.
     */
    public static ActivityRechargeCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityRechargeCoinBinding>inflateInternal(inflater, R.layout.activity_recharge_coin, root, attachToRoot, component);
    }

    /**
     * No parent is given, so root layout attributes go unused and the caller attaches the returned
     * root.
     */
    public static ActivityRechargeCoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeCoinBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityRechargeCoinBinding>inflateInternal(inflater, R.layout.activity_recharge_coin, null, false, component);
    }

    public static ActivityRechargeCoinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The one-argument bind reaches here with the default component.
     */
    @Deprecated
    public static ActivityRechargeCoinBinding bind(View view, Object component) {
        return (ActivityRechargeCoinBinding) bind(component, view, R.layout.activity_recharge_coin);
    }
}

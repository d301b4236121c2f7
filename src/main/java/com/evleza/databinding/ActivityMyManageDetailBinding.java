/*
 * Abstract holder for the activity_my_manage_detail layout, exposing seven TextViews as public
 * final fields. The static inflate and bind overloads resolve to
 * R.layout.activity_my_manage_detail. Those without a component argument delegate to the
 * deprecated forms with DataBindingUtil's default component.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evleza.R;

public abstract class ActivityMyManageDetailBinding extends ViewDataBinding {
    public final TextView tvIncomeAmount;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvOrder;
    public final TextView tvOut;
    public final TextView tvStatus;
    public final TextView tvTime;

    /**
     * Parameters run alphabetically by field name; the concrete binding picks each view from its
     * slot and passes a local field count of 0.
     */
    protected ActivityMyManageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvIncomeAmount,
            TextView tvName,
            TextView tvNum,
            TextView tvOrder,
            TextView tvOut,
            TextView tvStatus,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIncomeAmount = tvIncomeAmount;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvOrder = tvOrder;
        this.tvOut = tvOut;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    /**
     * Attaches the inflated views to root only when attachToRoot is true.
     */
    public static ActivityMyManageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component.
     */
    @Deprecated
    public static ActivityMyManageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMyManageDetailBinding>inflateInternal(inflater, R.layout.activity_my_manage_detail, root, attachToRoot, component);
    }

    /**
     * Uses a null parent, so nothing is attached.
     */
    public static ActivityMyManageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyManageDetailBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityMyManageDetailBinding>inflateInternal(inflater, R.layout.activity_my_manage_detail, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_my_manage_detail layout; the result is cast to
     * this type.
     */
    public static ActivityMyManageDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyManageDetailBinding bind(View view, Object component) {
        return (ActivityMyManageDetailBinding) bind(component, view, R.layout.activity_my_manage_detail);
    }
}

/*
 * Typed handle for the activity_recharge_detail layout, exposing its four text views as public
 * final fields that a subclass fills once from the mapped view tree. The static inflate overloads
 * create the view hierarchy from that layout, attached to a parent or standalone. bind wraps a
 * hierarchy that already exists. Each non-deprecated overload only supplies DataBindingUtil's
 * default component and delegates to the deprecated overload, which calls ViewDataBinding.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evleza.R;

public abstract class ActivityRechargeDetailBinding extends ViewDataBinding {
    public final TextView tvBlockIdTxt;
    public final TextView tvNum;
    public final TextView tvStatus;
    public final TextView tvTime;

    protected ActivityRechargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBlockIdTxt,
            TextView tvNum,
            TextView tvStatus,
            TextView tvTime) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlockIdTxt = tvBlockIdTxt;
        this.tvNum = tvNum;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    public static ActivityRechargeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_recharge_detail, root, attachToRoot, component);
    }

    public static ActivityRechargeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeDetailBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the inflated root has no layout parameters from a container until it is
        // added somewhere.
        return ViewDataBinding.<ActivityRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_recharge_detail, null, false, component);
    }

    public static ActivityRechargeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeDetailBinding bind(View view, Object component) {
        // The layout id lets ViewDataBinding pick the binding class for an existing view. The cast
        // assumes that view came from activity_recharge_detail.
        return (ActivityRechargeDetailBinding) bind(component, view, R.layout.activity_recharge_detail);
    }
}

/*
 * Gives typed access to the three views of the power-list layout, a RecyclerView, a
 * SwipeRefreshLayout and a TextView, and creates that layout with its binding. inflate builds a
 * new tree from R.layout.activity_power_list, and bind wraps one that exists. A subclass finds the
 * views and stores them through the protected constructor.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evleza.R;

public abstract class ActivityPowerListBinding extends ViewDataBinding {
    /**
     * The subclass casts the found views to these support-library types, so the layout must use
     * matching classes or construction throws ClassCastException.
     */
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvType;

    protected ActivityPowerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvType = tvType;
    }

    /**
     * Supplies the default component; with attachToRoot true, the inflated tree is added to root.
     */
    public static ActivityPowerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPowerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityPowerListBinding>inflateInternal(inflater, R.layout.activity_power_list, root, attachToRoot, component);
    }

    /**
     * No parent is given, so root layout attributes go unused and nothing is attached.
     */
    public static ActivityPowerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPowerListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityPowerListBinding>inflateInternal(inflater, R.layout.activity_power_list, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_power_list tree.
     */
    public static ActivityPowerListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPowerListBinding bind(View view, Object component) {
        return (ActivityPowerListBinding) bind(component, view, R.layout.activity_power_list);
    }
}

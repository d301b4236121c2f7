/*
 * Typed binding for the power-product fragment layout, exposing its recycler view and root
 * swipe-refresh container as final fields. The static inflate and bind methods create or attach a
 * binding for that one layout resource. The shorter overloads fill in DataBindingUtil's default
 * component and forward to the deprecated forms that take the component as an Object.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evleza.R;

public abstract class FragmentProductPowerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Receives views that a subclass has already located. This class does no lookup of its own.
     */
    protected FragmentProductPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    public static FragmentProductPowerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductPowerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.fragment_product_power and returns the binding the
        // data-binding library creates for it, cast to this type.
        return ViewDataBinding.<FragmentProductPowerBinding>inflateInternal(inflater, R.layout.fragment_product_power, root, attachToRoot, component);
    }

    public static FragmentProductPowerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductPowerBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the view comes back detached with no
        // parent layout parameters.
        return ViewDataBinding.<FragmentProductPowerBinding>inflateInternal(inflater, R.layout.fragment_product_power, null, false, component);
    }

    /**
     * Use this for a view that was already inflated from this layout, rather than inflating a new
     * one.
     */
    public static FragmentProductPowerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductPowerBinding bind(View view, Object component) {
        // Resolves the binding for view against R.layout.fragment_product_power and casts the
        // result to this type.
        return (FragmentProductPowerBinding) bind(component, view, R.layout.fragment_product_power);
    }
}

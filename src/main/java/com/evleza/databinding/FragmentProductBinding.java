/*
 * Exposes a Banner, a RecyclerView and a SwipeRefreshLayout from the fragment_product layout as
 * final fields set by the protected constructor. The static inflate methods create the view tree
 * and the binding, and bind wraps an existing tree. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads, which pass
 * R.layout.fragment_product to ViewDataBinding.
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
import com.youth.banner.Banner;

public abstract class FragmentProductBinding extends ViewDataBinding {
    public final Banner banner;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag go through unchanged. True adds the layout to root; false
        // leaves it detached but sized by root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
    }

    public static FragmentProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false mean the root comes back detached, for the caller to place.
        return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
    }

    public static FragmentProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductBinding bind(View view, Object component) {
        // The base result is cast to this type, so view is expected to be the root of a
        // fragment_product layout.
        return (FragmentProductBinding) bind(component, view, R.layout.fragment_product);
    }
}

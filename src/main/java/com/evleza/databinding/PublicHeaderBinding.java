/*
 * Typed binding for the shared header layout, exposing its title TextView and Toolbar. The static
 * inflate overloads create the header from R.layout.public_header, and the bind overloads attach
 * to an existing header view. The component-free forms pass DataBindingUtil's default component to
 * the deprecated overloads.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evleza.R;

public abstract class PublicHeaderBinding extends ViewDataBinding {
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * The title comes before the toolbar in the parameter list. The subclass must pass the views
     * in that order.
     */
    protected PublicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * root provides layout parameters, and the header is added to it only when attachToRoot is
     * true.
     */
    public static PublicHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.public_header through the data-binding library and returns the created
        // binding.
        return ViewDataBinding.<PublicHeaderBinding>inflateInternal(inflater, R.layout.public_header, root, attachToRoot, component);
    }

    public static PublicHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicHeaderBinding inflate(LayoutInflater inflater, Object component) {
        // Detached inflation: the parent is null and attachToRoot is false.
        return ViewDataBinding.<PublicHeaderBinding>inflateInternal(inflater, R.layout.public_header, null, false, component);
    }

    public static PublicHeaderBinding bind(View view) {
        // Binds a view already inflated from public_header, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicHeaderBinding bind(View view, Object component) {
        // Resolves the binding of view for R.layout.public_header and casts it to this type.
        return (PublicHeaderBinding) bind(component, view, R.layout.public_header);
    }
}

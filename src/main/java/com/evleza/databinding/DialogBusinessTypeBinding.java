/*
 * Gives typed access to the views of the dialog_business_type layout, here a single RecyclerView,
 * and returns instances through static factories. Each factory either inflates that layout or
 * attaches to a view already inflated from it. The overloads without a component argument only
 * fill in the default binding component before delegating to their deprecated counterparts.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evleza.R;

public abstract class DialogBusinessTypeBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the concrete subclass mapped for
     * R.id.recycler_view; being final, it never points at another view.
     */
    public final RecyclerView recyclerView;

    protected DialogBusinessTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static DialogBusinessTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBusinessTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogBusinessTypeBinding>inflateInternal(inflater, R.layout.dialog_business_type, root, attachToRoot, component);
    }

    public static DialogBusinessTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBusinessTypeBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated tree comes back detached, and
        // the caller must add it to a hierarchy itself.
        return ViewDataBinding.<DialogBusinessTypeBinding>inflateInternal(inflater, R.layout.dialog_business_type, null, false, component);
    }

    public static DialogBusinessTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBusinessTypeBinding bind(View view, Object component) {
        return (DialogBusinessTypeBinding) bind(component, view, R.layout.dialog_business_type);
    }
}

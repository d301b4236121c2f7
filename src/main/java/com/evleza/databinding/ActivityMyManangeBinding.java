/*
 * Abstract holder for the activity_my_manange layout, exposing a PagerSlidingTabStrip and a
 * ViewPager as public final fields. Its static inflate and bind overloads resolve to
 * R.layout.activity_my_manange. Those without a component argument pass DataBindingUtil's default
 * component.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.evleza.R;

public abstract class ActivityMyManangeBinding extends ViewDataBinding {
    public final PagerSlidingTabStrip tabIndicator;
    public final ViewPager viewpager;

    /**
     * The concrete binding supplies the two views and a local field count of 0.
     */
    protected ActivityMyManangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PagerSlidingTabStrip tabIndicator,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.viewpager = viewpager;
    }

    /**
     * Attaches to root only when attachToRoot is true.
     */
    public static ActivityMyManangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyManangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMyManangeBinding>inflateInternal(inflater, R.layout.activity_my_manange, root, attachToRoot, component);
    }

    /**
     * Null parent, so the inflated tree is never attached.
     */
    public static ActivityMyManangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyManangeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityMyManangeBinding>inflateInternal(inflater, R.layout.activity_my_manange, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_my_manange layout; the result is cast to this
     * type.
     */
    public static ActivityMyManangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyManangeBinding bind(View view, Object component) {
        return (ActivityMyManangeBinding) bind(component, view, R.layout.activity_my_manange);
    }
}

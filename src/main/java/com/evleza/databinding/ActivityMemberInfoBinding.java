/*
 * Abstract holder for the activity_member_info layout, exposing its PagerSlidingTabStrip and
 * ViewPager as public final fields. The static inflate and bind overloads resolve to
 * R.layout.activity_member_info. Those without a component argument pass DataBindingUtil's default
 * component to the deprecated forms.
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

public abstract class ActivityMemberInfoBinding extends ViewDataBinding {
    public final PagerSlidingTabStrip tabIndicator;
    public final ViewPager viewpager;

    /**
     * The concrete binding passes a local field count of 0 along with the two views.
     */
    protected ActivityMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PagerSlidingTabStrip tabIndicator,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.viewpager = viewpager;
    }

    /**
     * Attaches the inflated tree to root only when attachToRoot is true.
     */
    public static ActivityMemberInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMemberInfoBinding>inflateInternal(inflater, R.layout.activity_member_info, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and never attaches.
     */
    public static ActivityMemberInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityMemberInfoBinding>inflateInternal(inflater, R.layout.activity_member_info, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_member_info layout; the result is cast to this
     * type.
     */
    public static ActivityMemberInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberInfoBinding bind(View view, Object component) {
        return (ActivityMemberInfoBinding) bind(component, view, R.layout.activity_member_info);
    }
}

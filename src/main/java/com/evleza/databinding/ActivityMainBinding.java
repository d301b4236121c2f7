/*
 * Abstract holder for the views of activity_main: a FrameLayout container, a RadioGroup and four
 * RadioButtons, exposed as public final fields. The static inflate and bind overloads all resolve
 * to R.layout.activity_main. The component-free forms delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evleza.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final RadioGroup bottomNavigation;
    public final FrameLayout mainContainer;
    public final RadioButton rdHome;
    public final RadioButton rdMine;
    public final RadioButton rdMy;
    public final RadioButton rdWallet;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; the concrete binding passes 0.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup bottomNavigation,
            FrameLayout mainContainer,
            RadioButton rdHome,
            RadioButton rdMine,
            RadioButton rdMy,
            RadioButton rdWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.mainContainer = mainContainer;
        this.rdHome = rdHome;
        this.rdMine = rdMine;
        this.rdMy = rdMy;
        this.rdWallet = rdWallet;
    }

    /**
     * Inflates into root and attaches only if attachToRoot is true.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the binding component explicitly.
     */
    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and never attaches the inflated tree.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Expects the root view of an inflated activity_main layout and casts the result to this type.
     */
    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}

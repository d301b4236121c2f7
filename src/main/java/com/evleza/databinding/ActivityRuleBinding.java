/*
 * Typed handle for the activity_rule layout, whose single exposed view is a WebView held in a
 * public final field. inflate builds that layout, attached to a parent or detached, and bind wraps
 * an already inflated view. The forms without a component take DataBindingUtil's default component
 * and forward to the deprecated ones, which call ViewDataBinding.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evleza.R;

public abstract class ActivityRuleBinding extends ViewDataBinding {
    /**
     * Set once by the subclass from the view with id web_view.
     */
    public final WebView webView;

    protected ActivityRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        // The implementation passes 0, so ViewDataBinding tracks no observables for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public static ActivityRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the tree is returned unattached, and root only shapes its
        // layout parameters.
        return ViewDataBinding.<ActivityRuleBinding>inflateInternal(inflater, R.layout.activity_rule, root, attachToRoot, component);
    }

    public static ActivityRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRuleBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the result is a detached tree.
        return ViewDataBinding.<ActivityRuleBinding>inflateInternal(inflater, R.layout.activity_rule, null, false, component);
    }

    public static ActivityRuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRuleBinding bind(View view, Object component) {
        // The layout id picks the binding class for an existing view before the cast to this type.
        return (ActivityRuleBinding) bind(component, view, R.layout.activity_rule);
    }
}

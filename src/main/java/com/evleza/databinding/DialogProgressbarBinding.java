/*
 * Holds the ProgressBar lineProgress from the dialog_progressbar layout and offers static
 * factories to inflate that layout or bind to a view built from it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call into ViewDataBinding.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.evleza.R;

public abstract class DialogProgressbarBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass mapped for R.id.line_progress.
     */
    public final ProgressBar lineProgress;

    protected DialogProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar lineProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineProgress = lineProgress;
    }

    public static DialogProgressbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProgressbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogProgressbarBinding>inflateInternal(inflater, R.layout.dialog_progressbar, root, attachToRoot, component);
    }

    public static DialogProgressbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProgressbarBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogProgressbarBinding>inflateInternal(inflater, R.layout.dialog_progressbar, null, false, component);
    }

    public static DialogProgressbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProgressbarBinding bind(View view, Object component) {
        // Looks the binding up by the dialog_progressbar layout id and casts the result to this
        // type.
        return (DialogProgressbarBinding) bind(component, view, R.layout.dialog_progressbar);
    }
}

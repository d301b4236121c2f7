/*
 * Holds typed references to the four views of the dialog_update layout and offers static entry
 * points that either inflate that layout or wrap a view that is already inflated. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. That overload hands R.layout.dialog_update to ViewDataBinding, and the
 * view fields are filled only by a subclass through the protected constructor.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evleza.R;

public abstract class DialogUpdateBinding extends ViewDataBinding {
    public final Button btnOk;
    public final TextView tvClose;
    public final TextView tvInfo;
    public final TextView tvVersion;

    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnOk,
            TextView tvClose,
            TextView tvInfo,
            TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvClose = tvClose;
        this.tvInfo = tvInfo;
        this.tvVersion = tvVersion;
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot on unchanged. When the flag is true the inflated layout is
        // added to root; when it is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed and attachToRoot is false, so the returned root view is detached and
        // has no parent layout parameters.
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }

    public static DialogUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateBinding bind(View view, Object component) {
        // The base bind returns a general ViewDataBinding for view and the dialog_update id, and
        // that result is cast here, so view must be the root of a dialog_update layout.
        return (DialogUpdateBinding) bind(component, view, R.layout.dialog_update);
    }
}

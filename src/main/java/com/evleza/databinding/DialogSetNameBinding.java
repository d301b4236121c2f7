/*
 * Gives typed access to the edName text field and the btnCancel and btnOk buttons of the
 * dialog_set_name layout. Callers create it through the static inflate or bind factories. Those
 * without a component argument fill in the default binding component and delegate to the
 * deprecated ones, which inflate the layout or attach to an existing view.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.evleza.R;

public abstract class DialogSetNameBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnOk;
    public final EditText edName;

    /**
     * The subclass supplies the three views already cast, in field-name order rather than layout
     * order.
     */
    protected DialogSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel,
            Button btnOk,
            EditText edName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.edName = edName;
    }

    public static DialogSetNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSetNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogSetNameBinding>inflateInternal(inflater, R.layout.dialog_set_name, root, attachToRoot, component);
    }

    public static DialogSetNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSetNameBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the dialog content comes back unattached,
        // ready for the caller to place in a container.
        return ViewDataBinding.<DialogSetNameBinding>inflateInternal(inflater, R.layout.dialog_set_name, null, false, component);
    }

    public static DialogSetNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSetNameBinding bind(View view, Object component) {
        return (DialogSetNameBinding) bind(component, view, R.layout.dialog_set_name);
    }
}

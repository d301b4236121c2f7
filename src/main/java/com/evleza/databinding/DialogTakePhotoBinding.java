/*
 * Holds the three text views of dialog_take_photo (tvBluam, tvCancle and tvCream) and provides the
 * static inflate and bind factories for that layout. The overloads without a component argument
 * fill in the default binding component and delegate to the deprecated overloads. Those either
 * inflate the layout through ViewDataBinding or attach to a view already built from it.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evleza.R;

public abstract class DialogTakePhotoBinding extends ViewDataBinding {
    public final TextView tvBluam;
    public final TextView tvCancle;
    public final TextView tvCream;

    /**
     * Receives the views in field-name order, already cast by the subclass from its mapped slots.
     */
    protected DialogTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBluam,
            TextView tvCancle,
            TextView tvCream) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBluam = tvBluam;
        this.tvCancle = tvCancle;
        this.tvCream = tvCream;
    }

    public static DialogTakePhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTakePhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogTakePhotoBinding>inflateInternal(inflater, R.layout.dialog_take_photo, root, attachToRoot, component);
    }

    public static DialogTakePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTakePhotoBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the tree is returned on its own and the caller
        // attaches it.
        return ViewDataBinding.<DialogTakePhotoBinding>inflateInternal(inflater, R.layout.dialog_take_photo, null, false, component);
    }

    public static DialogTakePhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTakePhotoBinding bind(View view, Object component) {
        return (DialogTakePhotoBinding) bind(component, view, R.layout.dialog_take_photo);
    }
}

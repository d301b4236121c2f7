/*
 * Exposes the four named views of dialog_invite_poster: the ivQrCode image, the tvCancel and
 * tvSave texts and the viewPoster layout. Instances are obtained from the static inflate and bind
 * factories. The forms without a component pass the default binding component and forward to the
 * deprecated forms, which do the work through ViewDataBinding.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;

public abstract class DialogInvitePosterBinding extends ViewDataBinding {
    public final ImageView ivQrCode;
    public final TextView tvCancel;
    public final TextView tvSave;
    public final LinearLayout viewPoster;

    /**
     * Arguments arrive in field-name order, not layout order, and the subclass supplies each one
     * from its own slot of the mapped view array.
     */
    protected DialogInvitePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivQrCode,
            TextView tvCancel,
            TextView tvSave,
            LinearLayout viewPoster) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.viewPoster = viewPoster;
    }

    public static DialogInvitePosterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInvitePosterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogInvitePosterBinding>inflateInternal(inflater, R.layout.dialog_invite_poster, root, attachToRoot, component);
    }

    public static DialogInvitePosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInvitePosterBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent with attachToRoot false returns the inflated tree unattached.
        return ViewDataBinding.<DialogInvitePosterBinding>inflateInternal(inflater, R.layout.dialog_invite_poster, null, false, component);
    }

    public static DialogInvitePosterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInvitePosterBinding bind(View view, Object component) {
        // The layout id tells the library which binding to build for the given view, and the cast
        // narrows the general result to this type.
        return (DialogInvitePosterBinding) bind(component, view, R.layout.dialog_invite_poster);
    }
}

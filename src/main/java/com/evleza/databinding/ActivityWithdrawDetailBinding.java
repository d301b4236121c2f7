/*
 * Typed handle for the activity_withdraw_detail layout, exposing a Button and six TextViews as
 * public final fields filled once by a subclass. inflate builds the layout, either attached to a
 * parent or detached, and bind wraps a view tree inflated earlier. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding.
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

public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
    /**
     * This is a plain Button, not the app's MyButton used on the register screen.
     */
    public final Button btnUndo;
    public final TextView tvAddressTxt;
    public final TextView tvFee;
    public final TextView tvNum;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTxidTxt;

    protected ActivityWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnUndo,
            TextView tvAddressTxt,
            TextView tvFee,
            TextView tvNum,
            TextView tvStatus,
            TextView tvTime,
            TextView tvTxidTxt) {
        // The implementation passes 0 here, so ViewDataBinding tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set only here, so the view references cannot change for the
        // binding's lifetime.
        this.btnUndo = btnUndo;
        this.tvAddressTxt = tvAddressTxt;
        this.tvFee = tvFee;
        this.tvNum = tvNum;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTxidTxt = tvTxidTxt;
    }

    public static ActivityWithdrawDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only provides layout parameters, and the tree comes back
        // unattached.
        return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
    }

    public static ActivityWithdrawDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawDetailBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false attach return a standalone tree.
        return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
    }

    public static ActivityWithdrawDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawDetailBinding bind(View view, Object component) {
        // The layout id selects the binding class for an already inflated view, and the result is
        // cast to this type.
        return (ActivityWithdrawDetailBinding) bind(component, view, R.layout.activity_withdraw_detail);
    }
}

/*
 * Fills the withdraw binding from the inflated tree and keeps a dirty mask for rebinding. The
 * static tables give mapBindings twenty slots: the root, the header include and eighteen views
 * found by id. The private constructor casts those slots into the parent's fields in the parent's
 * alphabetical order. The mask is set by invalidateAll and by header changes, read by
 * hasPendingBindings, and cleared by executeBindings, which then runs only the header's pending
 * bindings. Every access to the mask goes through the object lock.
 */
package com.evleza.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evleza.BR;

public class ActivityFilWithdrawBindingImpl extends ActivityFilWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all: 0 is the root LinearLayout, 1 the included header, and 2 to 19 the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include belongs to the view in slot 0, and its public_header binding lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"public_header"},
            new int[] {1},
            new int[] {com.evleza.R.layout.public_header});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot; for example, tv_address goes to slot 2, and the
        // constructor passes bindings[2] as tvAddress.
        sViewsWithIds.put(com.evleza.R.id.tv_address, 2);
        sViewsWithIds.put(com.evleza.R.id.withdraw_coin_rl_address, 3);
        sViewsWithIds.put(com.evleza.R.id.ed_address, 4);
        sViewsWithIds.put(com.evleza.R.id.iv_scan_address, 5);
        sViewsWithIds.put(com.evleza.R.id.ed_num, 6);
        sViewsWithIds.put(com.evleza.R.id.tv_coin_name, 7);
        sViewsWithIds.put(com.evleza.R.id.view_line, 8);
        sViewsWithIds.put(com.evleza.R.id.tv_all, 9);
        sViewsWithIds.put(com.evleza.R.id.tv_available, 10);
        sViewsWithIds.put(com.evleza.R.id.tv_fee, 11);
        sViewsWithIds.put(com.evleza.R.id.ed_pwd, 12);
        sViewsWithIds.put(com.evleza.R.id.tv_phone, 13);
        sViewsWithIds.put(com.evleza.R.id.rl_code, 14);
        sViewsWithIds.put(com.evleza.R.id.et_code, 15);
        sViewsWithIds.put(com.evleza.R.id.tv_get_code, 16);
        sViewsWithIds.put(com.evleza.R.id.tv_tip, 17);
        sViewsWithIds.put(com.evleza.R.id.tv_arrival_number, 18);
        sViewsWithIds.put(com.evleza.R.id.btn_withdraw, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFilWithdrawBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the twenty-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFilWithdrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it is the one onFieldChange checks as id 0.
        super(bindingComponent, root, 1
            , (com.evleza.widget.MyButton) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (com.evleza.databinding.PublicHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to recognise the root, before setRootTag
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and a rebind scheduled, so the header is bound on the next
        // frame or on an explicit executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask with 0x2, the whole-layout flag, instead of
                // adding to it.
                mDirtyFlags = 0x2L;
        }
        // The header tracks its own dirty state, so it must be invalidated on its own.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when the header alone has work pending, even if this mask is zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores every variable and value and still reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as the outer binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.evleza.databinding.PublicHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.evleza.databinding.PublicHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a whole-header change, BR._all, sets flag 0; any other field id
                        // leaves the mask as it is.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the header executes, so a change raised during that pass is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // No views in this layout are assigned; the pass only runs the header's bindings.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}

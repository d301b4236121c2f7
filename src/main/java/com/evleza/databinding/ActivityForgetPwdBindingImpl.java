/*
 * Fills the forget-password binding from the inflated tree and tracks a one-flag dirty mask.
 * mapBindings fills fifteen slots: the root, the header include in slot 1 and thirteen views found
 * by id. The constructor passes the views to the parent and keeps the header and the root
 * privately. invalidateAll sets the mask and invalidates the header, hasPendingBindings checks
 * both, and executeBindings clears the mask and runs the header's bindings.
 */
package com.evleza.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * The header is held privately as mboundView01 and tracked through no local field, so header
 * changes never set a flag here.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 the public_header include, and 2 to 14 the
        // views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"public_header"},
            new int[] {1},
            new int[] {com.evleza.R.layout.public_header});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot; for example, tv_welcome is slot 2 and becomes the parent's
        // tvWelcome.
        sViewsWithIds.put(com.evleza.R.id.tv_welcome, 2);
        sViewsWithIds.put(com.evleza.R.id.iv_logo, 3);
        sViewsWithIds.put(com.evleza.R.id.tv_email_txt, 4);
        sViewsWithIds.put(com.evleza.R.id.et_phone, 5);
        sViewsWithIds.put(com.evleza.R.id.tv_code_txt, 6);
        sViewsWithIds.put(com.evleza.R.id.rl_code, 7);
        sViewsWithIds.put(com.evleza.R.id.et_code, 8);
        sViewsWithIds.put(com.evleza.R.id.tv_get_code, 9);
        sViewsWithIds.put(com.evleza.R.id.tv_psw_txt, 10);
        sViewsWithIds.put(com.evleza.R.id.et_psw, 11);
        sViewsWithIds.put(com.evleza.R.id.tv_pay_psw_txt, 12);
        sViewsWithIds.put(com.evleza.R.id.et_pay_psw, 13);
        sViewsWithIds.put(com.evleza.R.id.btn_register, 14);
    }
    // views
    @NonNull
    private final com.evleza.databinding.PublicHeaderBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the fifteen-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observed slots, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.evleza.widget.MyButton) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView01 = (com.evleza.databinding.PublicHeaderBinding) bindings[1];
        // Registered after super returns, so the header's rebind requests are forwarded through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag links
        // the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the header is bound even if no one calls invalidateAll
        // later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, so assigning it replaces the initial all-ones mask
                // with just the whole-layout flag.
                mDirtyFlags = 0x1L;
        }
        // The private header keeps its own mask, so it is invalidated on its own.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True whenever the header still has work, even with a zero mask here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts nothing: the id and value are ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the private header on the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so this always returns false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a request raised while the header executes stays recorded for a
            // later pass.
            mDirtyFlags = 0;
        }
        // The pass assigns nothing in this layout itself; it only runs the header's bindings.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

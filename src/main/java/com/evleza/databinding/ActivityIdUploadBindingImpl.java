/*
 * Completes the identity upload binding by mapping the layout's tagged views into thirteen slots
 * and handing eleven of them to the parent's final fields in its parameter order. Slot 0 is the
 * root LinearLayout, and slot 1 holds the included public_header binding, which is registered as a
 * contained child. With no variables or observed fields, this binding's own work is only to clear
 * mDirtyFlags and run the header's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are passed on to the header.
 */
package com.evleza.databinding;

import android.view.View;

public class ActivityIdUploadBindingImpl extends ActivityIdUploadBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover the root, the header include and the eleven tagged ids below,
        // numbered 2 through 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"public_header"},
            new int[] {1},
            new int[] {com.evleza.R.layout.public_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evleza.R.id.view_code, 2);
        sViewsWithIds.put(com.evleza.R.id.et_name, 3);
        sViewsWithIds.put(com.evleza.R.id.et_id_number, 4);
        sViewsWithIds.put(com.evleza.R.id.iv_portrait, 5);
        sViewsWithIds.put(com.evleza.R.id.btn_portrait, 6);
        sViewsWithIds.put(com.evleza.R.id.iv_national_emblem, 7);
        sViewsWithIds.put(com.evleza.R.id.btn_national_emblem, 8);
        sViewsWithIds.put(com.evleza.R.id.iv_hand_in, 9);
        sViewsWithIds.put(com.evleza.R.id.btn_hand_in, 10);
        sViewsWithIds.put(com.evleza.R.id.tv_tip, 11);
        sViewsWithIds.put(com.evleza.R.id.tv_confirm, 12);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.evleza.databinding.PublicHeaderBinding publicHeader;

    public ActivityIdUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIdUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given above: for example, btnHandIn comes
        // from slot 10 because btn_hand_in was put at 10, and viewCode comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.publicHeader = (com.evleza.databinding.PublicHeaderBinding) bindings[1];
        setContainedBinding(this.publicHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used only while mapping; setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        publicHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (publicHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publicHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(publicHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

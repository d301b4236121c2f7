/*
 * Completes the help screen binding. A static table sends each tagged view id to a slot in an
 * eight-entry array filled by mapBindings, and the constructor casts those slots into the parent's
 * six view fields. The public_header include becomes a contained child binding. With no variables
 * or observed fields, a rebind only clears mDirtyFlags and passes execution to the header;
 * invalidation, pending checks and the lifecycle owner are also forwarded to that child.
 */
package com.evleza.databinding;

import android.view.View;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root LinearLayout, holds the single public_header include, whose binding
        // goes to slot 1; the view ids then take slots 2 through 7.
        sIncludes.setIncludes(0, 
            new String[] {"public_header"},
            new int[] {1},
            new int[] {com.evleza.R.layout.public_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evleza.R.id.view_bg, 2);
        sViewsWithIds.put(com.evleza.R.id.tv_1, 3);
        sViewsWithIds.put(com.evleza.R.id.view_line, 4);
        sViewsWithIds.put(com.evleza.R.id.recycler_view, 5);
        sViewsWithIds.put(com.evleza.R.id.tv_2, 6);
        sViewsWithIds.put(com.evleza.R.id.btn_submit, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.evleza.databinding.PublicHeaderBinding publicHeader;

    public ActivityHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's declared order, not slot order: for example, btnSubmit is
        // taken from slot 7 because btn_submit was put at 7 above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.publicHeader = (com.evleza.databinding.PublicHeaderBinding) bindings[1];
        setContainedBinding(this.publicHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // A pending change in the included header counts as pending here even when this binding's
        // own flags are zero.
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

/*
 * Completes the help detail binding. Unlike the sibling screens, it observes its included header
 * as local field 0, so a change reported by the header marks this binding dirty too. Two dirty
 * bits live in mDirtyFlags: bit 0x1 is set by onChangeHeader and bit 0x2 by invalidateAll.
 * executeBindings clears both under the lock and then runs the header's pending bindings;
 * hasPendingBindings reports true while either bit is set or the header itself has work.
 */
package com.evleza.databinding;

import android.view.View;

public class ActivityHelpDetailBindingImpl extends ActivityHelpDetailBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root LinearLayout in slot 0 holds the public_header include, bound into slot 1;
        // tv_title and web_view take slots 2 and 3, for four slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"public_header"},
            new int[] {1},
            new int[] {com.evleza.R.layout.public_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evleza.R.id.tv_title, 2);
        sViewsWithIds.put(com.evleza.R.id.web_view, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ActivityHelpDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHelpDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the parent one observable slot, which onFieldChange
        // receives as localFieldId 0 for the header.
        super(bindingComponent, root, 1
            , (com.evleza.databinding.PublicHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any earlier 0x1 bit; executeBindings does not test single
                // bits, so either value leads to the same rebind.
                mDirtyFlags = 0x2L;
        }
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
        if (header.hasPendingBindings()) {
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
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id falls through to false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.evleza.databinding.PublicHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.evleza.databinding.PublicHeaderBinding header, int fieldId) {
        // BR._all (field id 0) means the whole binding changed
        if (fieldId == com.evleza.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}

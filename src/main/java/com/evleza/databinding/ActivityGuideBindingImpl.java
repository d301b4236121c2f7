/*
 * Binds the guide screen's inflated views: mapBindings fills a four-slot array, the web view goes
 * to the parent binding, and this class keeps two linear layouts and the included transparent
 * header binding. The only shared state is mDirtyFlags, locked on this; invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it before asking the header. The
 * lifecycle owner and rebinds are forwarded to that header.
 */
package com.evleza.databinding;

import android.view.View;
import android.webkit.WebView;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner linearLayout1, holds the one public_header_transparent include, whose
        // binding lands in slot 2; a size of 4 covers slots 0 to 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"public_header_transparent"},
            new int[] {2},
            new int[] {com.evleza.R.layout.public_header_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // web_view is put at slot 3, the slot the private constructor casts to WebView.
        sViewsWithIds.put(com.evleza.R.id.web_view, 3);
    }
    // views
    private final android.widget.LinearLayout linearLayout0;
    private final android.widget.LinearLayout linearLayout1;
    private final com.evleza.databinding.PublicHeaderTransparentBinding publicHeaderTransparent;

    public ActivityGuideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[3]
            );
        this.linearLayout0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker used only to find this view while mapping.
        this.linearLayout0.setTag(null);
        this.linearLayout1 = (android.widget.LinearLayout) bindings[1];
        this.linearLayout1.setTag(null);
        this.publicHeaderTransparent = (com.evleza.databinding.PublicHeaderTransparentBinding) bindings[2];
        setContainedBinding(this.publicHeaderTransparent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        publicHeaderTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (publicHeaderTransparent.hasPendingBindings()) {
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
        publicHeaderTransparent.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(publicHeaderTransparent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

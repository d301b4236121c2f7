/*
 * Binding implementation for the shared header layout. It finds the toolbar and the title through
 * one mapBindings pass and keeps the root LinearLayout privately. The layout has no variables, so
 * the binding pass consists of setting the dirty flag at construction and clearing it in
 * executeBindings.
 */
package com.evleza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;

public class PublicHeaderBindingImpl extends PublicHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar gets slot 1 and the title slot 2. Slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    /**
     * The root view (slot 0). It is held only here because the base class has no field for it.
     */
    private final LinearLayout mboundView0;

    public PublicHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the toolbar and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PublicHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title comes from slot 2 and the toolbar from slot 1, matching the base constructor's
        // parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag from the root LinearLayout. setRootTag then puts this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single dirty bit and schedules a rebind. executeBindings later resets it
            // to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between an invalidateAll call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id, storing nothing.
        return true;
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
    }

    /**
     * Starts as all ones but is set to 1 by the constructor's invalidateAll, which runs after this
     * initializer.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

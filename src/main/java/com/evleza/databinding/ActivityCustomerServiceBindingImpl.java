/*
 * Fills the customer service binding from the inflated tree and tracks what must be rebound. The
 * static tables tell mapBindings where the header include and the two id-bearing views sit, and
 * the private constructor casts the resulting array into the parent's fields. A 64-bit dirty mask,
 * read and written under the object lock, records pending work. invalidateAll, header changes and
 * hasPendingBindings read or set the mask, while executeBindings clears it and then runs the
 * header's own bindings, because this class sets no views itself.
 */
package com.evleza.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evleza.BR;

public class ActivityCustomerServiceBindingImpl extends ActivityCustomerServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots: 0 is the root, 1 the included header, and 2 and 3 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view in slot 0, and its public_header binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"public_header"},
            new int[] {1},
            new int[] {com.evleza.R.layout.public_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evleza.R.id.ll_recharge, 2);
        sViewsWithIds.put(com.evleza.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCustomerServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange handles it as id 0.
        super(bindingComponent, root, 1
            , (com.evleza.databinding.PublicHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, and setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so a new binding reports pending
        // work until it is executed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones mask;
                // 0xffffffffffffffff becomes 0x2, so only flag 1, the whole-layout flag, stays
                // set.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own mask, so it has to be invalidated separately before the rebind
        // is scheduled.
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
        // Checked outside this lock, because the header guards its own state.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: every id and value is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header observes with the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, so no rebind is requested.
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
                        // A change to all of the header's properties sets flag 0 (0x1); any other
                        // field id returns false and leaves the mask alone.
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
            // The mask is cleared before the header runs, so a change that arrives during the
            // header's pass sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        // This is the whole pass: no view of this layout is set here.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}

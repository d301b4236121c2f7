/*
 * Builds the question-screen binding from an inflated tree: one search fills a five-slot array,
 * three slots become the parent's fields, and slot 1 holds the binding of the included transparent
 * header. Invalidation, pending checks, the lifecycle owner and execution are passed on to that
 * header binding. With no variables or observed fields, a rebind clears one flag and runs only the
 * header's bindings.
 */
package com.evleza.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, contains public_header_transparent, whose binding goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"public_header_transparent"},
            new int[] {1},
            new int[] {R.layout.public_header_transparent});
        // For example, R.id.btn_commit maps to slot 4, passed first so it becomes btnCommit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_commit, 4);
    }
    private final LinearLayout mboundView0;
    private final PublicHeaderTransparentBinding publicHeaderTransparent;

    public ActivityQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cast requires slot 1 to hold a PublicHeaderTransparentBinding, as set up by
        // sIncludes.
        this.publicHeaderTransparent = (PublicHeaderTransparentBinding) bindings[1];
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
        // Pending work in the header counts as pending work here.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Base first, then header, so both bindings observe the same owner.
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
        // The flag is cleared before the header runs, so an invalidation during the run is kept
        // rather than lost.
        executeBindingsOn(publicHeaderTransparent);
    }

    /**
     * The all-ones start is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

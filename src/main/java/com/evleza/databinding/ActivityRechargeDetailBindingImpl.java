/*
 * Binds the recharge-detail screen: mapBindings fills a six-slot array from the inflated tree, the
 * slots are cast into the four inherited text fields, and the public_header include becomes a
 * child binding. A single dirty bit drives refreshes: invalidateAll raises it for this binding and
 * the header, then requests a rebind. executeBindings lowers the bit and flushes the header.
 * Nothing here reads variables or observables, so setVariable and onFieldChange are no-ops.
 */
package com.evleza.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;

public class ActivityRechargeDetailBindingImpl extends ActivityRechargeDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root LinearLayout, 1 is the header binding, and 2 to 5 are the text
        // views keyed below, which makes six in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include named public_header sits inside the slot-0 view, and its binding is placed
        // at slot 1.
        sIncludes.setIncludes(0,
            new String[] {"public_header"},
            new int[] {1},
            new int[] {R.layout.public_header});
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id tv_num lands in bindings[2], which the constructor passes
        // as tvNum.
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_block_id_txt, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    private final LinearLayout mboundView0;
    private final PublicHeaderBinding publicHeader;

    public ActivityRechargeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRechargeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order: tvBlockIdTxt comes first but reads
        // bindings[4], and tvTime reads bindings[5].
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publicHeader = (PublicHeaderBinding) bindings[1];
        // After this call, a rebind requested by the header is passed up to this binding instead
        // of being scheduled on its own.
        setContainedBinding(this.publicHeader);
        // This lets DataBindingUtil.getBinding recover this object from the root view.
        setRootTag(root);
        // This must run last, because invalidateAll calls into publicHeader, which is only
        // assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the header as well means one rebind pass refreshes both layouts.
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
        // The header's own pending state also counts, since its changes are flushed from here.
        if (publicHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout; returning true tells callers the set succeeded,
        // although nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware work in it follows this screen's
        // lifecycle.
        publicHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The same lock is used by invalidateAll and hasPendingBindings, so the flag is never
            // read half-updated.
            mDirtyFlags = 0;
        }
        executeBindingsOn(publicHeader);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the order-detail binding by searching an inflated view tree once, placing each wanted
 * view at a fixed slot of an array and handing those views to the parent constructor. The layout
 * includes a shared header whose own binding sits at slot 1 and is kept as a child. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are each passed on to it. Having no
 * variables or observed fields, a rebind only clears the dirty flag and runs the header's
 * bindings.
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

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all; slot 0, the root, contains the public_header layout, whose binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"public_header"},
            new int[] {1},
            new int[] {R.layout.public_header});
        // Maps each view id to its slot; for example, R.id.tv_buy_t_num goes to slot 5, which the
        // private constructor passes first so it becomes tvBuyTNum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_no, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_buy_t_num, 5);
        sViewsWithIds.put(R.id.tv_force_time, 6);
        sViewsWithIds.put(R.id.tv_over_time, 7);
        sViewsWithIds.put(R.id.tv_pay_total, 8);
        sViewsWithIds.put(R.id.tv_pay_score, 9);
        sViewsWithIds.put(R.id.view_time, 10);
        sViewsWithIds.put(R.id.tv_day_remaining, 11);
    }
    private final LinearLayout mboundView0;
    private final PublicHeaderBinding publicHeader;

    public ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns an array covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 11 comes second
        // as tvDayRemaining; since most are TextViews, a misplaced index would still compile and
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[10]);
        // The root's tag is cleared once the search has used it; setRootTag below then records
        // this binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publicHeader = (PublicHeaderBinding) bindings[1];
        // Registers the header binding as this binding's child.
        setContainedBinding(this.publicHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the header as well makes a full refresh reach the included layout.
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
        // Accepts any id and stores nothing, as the class holds no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publicHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count given to the parent is 0, so nothing is observed and no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the header runs, so an invalidation arriving during the
            // run sets it again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(publicHeader);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after this initializer
     * and leaves it at 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

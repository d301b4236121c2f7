/*
 * Builds the activity_coin_detail binding from a 22-slot array filled by one scan of the inflated
 * tree. Unlike a plain root, slot 0 is the SwipeRefreshLayout that also becomes the public
 * swipeRefresh field. Slot 1 is an inner LinearLayout that contains the public_header include at
 * slot 2, and slots 3 to 21 hold the views with ids. The header binding receives every
 * invalidation, pending check, lifecycle change and rebind, and it is the only thing
 * executeBindings updates.
 */
package com.evleza.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evleza.R;

public class ActivityCoinDetailBindingImpl extends ActivityCoinDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared on slot 1, not 0, so the header sits inside the inner
        // LinearLayout rather than directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"public_header"},
            new int[] {2},
            new int[] {R.layout.public_header});
        // Each id maps to the slot the constructor reads. For example, recycler_view_record is put
        // at 21, and bindings[21] is cast back to RecyclerView for recyclerViewRecord.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_available, 3);
        sViewsWithIds.put(R.id.tv_frozen, 4);
        sViewsWithIds.put(R.id.tv_available_cny, 5);
        sViewsWithIds.put(R.id.tv_available_txt, 6);
        sViewsWithIds.put(R.id.tv_total_txt, 7);
        sViewsWithIds.put(R.id.tv_recharge, 8);
        sViewsWithIds.put(R.id.tv_withdraw, 9);
        sViewsWithIds.put(R.id.view_fil, 10);
        sViewsWithIds.put(R.id.view_unlock, 11);
        sViewsWithIds.put(R.id.tv_unlock, 12);
        sViewsWithIds.put(R.id.view_income_total, 13);
        sViewsWithIds.put(R.id.tv_income_total, 14);
        sViewsWithIds.put(R.id.view_manage_total, 15);
        sViewsWithIds.put(R.id.tv_manage_total, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.tv_1, 18);
        sViewsWithIds.put(R.id.tv_2, 19);
        sViewsWithIds.put(R.id.tv_3, 20);
        sViewsWithIds.put(R.id.recycler_view_record, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evleza.databinding.PublicHeaderBinding mboundView11;

    public ActivityCoinDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCoinDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, is passed as swipeRefresh, so one of the public fields is the
        // root view.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner layout's binding tag is cleared, just as swipeRefresh's tag is below.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.evleza.databinding.PublicHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        // swipeRefresh is the root, so its tag is cleared first and setRootTag then stores this
        // binding on it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit used. The header is invalidated separately and a
                // rebind is requested.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding's own bit is set. Otherwise the result comes from the
            // header's pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. The method returns true for any variable id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the header binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before the header pass, so an invalidateAll that
            // arrives meanwhile sets them again and triggers another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

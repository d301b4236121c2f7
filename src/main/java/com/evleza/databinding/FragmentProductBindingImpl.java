/*
 * Binds the product fragment layout: it looks up the root swipe-refresh container, the banner and
 * the recycler view once, at construction, and passes them to the base binding as fields. The
 * layout has no bound variables or observed fields. The dirty flags therefore only record that one
 * binding pass is due, and executeBindings clears them when that pass runs.
 */
package com.evleza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.evleza.R;
import com.youth.banner.Banner;

public class FragmentProductBindingImpl extends FragmentProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is reserved for the root, so the banner
     * gets slot 1 and the recycler view gets slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order from sViewsWithIds decides the casts: slot 1 becomes the Banner, slot 2
        // the RecyclerView and slot 0 the root SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
     * Starts with every bit set. The field initializer runs before the constructor body, so the
     * later invalidateAll call leaves the value at 1 until executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

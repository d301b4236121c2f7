/*
 * Binding implementation for the team layout. Its constructor walks the view tree once through
 * mapBindings into a 14-slot array and passes each slot to the base constructor with its view
 * type. No variables or observables exist, so the dirty-flag methods only mark one pending pass
 * and clear it.
 */
package com.evleza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.widget.TwoTextView;

public class FrgmentTeamBindingImpl extends FrgmentTeamBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is given a slot from 1 to 13 in layout order. Slot 0 holds the root, so 14 slots are
     * needed in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 1);
        sViewsWithIds.put(R.id.tv_invite_code, 2);
        sViewsWithIds.put(R.id.tv_invite_url, 3);
        sViewsWithIds.put(R.id.iv_copy_url, 4);
        sViewsWithIds.put(R.id.btn_create_poster, 5);
        sViewsWithIds.put(R.id.tv_team_count, 6);
        sViewsWithIds.put(R.id.tv_team_performance, 7);
        sViewsWithIds.put(R.id.tv_team_commission, 8);
        sViewsWithIds.put(R.id.tv_team_fil_income, 9);
        sViewsWithIds.put(R.id.tv_level1, 10);
        sViewsWithIds.put(R.id.tv_level2, 11);
        sViewsWithIds.put(R.id.tv_more, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }

    public FrgmentTeamBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FrgmentTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's parameter order, not in numeric order. For
        // example, btnCreatePoster is slot 5 but comes first, and tvTeamCount is slot 6 but comes
        // twelfth. Any change to the layout ids must update both the slot table and these indices
        // together.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[13]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TwoTextView) bindings[8]
            , (TwoTextView) bindings[6]
            , (TwoTextView) bindings[9]
            , (TwoTextView) bindings[7]);
        // The root SwipeRefreshLayout (slot 0) has its marker tag cleared. setRootTag then stores
        // this binding on it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Requests the first binding pass. Until it runs, hasPendingBindings reports true.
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
        // Accepts any variable id as handled and stores nothing, since this binding has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initial all-ones value is overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

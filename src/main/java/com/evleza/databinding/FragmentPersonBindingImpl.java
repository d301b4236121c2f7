/*
 * Turns an inflated fragment_person tree into this binding in one pass. mapBindings fills a
 * seventeen-slot array from the sixteen id-to-slot entries, with the root in slot 0, and the
 * private constructor casts each slot to the field type the superclass expects. The rest keeps a
 * single dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 * There are no variables or observed fields, so nothing else happens on rebind.
 */
package com.evleza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.widget.TwoTextView;

public class FragmentPersonBindingImpl extends FragmentPersonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 16 in the order the ids are listed; slot 0 is the root
        // SwipeRefreshLayout.
        sViewsWithIds.put(R.id.cl_person, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_uid, 4);
        sViewsWithIds.put(R.id.view_auth, 5);
        sViewsWithIds.put(R.id.tv_auth, 6);
        sViewsWithIds.put(R.id.tv_fil, 7);
        sViewsWithIds.put(R.id.tv_usdt, 8);
        sViewsWithIds.put(R.id.tv_manage, 9);
        sViewsWithIds.put(R.id.tv_order, 10);
        sViewsWithIds.put(R.id.tv_score, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.tv_help_center, 13);
        sViewsWithIds.put(R.id.tv_customer_service, 14);
        sViewsWithIds.put(R.id.tv_version, 15);
        sViewsWithIds.put(R.id.tv_logout, 16);
    }

    public FragmentPersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 17 is sixteen id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are read out of sequence; for
        // example, tvAuth is slot 6 and tvCustomerService is slot 14. Changing a slot number in
        // sViewsWithIds requires changing the matching index here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TwoTextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TwoTextView) bindings[8]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[5]);
        // The root tag is cleared through swipeRefresh, then setRootTag stores this binding on
        // root.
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
            // Returns true while the flag is nonzero, from construction until executeBindings
            // runs.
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
     * All bits are set at field initialization; the constructor's invalidateAll then writes 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

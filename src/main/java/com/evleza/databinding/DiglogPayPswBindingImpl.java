/*
 * Builds the diglog_pay_psw binding from an inflated tree. mapBindings fills a four-slot array,
 * the private constructor casts the slots into the inherited fields, and invalidateAll starts a
 * rebind. There are no expressions and setVariable and onFieldChange change nothing, so a rebind
 * only resets the dirty flag.
 */
package com.evleza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evleza.R;
import com.evleza.widget.MyButton;

public class DiglogPayPswBindingImpl extends DiglogPayPswBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 3; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ed_psw, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }
    private final LinearLayout mboundView0;

    public DiglogPayPswBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DiglogPayPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // edPsw reads slot 2, ivClose slot 1 and tvConfirm slot 3. A view of another type in any
        // of those slots makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (MyButton) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, and that run sets the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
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
        // Returns false for every field id, so a change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set before the constructor body runs; invalidateAll then writes 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the register screen's inflated tree. mapBindings fills nine slots, the constructor casts
 * slots 1 to 8 into the inherited fields, and it keeps slot 0 as the root. Unlike sibling screens,
 * this layout has no include, so no child binding is managed. invalidateAll and hasPendingBindings
 * look only at this binding's own dirty bit, and executeBindings just clears it. No variables or
 * observables exist, so setVariable and onFieldChange do nothing.
 */
package com.evleza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.widget.MyButton;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Null because the layout includes no other layout; mapBindings then only resolves id-keyed
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 come from these ids and slot 0 is the root, giving the 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.tv_get_code, 3);
        sViewsWithIds.put(R.id.et_psw, 4);
        sViewsWithIds.put(R.id.et_pay_psw, 5);
        sViewsWithIds.put(R.id.et_invite_code, 6);
        sViewsWithIds.put(R.id.btn_register, 7);
        sViewsWithIds.put(R.id.tv_exist, 8);
    }
    private final LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so btnRegister reads bindings[7] and
        // etPhone reads bindings[1]. Changing an index here silently wires a field to another
        // view.
        super(bindingComponent, root, 0
            , (MyButton) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used the root's tag to find it, so the tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called after the root is assigned, so the first frame's rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; nonzero means the next rebind pass has work.
            mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings for the next rebind pass rather than running it now.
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
        // With no declared variables, every id is reported as handled and nothing is assigned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, because this layout has no expressions or
            // child binding.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

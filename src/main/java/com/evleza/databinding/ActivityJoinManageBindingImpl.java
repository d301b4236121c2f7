/*
 * Binds a layout whose root LinearLayout includes one public_header layout and holds fourteen
 * id-tagged views. The views are gathered into a 16-slot array and passed, cast to their types, to
 * the parent constructor. The layout has no variables or observable fields. A binding pass
 * therefore only clears a dirty flag and flushes the included header binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the header so the two
 * bindings stay in step.
 */
package com.evleza.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.widget.MyButton;

public class ActivityJoinManageBindingImpl extends ActivityJoinManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes public_header into slot 1; the size of 16 covers slots 0
        // through 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"public_header"},
            new int[] {1},
            new int[] {R.layout.public_header});
        // Maps each view id to its slot; for example et_num lands in slot 7 and is cast to
        // EditText below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_min_join, 3);
        sViewsWithIds.put(R.id.tv_income_today, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.rl_num, 6);
        sViewsWithIds.put(R.id.et_num, 7);
        sViewsWithIds.put(R.id.tv_all, 8);
        sViewsWithIds.put(R.id.tv_available, 9);
        sViewsWithIds.put(R.id.tv_send, 10);
        sViewsWithIds.put(R.id.rl_code, 11);
        sViewsWithIds.put(R.id.et_code, 12);
        sViewsWithIds.put(R.id.tv_get_code, 13);
        sViewsWithIds.put(R.id.et_pay_psw, 14);
        sViewsWithIds.put(R.id.btn_pay, 15);
    }
    private final LinearLayout mboundView0;
    private final PublicHeaderBinding publicHeader;

    public ActivityJoinManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 16-element array by slot, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityJoinManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, hence 0; slot 15 is cast to MyButton and passed
        // first, and the other slots follow in the parent's parameter order.
        super(bindingComponent, root, 0
            , (MyButton) bindings[15]
            , (EditText) bindings[12]
            , (EditText) bindings[7]
            , (EditText) bindings[14]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once the view has been mapped.
        this.mboundView0.setTag(null);
        this.publicHeader = (PublicHeaderBinding) bindings[1];
        // Links the header binding to this one so a rebind requested by the header is routed
        // through this binding.
        setContainedBinding(this.publicHeader);
        // Attaches this binding to root so that looking up the binding from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used; setting it marks one full rebind as pending.
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated before the rebind is requested, so the next pass refreshes
        // both.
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
        // Checked outside the lock: pending work in the header alone also makes this return true.
        if (publicHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; any id is accepted and ignored without marking anything dirty.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publicHeader.setLifecycleOwner(lifecycleOwner);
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
        // The header's bindings run only after this binding's flag is cleared.
        executeBindingsOn(publicHeader);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 and
     * executeBindings resets it to 0, always under this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

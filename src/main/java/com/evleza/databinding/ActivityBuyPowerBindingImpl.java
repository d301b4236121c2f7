/*
 * Builds the activity_buy_power binding by mapping the inflated tree once into a 24-slot array.
 * Slot 0 is the root LinearLayout, slot 1 is the included public_header binding, and slots 2 to 23
 * are the views with ids. The constructor casts those slots into the parent's fields in the
 * parent's parameter order. Afterward, invalidation, pending checks, lifecycle changes and
 * rebinding pass through to the header binding, which is the only thing executeBindings updates.
 */
package com.evleza.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evleza.R;

public class ActivityBuyPowerBindingImpl extends ActivityBuyPowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0, the header at 1, and 22 id views. setIncludes(0, ...) declares
        // the header inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"public_header"},
            new int[] {1},
            new int[] {R.layout.public_header});
        // Each id maps to the slot the constructor reads. For example, btn_pay is put at 21, and
        // bindings[21] is then cast to Button for btnPay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_less, 4);
        sViewsWithIds.put(R.id.et_num, 5);
        sViewsWithIds.put(R.id.tv_plus, 6);
        sViewsWithIds.put(R.id.tv_pay_amount, 7);
        sViewsWithIds.put(R.id.view_all_pay, 8);
        sViewsWithIds.put(R.id.cb_usdt, 9);
        sViewsWithIds.put(R.id.tv_balance_usdt_txt, 10);
        sViewsWithIds.put(R.id.tv_balance_usdt, 11);
        sViewsWithIds.put(R.id.cb_score, 12);
        sViewsWithIds.put(R.id.tv_balance_score_txt, 13);
        sViewsWithIds.put(R.id.tv_balance_score, 14);
        sViewsWithIds.put(R.id.tv_send, 15);
        sViewsWithIds.put(R.id.rl_code, 16);
        sViewsWithIds.put(R.id.et_code, 17);
        sViewsWithIds.put(R.id.tv_get_code, 18);
        sViewsWithIds.put(R.id.et_pay_psw, 19);
        sViewsWithIds.put(R.id.tv_pay, 20);
        sViewsWithIds.put(R.id.btn_pay, 21);
        sViewsWithIds.put(R.id.tv_check, 22);
        sViewsWithIds.put(R.id.view_rule, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evleza.databinding.PublicHeaderBinding mboundView01;

    public ActivityBuyPowerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityBuyPowerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump around:
        // cbScore takes slot 12 while cbUsdt takes slot 9.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            );
        // The header binding comes from slot 1 and is registered as a contained binding of this
        // one.
        this.mboundView01 = (com.evleza.databinding.PublicHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit used. Setting it and calling requestRebind schedules
                // a pass through executeBindings.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding's own bit is set. Otherwise the answer depends on whether
            // the header still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. The method returns true for any id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the header binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the lock first means an invalidateAll racing with this pass
            // sets them again for another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

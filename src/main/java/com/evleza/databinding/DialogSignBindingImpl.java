/*
 * Builds the dialog_sign binding from one walk of the view tree: mapBindings fills thirteen slots,
 * with the FrameLayout root in slot 0 and the twelve id-mapped views in 1 to 12. The constructor
 * then passes them to the parent in field order. The layout has no variables and no observed
 * fields, so binding reduces to a dirty flag that invalidateAll raises, executeBindings lowers and
 * hasPendingBindings reads.
 */
package com.evleza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;

public class DialogSignBindingImpl extends DialogSignBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the first group and slots 7 to 12 the suffixed group, in the same
        // order within each.
        sViewsWithIds.put(R.id.view_parent, 1);
        sViewsWithIds.put(R.id.ic_close, 2);
        sViewsWithIds.put(R.id.iv_type, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        sViewsWithIds.put(R.id.view_parent1, 7);
        sViewsWithIds.put(R.id.ic_close1, 8);
        sViewsWithIds.put(R.id.iv_type1, 9);
        sViewsWithIds.put(R.id.tv_type1, 10);
        sViewsWithIds.put(R.id.tv_content1, 11);
        sViewsWithIds.put(R.id.btn_confirm1, 12);
    }
    private final FrameLayout mboundView0;

    public DialogSignBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnConfirm is the first argument and takes slot 6, btnConfirm1 takes slot
        // 12, and the two LinearLayout parents come last from slots 1 and 7.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]);
        // Unlike the other dialogs here, the root is a FrameLayout, so this cast must match the
        // layout's root element.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}

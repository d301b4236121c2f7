/*
 * Builds the power-detail binding by searching an inflated tree once, putting each needed view at
 * a fixed array slot and passing those views to the parent constructor. The layout includes the
 * shared header, whose binding sits at slot 1 and is registered as a child, so invalidation,
 * pending checks, the lifecycle owner and execution reach it too. No variables or observed fields
 * exist, so a rebind clears the dirty flag and runs only the header's bindings.
 */
package com.evleza.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;

public class ActivityPowerDetailBindingImpl extends ActivityPowerDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; slot 0, the root, contains public_header, whose binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"public_header"},
            new int[] {1},
            new int[] {R.layout.public_header});
        // For example, R.id.web_view maps to slot 8, which the constructor passes last so it
        // becomes webView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_term, 4);
        sViewsWithIds.put(R.id.tv_payment_time, 5);
        sViewsWithIds.put(R.id.tv_income_time, 6);
        sViewsWithIds.put(R.id.tv_buy_num, 7);
        sViewsWithIds.put(R.id.web_view, 8);
        sViewsWithIds.put(R.id.btn_buy, 9);
    }
    private final LinearLayout mboundView0;
    private final PublicHeaderBinding publicHeader;

    public ActivityPowerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPowerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so slot 9, the buy button, comes first and slot 2
        // comes seventh as tvTitle.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (WebView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publicHeader = (PublicHeaderBinding) bindings[1];
        // Must come after publicHeader is set, since it registers that binding as this one's
        // child.
        setContainedBinding(this.publicHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // The header's pending work counts as this binding's pending work.
        if (publicHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Base first, then header, so both bindings use the same owner.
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
            // Clearing before the header runs keeps any invalidation made during the run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(publicHeader);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

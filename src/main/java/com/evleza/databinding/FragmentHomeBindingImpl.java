/*
 * Binds fragment_home by collecting its views in one pass. mapBindings fills a ten-slot array from
 * sViewsWithIds, with the root SwipeRefreshLayout in slot 0, and the private constructor casts
 * each slot into the matching inherited field. After construction the class keeps only a dirty
 * flag, which invalidateAll sets and executeBindings clears; no variable or observed field feeds
 * any view.
 */
package com.evleza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.widget.NoticeSwitcher;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9. A new id needs the next free slot and a larger count in the
        // mapBindings call.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.home_switcher, 2);
        sViewsWithIds.put(R.id.iv_notice_more, 3);
        sViewsWithIds.put(R.id.tv_sign, 4);
        sViewsWithIds.put(R.id.tv_question, 5);
        sViewsWithIds.put(R.id.tv_invite, 6);
        sViewsWithIds.put(R.id.tv_guide, 7);
        sViewsWithIds.put(R.id.view_market, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 is nine id slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, recyclerView takes slot 9
        // and swipeRefresh takes slot 0. The four text views read slots 7, 6, 5 and 4, which is
        // the reverse of their id order.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (NoticeSwitcher) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]);
        // The root tag is cleared through swipeRefresh because that view is slot 0; setRootTag
        // then stores this binding on root.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
     * Initialized with all bits set; the constructor's invalidateAll changes it to 1 before any
     * rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Typed handle for the activity_score layout, exposing a RecyclerView, a SwipeRefreshLayout and
 * two TextViews as public final fields set once by a subclass. inflate creates the layout,
 * attached to a parent or detached. bind wraps a view already inflated from it. The overloads
 * without a component fall back to DataBindingUtil's default component and delegate to the
 * deprecated variants.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evleza.R;

public abstract class ActivityScoreBinding extends ViewDataBinding {
    /**
     * Taken from the view with id recycler_view_record.
     */
    public final RecyclerView recyclerViewRecord;
    /**
     * Taken from the view with id swipe_refresh; in the implementation it is assigned from slot 2.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvScore;
    public final TextView tvUsdt;

    protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewRecord,
            SwipeRefreshLayout swipeRefresh,
            TextView tvScore,
            TextView tvUsdt) {
        // The implementation passes 0 observable fields, so ViewDataBinding watches nothing here.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewRecord = recyclerViewRecord;
        this.swipeRefresh = swipeRefresh;
        this.tvScore = tvScore;
        this.tvUsdt = tvUsdt;
    }

    public static ActivityScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is false, root lends only layout parameters, and the returned tree is
        // unattached.
        return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, root, attachToRoot, component);
    }

    public static ActivityScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScoreBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, the caller is responsible for placing the returned root.
        return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, null, false, component);
    }

    public static ActivityScoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScoreBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view, and the
        // cast assumes activity_score.
        return (ActivityScoreBinding) bind(component, view, R.layout.activity_score);
    }
}

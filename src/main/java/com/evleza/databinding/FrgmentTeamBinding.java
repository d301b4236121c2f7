/*
 * Typed binding for the team layout. It exposes fourteen views as final fields: the invite code
 * and link, the poster button, the copy icon, the level icon, four TwoTextView statistic cells,
 * level labels, a "more" text, the recycler view and the root swipe-refresh container. The static
 * factories either inflate R.layout.frgment_team or attach to a view already inflated from it. The
 * short overloads supply DataBindingUtil's default component and delegate to the deprecated ones
 * that take it as an Object. A subclass supplies the views through the protected constructor.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.widget.TwoTextView;

public abstract class FrgmentTeamBinding extends ViewDataBinding {
    public final Button btnCreatePoster;
    public final ImageView ivCopyUrl;
    public final ImageView ivLevel;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvInviteCode;
    public final TextView tvInviteUrl;
    public final TextView tvLevel1;
    public final TextView tvLevel2;
    public final TextView tvMore;
    /**
     * The four statistic cells use the app's TwoTextView widget rather than a plain TextView.
     */
    public final TwoTextView tvTeamCommission;
    public final TwoTextView tvTeamCount;
    public final TwoTextView tvTeamFilIncome;
    public final TwoTextView tvTeamPerformance;

    /**
     * The parameter order here is alphabetical by field name and does not follow the order of the
     * views in the layout, so callers must match it exactly.
     */
    protected FrgmentTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCreatePoster,
            ImageView ivCopyUrl,
            ImageView ivLevel,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            TextView tvInviteCode,
            TextView tvInviteUrl,
            TextView tvLevel1,
            TextView tvLevel2,
            TextView tvMore,
            TwoTextView tvTeamCommission,
            TwoTextView tvTeamCount,
            TwoTextView tvTeamFilIncome,
            TwoTextView tvTeamPerformance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreatePoster = btnCreatePoster;
        this.ivCopyUrl = ivCopyUrl;
        this.ivLevel = ivLevel;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteUrl = tvInviteUrl;
        this.tvLevel1 = tvLevel1;
        this.tvLevel2 = tvLevel2;
        this.tvMore = tvMore;
        this.tvTeamCommission = tvTeamCommission;
        this.tvTeamCount = tvTeamCount;
        this.tvTeamFilIncome = tvTeamFilIncome;
        this.tvTeamPerformance = tvTeamPerformance;
    }

    /**
     * Inflates the team layout under root. It is attached only when attachToRoot is true.
     */
    public static FrgmentTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgmentTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource here must be the one this binding class belongs to, because
        // inflateInternal casts the created binding to FrgmentTeamBinding.
        return ViewDataBinding.<FrgmentTeamBinding>inflateInternal(inflater, R.layout.frgment_team, root, attachToRoot, component);
    }

    public static FrgmentTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgmentTeamBinding inflate(LayoutInflater inflater, Object component) {
        // Returns a detached view: the parent is null and nothing is attached.
        return ViewDataBinding.<FrgmentTeamBinding>inflateInternal(inflater, R.layout.frgment_team, null, false, component);
    }

    public static FrgmentTeamBinding bind(View view) {
        // For a view already inflated from frgment_team, uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgmentTeamBinding bind(View view, Object component) {
        // Looks up or creates the binding for view under R.layout.frgment_team and casts it to
        // this type.
        return (FrgmentTeamBinding) bind(component, view, R.layout.frgment_team);
    }
}

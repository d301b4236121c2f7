/*
 * Exposes the ten views of the fragment_home layout as final fields set once by the protected
 * constructor; among them are a Banner, a NoticeSwitcher, a RecyclerView and a SwipeRefreshLayout.
 * The static inflate and bind methods are the way in. Their short forms look up
 * DataBindingUtil.getDefaultComponent() and call the forms that take a component, which pass
 * R.layout.fragment_home to ViewDataBinding so the concrete binding can fill these fields.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.widget.NoticeSwitcher;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final Banner banner;
    public final NoticeSwitcher homeSwitcher;
    public final ImageView ivNoticeMore;
    public final RecyclerView recyclerView;
    /**
     * swipeRefresh is the layout root. The subclass fills it from slot 0 of its bindings array
     * rather than by id lookup.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvGuide;
    public final TextView tvInvite;
    public final TextView tvQuestion;
    public final TextView tvSign;
    public final LinearLayout viewMarket;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner,
            NoticeSwitcher homeSwitcher,
            ImageView ivNoticeMore,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            TextView tvGuide,
            TextView tvInvite,
            TextView tvQuestion,
            TextView tvSign,
            LinearLayout viewMarket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.homeSwitcher = homeSwitcher;
        this.ivNoticeMore = ivNoticeMore;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvGuide = tvGuide;
        this.tvInvite = tvInvite;
        this.tvQuestion = tvQuestion;
        this.tvSign = tvSign;
        this.viewMarket = viewMarket;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot on unchanged. True adds the inflated layout to root; false
        // lets root only supply layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and a false attach flag mean the root view comes back unattached, for
        // callers that add it themselves.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(View view, Object component) {
        // view must be the root of an inflated fragment_home layout, because the general binding
        // from the base bind is cast to this type.
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}

/*
 * Holds the seventeen views of the fragment_person layout as final fields, all found under a root
 * SwipeRefreshLayout. These are eleven TextViews, two TwoTextView widgets, one ImageView and two
 * LinearLayout containers. Only a subclass can fill them, through the protected constructor.
 * Callers use the static inflate and bind methods: the short forms add
 * DataBindingUtil.getDefaultComponent(), and the component forms pass R.layout.fragment_person to
 * ViewDataBinding.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.widget.TwoTextView;

public abstract class FragmentPersonBinding extends ViewDataBinding {
    public final LinearLayout clPerson;
    public final ImageView ivHead;
    /**
     * This is the layout root; the subclass takes it from slot 0 instead of by id.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvAuth;
    public final TextView tvCustomerService;
    /**
     * tvFil and tvUsdt are the app's TwoTextView type, not TextView, so the layout must declare
     * that type under their ids for the subclass casts to hold.
     */
    public final TwoTextView tvFil;
    public final TextView tvHelpCenter;
    public final TextView tvLogout;
    public final TextView tvManage;
    public final TextView tvName;
    public final TextView tvNotice;
    public final TextView tvOrder;
    public final TextView tvScore;
    public final TextView tvUid;
    public final TwoTextView tvUsdt;
    public final TextView tvVersion;
    public final LinearLayout viewAuth;

    protected FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout clPerson,
            ImageView ivHead,
            SwipeRefreshLayout swipeRefresh,
            TextView tvAuth,
            TextView tvCustomerService,
            TwoTextView tvFil,
            TextView tvHelpCenter,
            TextView tvLogout,
            TextView tvManage,
            TextView tvName,
            TextView tvNotice,
            TextView tvOrder,
            TextView tvScore,
            TextView tvUid,
            TwoTextView tvUsdt,
            TextView tvVersion,
            LinearLayout viewAuth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPerson = clPerson;
        this.ivHead = ivHead;
        this.swipeRefresh = swipeRefresh;
        this.tvAuth = tvAuth;
        this.tvCustomerService = tvCustomerService;
        this.tvFil = tvFil;
        this.tvHelpCenter = tvHelpCenter;
        this.tvLogout = tvLogout;
        this.tvManage = tvManage;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
        this.tvOrder = tvOrder;
        this.tvScore = tvScore;
        this.tvUid = tvUid;
        this.tvUsdt = tvUsdt;
        this.tvVersion = tvVersion;
        this.viewAuth = viewAuth;
    }

    public static FragmentPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag on unchanged. True adds the layout to root; false only
        // borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, root, attachToRoot, component);
    }

    public static FragmentPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false return a detached view tree.
        return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, null, false, component);
    }

    public static FragmentPersonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonBinding bind(View view, Object component) {
        // view must be the root of a fragment_person layout, because the base result is cast to
        // this type.
        return (FragmentPersonBinding) bind(component, view, R.layout.fragment_person);
    }
}

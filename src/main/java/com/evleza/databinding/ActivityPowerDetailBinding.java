/*
 * Gives typed access to the eight views of the power-detail layout, a Button, six TextViews and a
 * WebView, and creates that layout together with its binding. New trees come from inflating
 * R.layout.activity_power_detail, and bind wraps an existing one. Either way, a subclass finds the
 * views and passes them to the protected constructor, which stores them once in final fields.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.evleza.R;

public abstract class ActivityPowerDetailBinding extends ViewDataBinding {
    public final Button btnBuy;
    public final TextView tvBuyNum;
    public final TextView tvIncomeTime;
    public final TextView tvPaymentTime;
    public final TextView tvPrice;
    public final TextView tvTerm;
    public final TextView tvTitle;
    public final WebView webView;

    /**
     * The parameter order is alphabetical by field name and must match what the subclass passes,
     * since the six TextViews would accept each other's view.
     */
    protected ActivityPowerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBuy,
            TextView tvBuyNum,
            TextView tvIncomeTime,
            TextView tvPaymentTime,
            TextView tvPrice,
            TextView tvTerm,
            TextView tvTitle,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.tvBuyNum = tvBuyNum;
        this.tvIncomeTime = tvIncomeTime;
        this.tvPaymentTime = tvPaymentTime;
        this.tvPrice = tvPrice;
        this.tvTerm = tvTerm;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root.
     */
    public static ActivityPowerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPowerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityPowerDetailBinding>inflateInternal(inflater, R.layout.activity_power_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, leaving the caller to place the returned root
     * view.
     */
    public static ActivityPowerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPowerDetailBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityPowerDetailBinding>inflateInternal(inflater, R.layout.activity_power_detail, null, false, component);
    }

    public static ActivityPowerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The one-argument bind reaches here with the default component.
     */
    @Deprecated
    public static ActivityPowerDetailBinding bind(View view, Object component) {
        return (ActivityPowerDetailBinding) bind(component, view, R.layout.activity_power_detail);
    }
}

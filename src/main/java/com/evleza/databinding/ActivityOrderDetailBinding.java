/*
 * Exposes the views of the order-detail layout as typed fields and offers factory methods that
 * create that layout together with its binding. The inflate overloads build a new view tree from
 * R.layout.activity_order_detail, while bind attaches to a tree that already exists. Either way,
 * the binding returned is a subclass that resolves the views and passes them to the protected
 * constructor. The overloads that take a component are deprecated, and the others fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so it refers to the same view for
     * the binding's whole life.
     */
    public final TextView tvBuyTNum;
    public final TextView tvDayRemaining;
    public final TextView tvForceTime;
    public final TextView tvName;
    public final TextView tvOrderNo;
    public final TextView tvOverTime;
    public final TextView tvPayScore;
    public final TextView tvPayTotal;
    public final TextView tvPrice;
    public final LinearLayout viewTime;

    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBuyTNum,
            TextView tvDayRemaining,
            TextView tvForceTime,
            TextView tvName,
            TextView tvOrderNo,
            TextView tvOverTime,
            TextView tvPayScore,
            TextView tvPayTotal,
            TextView tvPrice,
            LinearLayout viewTime) {
        // The count tells the base class how many observable fields to track; the order-detail
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBuyTNum = tvBuyTNum;
        this.tvDayRemaining = tvDayRemaining;
        this.tvForceTime = tvForceTime;
        this.tvName = tvName;
        this.tvOrderNo = tvOrderNo;
        this.tvOverTime = tvOverTime;
        this.tvPayScore = tvPayScore;
        this.tvPayTotal = tvPayTotal;
        this.tvPrice = tvPrice;
        this.viewTime = viewTime;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout attributes on the layout's root element have nothing to apply
     * to and nothing is attached.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    /**
     * The view should be the root of an already inflated activity_order_detail tree; the default
     * component is filled in.
     */
    public static ActivityOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailBinding bind(View view, Object component) {
        return (ActivityOrderDetailBinding) bind(component, view, R.layout.activity_order_detail);
    }
}

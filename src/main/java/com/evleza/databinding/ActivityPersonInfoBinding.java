/*
 * Gives typed access to the seven views of the person-info layout, one ImageView and six
 * TextViews, and creates that layout together with its binding. The inflate overloads build a new
 * tree from R.layout.activity_person_info, and bind wraps one that already exists. A subclass
 * resolves the views and passes them to the protected constructor, which stores each one once.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleza.R;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
    public final ImageView ivHead;
    public final TextView tvBindCard;
    public final TextView tvLoginTxt;
    public final TextView tvPhone;
    public final TextView tvSafeCode;
    public final TextView tvUid;
    public final TextView tvUsername;

    /**
     * Parameters run in alphabetical order of field name; since six share the TextView type,
     * passing them in another order still compiles but swaps views.
     */
    protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHead,
            TextView tvBindCard,
            TextView tvLoginTxt,
            TextView tvPhone,
            TextView tvSafeCode,
            TextView tvUid,
            TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvBindCard = tvBindCard;
        this.tvLoginTxt = tvLoginTxt;
        this.tvPhone = tvPhone;
        this.tvSafeCode = tvSafeCode;
        this.tvUid = tvUid;
        this.tvUsername = tvUsername;
    }

    /**
     * Supplies the default component; attachToRoot decides whether the inflated tree is added to
     * root.
     */
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
    }

    /**
     * With no parent, layout attributes on the layout's root element are not applied and the
     * returned root is attached nowhere.
     */
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
    }

    /**
     * The view passed in should be the root of an inflated activity_person_info tree.
     */
    public static ActivityPersonInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonInfoBinding bind(View view, Object component) {
        return (ActivityPersonInfoBinding) bind(component, view, R.layout.activity_person_info);
    }
}

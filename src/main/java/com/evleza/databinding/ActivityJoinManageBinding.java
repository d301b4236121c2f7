/*
 * Declares the typed handles for the activity_join_manage layout: a custom MyButton, three edit
 * texts, two relative layouts and eight text views. A subclass constructor supplies every view and
 * the parent's local field count, and this constructor stores them once into final fields. The
 * inflate overloads without a binding component pass DataBindingUtil's default component to the
 * overloads that take one, which call inflateInternal with the layout id. bind does the same
 * lookup for a view that is already inflated.
 */
package com.evleza.databinding;

public abstract class ActivityJoinManageBinding extends android.databinding.ViewDataBinding {
    public final com.evleza.widget.MyButton btnPay;
    public final android.widget.EditText etCode;
    public final android.widget.EditText etNum;
    public final android.widget.EditText etPayPsw;
    public final android.widget.RelativeLayout rlCode;
    public final android.widget.RelativeLayout rlNum;
    public final android.widget.TextView tvAll;
    public final android.widget.TextView tvAvailable;
    public final android.widget.TextView tvGetCode;
    public final android.widget.TextView tvIncomeToday;
    public final android.widget.TextView tvMinJoin;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSend;
    public final android.widget.TextView tvTime;
    /**
     * The fourteen view parameters follow alphabetical field order, so a subclass must pass each
     * view in that exact position; two swapped TextView arguments would still compile but attach
     * the wrong views.
     */
    protected ActivityJoinManageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evleza.widget.MyButton btnPay
        , android.widget.EditText etCode
        , android.widget.EditText etNum
        , android.widget.EditText etPayPsw
        , android.widget.RelativeLayout rlCode
        , android.widget.RelativeLayout rlNum
        , android.widget.TextView tvAll
        , android.widget.TextView tvAvailable
        , android.widget.TextView tvGetCode
        , android.widget.TextView tvIncomeToday
        , android.widget.TextView tvMinJoin
        , android.widget.TextView tvName
        , android.widget.TextView tvSend
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.etCode = etCode;
        this.etNum = etNum;
        this.etPayPsw = etPayPsw;
        this.rlCode = rlCode;
        this.rlNum = rlNum;
        this.tvAll = tvAll;
        this.tvAvailable = tvAvailable;
        this.tvGetCode = tvGetCode;
        this.tvIncomeToday = tvIncomeToday;
        this.tvMinJoin = tvMinJoin;
        this.tvName = tvName;
        this.tvSend = tvSend;
        this.tvTime = tvTime;
    }
    //bind methods
    public static ActivityJoinManageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Shorthand for callers without a binding component; the result is the same as passing the
        // default component explicitly.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJoinManageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result has this type only while activity_join_manage generates this binding.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.evleza.R.layout.activity_join_manage, root, attachToRoot, bindingComponent);
    }
    public static ActivityJoinManageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJoinManageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false return a root detached from any view group, with no
        // layout params taken from a parent.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.evleza.R.layout.activity_join_manage, null, false, bindingComponent);
    }
    public static ActivityJoinManageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJoinManageBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only when the view's binding for activity_join_manage is of this type.
        return (ActivityJoinManageBinding)bind(bindingComponent, view, com.evleza.R.layout.activity_join_manage);
    }
}

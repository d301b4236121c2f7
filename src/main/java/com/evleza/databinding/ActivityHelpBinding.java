/*
 * Declares the typed handles for the help screen's inflated views and the static ways to get a
 * binding for the activity_help layout. The views are a submit button, a recycler view, two text
 * views, a background layout and a divider line. The inflate overloads that take no binding
 * component fill in DataBindingUtil's default component and delegate to the overloads that take
 * one, which call inflateInternal with the layout id. bind does the same for a view that is
 * already inflated, then casts the result.
 */
package com.evleza.databinding;

public abstract class ActivityHelpBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Button btnSubmit;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.RelativeLayout viewBg;
    public final android.view.View viewLine;
    /**
     * The view arguments arrive already cast by the subclass constructor and are stored once in
     * the final fields; _localFieldCount is passed to the parent for its observable slots.
     */
    protected ActivityHelpBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.RelativeLayout viewBg
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.recyclerView = recyclerView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.viewBg = viewBg;
        this.viewLine = viewLine;
    }
    //bind methods
    public static ActivityHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result has this type only while activity_help stays a data binding layout
        // generating this class.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.evleza.R.layout.activity_help, root, attachToRoot, bindingComponent);
    }
    public static ActivityHelpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached to any view
        // group.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.evleza.R.layout.activity_help, null, false, bindingComponent);
    }
    public static ActivityHelpBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityHelpBinding)bind(bindingComponent, view, com.evleza.R.layout.activity_help);
    }
}

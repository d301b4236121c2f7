/*
 * Declares the help detail screen's public handles: an included header binding, a title text view
 * and a web view. It also provides static inflate and bind helpers keyed to the
 * activity_help_detail layout. Unlike the plain view fields, the header is itself a binding, so
 * the constructor registers it as a contained child right after storing it.
 */
package com.evleza.databinding;

public abstract class ActivityHelpDetailBinding extends android.databinding.ViewDataBinding {
    public final com.evleza.databinding.PublicHeaderBinding header;
    public final android.widget.TextView tvTitle;
    public final android.webkit.WebView webView;
    protected ActivityHelpDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evleza.databinding.PublicHeaderBinding header
        , android.widget.TextView tvTitle
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Registering it in this constructor covers every subclass, so the child binding joins
        // this binding's rebind cycle without further calls.
        setContainedBinding(this.header);
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
    //bind methods
    public static ActivityHelpDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result has this type only while activity_help_detail produces this binding class.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.evleza.R.layout.activity_help_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityHelpDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpDetailBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a root that is not attached to any view
        // group.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.evleza.R.layout.activity_help_detail, null, false, bindingComponent);
    }
    public static ActivityHelpDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpDetailBinding bind(android.view.View view, Object bindingComponent) {
        // The base bind looks up the binding for the view and layout id; the cast assumes that
        // lookup yields this class.
        return (ActivityHelpDetailBinding)bind(bindingComponent, view, com.evleza.R.layout.activity_help_detail);
    }
}

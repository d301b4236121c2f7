/*
 * Declares the typed handles for the identity upload screen's inflated views: name and id number
 * inputs, three image views each paired with a button text view, a tip, a confirm text view and
 * the viewCode container. The constructor stores each argument once into its final field. The
 * static inflate and bind helpers create or look up the activity_id_upload layout, filling in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.evleza.databinding;

public abstract class ActivityIdUploadBinding extends android.databinding.ViewDataBinding {
    public final android.widget.TextView btnHandIn;
    public final android.widget.TextView btnNationalEmblem;
    public final android.widget.TextView btnPortrait;
    public final android.widget.EditText etIdNumber;
    public final android.widget.EditText etName;
    public final android.widget.ImageView ivHandIn;
    public final android.widget.ImageView ivNationalEmblem;
    public final android.widget.ImageView ivPortrait;
    public final android.widget.TextView tvConfirm;
    public final android.widget.TextView tvTip;
    public final android.widget.LinearLayout viewCode;
    /**
     * Parameters are taken in alphabetical field order, so a subclass must pass each view in
     * exactly this position; two swapped TextView arguments would still compile but attach the
     * wrong views.
     */
    protected ActivityIdUploadBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView btnHandIn
        , android.widget.TextView btnNationalEmblem
        , android.widget.TextView btnPortrait
        , android.widget.EditText etIdNumber
        , android.widget.EditText etName
        , android.widget.ImageView ivHandIn
        , android.widget.ImageView ivNationalEmblem
        , android.widget.ImageView ivPortrait
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTip
        , android.widget.LinearLayout viewCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHandIn = btnHandIn;
        this.btnNationalEmblem = btnNationalEmblem;
        this.btnPortrait = btnPortrait;
        this.etIdNumber = etIdNumber;
        this.etName = etName;
        this.ivHandIn = ivHandIn;
        this.ivNationalEmblem = ivNationalEmblem;
        this.ivPortrait = ivPortrait;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
        this.viewCode = viewCode;
    }
    //bind methods
    public static ActivityIdUploadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This form delegates with the default component, so it reaches inflateInternal the same
        // way as the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdUploadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result has this type only while activity_id_upload keeps its data binding root tag.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.evleza.R.layout.activity_id_upload, root, attachToRoot, bindingComponent);
    }
    public static ActivityIdUploadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdUploadBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false leave the returned root detached from any view
        // group.
        return android.databinding.ViewDataBinding.inflateInternal(inflater, com.evleza.R.layout.activity_id_upload, null, false, bindingComponent);
    }
    public static ActivityIdUploadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdUploadBinding bind(android.view.View view, Object bindingComponent) {
        // The cast relies on the base bind, which looks the view up by the activity_id_upload
        // layout id, yielding this class.
        return (ActivityIdUploadBinding)bind(bindingComponent, view, com.evleza.R.layout.activity_id_upload);
    }
}

/*
 * Maps the activity_forget_pwd layout onto thirteen typed view references, such as the phone, code
 * and two password edit fields, their labels, a logo image and a MyButton. Unlike the other
 * layouts here, no header binding is exposed, although the layout includes one. The static inflate
 * and bind methods go through the data binding library, which creates the concrete subclass. That
 * subclass passes the views to the protected constructor and keeps the header for itself.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.widget.MyButton;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPayPsw;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvCodeTxt;

  @NonNull
  public final TextView tvEmailTxt;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPayPswTxt;

  @NonNull
  public final TextView tvPswTxt;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Parameters follow alphabetical field order; btnRegister comes first although the subclass
   * reads it from slot 14.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnRegister, EditText etCode, EditText etPayPsw, EditText etPhone, EditText etPsw,
      ImageView ivLogo, RelativeLayout rlCode, TextView tvCodeTxt, TextView tvEmailTxt,
      TextView tvGetCode, TextView tvPayPswTxt, TextView tvPswTxt, TextView tvWelcome) {
    // No contained binding is registered here, because there is no header field; the subclass
    // registers its private header after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etPayPsw = etPayPsw;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.ivLogo = ivLogo;
    this.rlCode = rlCode;
    this.tvCodeTxt = tvCodeTxt;
    this.tvEmailTxt = tvEmailTxt;
    this.tvGetCode = tvGetCode;
    this.tvPayPswTxt = tvPayPswTxt;
    this.tvPswTxt = tvPswTxt;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree stays detached, and the caller adds binding.getRoot() where it is needed.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by this layout id, so the cast only holds when the view is the root of
    // activity_forget_pwd.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}

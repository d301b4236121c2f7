/*
 * Holds typed references to the views of the activity_bind_card layout as public final fields, and
 * supplies inflate and bind factories that produce them. Each factory passes the layout id to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component when none is
 * given. The instance returned is the concrete subclass, which locates the views and hands them to
 * this constructor.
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
import android.widget.TextView;

import com.evleza.R;
import com.evleza.widget.MyButton;

public abstract class ActivityBindCardBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnConfirm;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etOpenName;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Receives views the subclass has already found. Several parameters share a type, so a swapped
   * argument would compile but wire the wrong view. _localFieldCount goes straight to the base
   * class.
   */
  protected ActivityBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnConfirm, EditText etBankName, EditText etNumber, EditText etOpenName,
      TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etBankName = etBankName;
    this.etNumber = etNumber;
    this.etOpenName = etOpenName;
    this.tvAccountName = tvAccountName;
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // inflated view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated root stays detached until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_card, null, false, component);
  }

  public static ActivityBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is keyed by the activity_bind_card layout id, and its result is cast to this type.
    return (ActivityBindCardBinding)bind(component, view, R.layout.activity_bind_card);
  }
}

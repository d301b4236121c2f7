/*
 * Maps the activity_fil_withdraw layout onto typed references: eighteen views and one binding for
 * the included public header. The views are edit fields, text views, an image, two RelativeLayout
 * containers, a plain View and a MyButton. The static inflate methods create the layout, and the
 * bind methods wrap a view that is already inflated. Either way the data binding library builds
 * the concrete subclass, which picks each view from its binding slot and passes it to the
 * protected constructor. Callers read and write the views through the public final fields.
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

public abstract class ActivityFilWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnWithdraw;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final PublicHeaderBinding header;

  @NonNull
  public final ImageView ivScanAddress;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvArrivalNumber;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout withdrawCoinRlAddress;

  /**
   * Parameters come in alphabetical field order, not layout order; btnWithdraw is first here even
   * though the subclass takes it from slot 19.
   */
  protected ActivityFilWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnWithdraw, EditText edAddress, EditText edNum, EditText edPwd, EditText etCode,
      PublicHeaderBinding header, ImageView ivScanAddress, RelativeLayout rlCode, TextView tvAddress,
      TextView tvAll, TextView tvArrivalNumber, TextView tvAvailable, TextView tvCoinName,
      TextView tvFee, TextView tvGetCode, TextView tvPhone, TextView tvTip, View viewLine,
      RelativeLayout withdrawCoinRlAddress) {
    // Must run first, because the base class has to know the component, the root and the local
    // field count before any contained binding is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.edAddress = edAddress;
    this.edNum = edNum;
    this.edPwd = edPwd;
    this.etCode = etCode;
    this.header = header;
    // Registering the header as contained lets its rebind requests go through this binding, so
    // both refresh in the same pass.
    setContainedBinding(this.header);
    this.ivScanAddress = ivScanAddress;
    this.rlCode = rlCode;
    this.tvAddress = tvAddress;
    this.tvAll = tvAll;
    this.tvArrivalNumber = tvArrivalNumber;
    this.tvAvailable = tvAvailable;
    this.tvCoinName = tvCoinName;
    this.tvFee = tvFee;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
    // Typed as a plain View because only its presence in the tree is exposed, not any widget
    // behaviour.
    this.viewLine = viewLine;
    this.withdrawCoinRlAddress = withdrawCoinRlAddress;
  }

  @NonNull
  public static ActivityFilWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new tree is left
    // unattached.
    return ViewDataBinding.<ActivityFilWithdrawBinding>inflateInternal(inflater, R.layout.activity_fil_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root has no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree detached, and the caller decides where to add
    // binding.getRoot().
    return ViewDataBinding.<ActivityFilWithdrawBinding>inflateInternal(inflater, R.layout.activity_fil_withdraw, null, false, component);
  }

  public static ActivityFilWithdrawBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one set as an activity's content, this wraps it
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so the view must be the root of an inflated
    // activity_fil_withdraw layout for the cast to hold.
    return (ActivityFilWithdrawBinding)bind(component, view, R.layout.activity_fil_withdraw);
  }
}

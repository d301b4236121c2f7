/*
 * Exposes the views of the activity_buy_power layout as twenty-two public final fields and
 * supplies the inflate and bind factories that create them. Each field is set once in the
 * constructor from views the subclass has already located, and none changes afterward. The
 * factories pass R.layout.activity_buy_power to ViewDataBinding together with the given component,
 * or with DataBindingUtil's default component when none is passed. Callers reach the views through
 * these fields instead of looking them up by id.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evleza.R;

public abstract class ActivityBuyPowerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbScore;

  @NonNull
  public final CheckBox cbUsdt;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPayPsw;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvBalanceScore;

  @NonNull
  public final TextView tvBalanceScoreTxt;

  @NonNull
  public final TextView tvBalanceUsdt;

  @NonNull
  public final TextView tvBalanceUsdtTxt;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLess;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final LinearLayout viewAllPay;

  @NonNull
  public final LinearLayout viewRule;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout.
   * The subclass must pass views in exactly this sequence: most parameters are TextView, so a
   * swapped pair would compile but put, say, tvPrice's view into tvName.
   */
  protected ActivityBuyPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, CheckBox cbScore, CheckBox cbUsdt, EditText etCode, EditText etNum,
      EditText etPayPsw, RelativeLayout rlCode, TextView tvBalanceScore,
      TextView tvBalanceScoreTxt, TextView tvBalanceUsdt, TextView tvBalanceUsdtTxt,
      TextView tvCheck, TextView tvGetCode, TextView tvLess, TextView tvName, TextView tvPay,
      TextView tvPayAmount, TextView tvPlus, TextView tvPrice, TextView tvSend,
      LinearLayout viewAllPay, LinearLayout viewRule) {
    // The base class keeps the component, the root view and the local field count. The field
    // assignments below only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbScore = cbScore;
    this.cbUsdt = cbUsdt;
    this.etCode = etCode;
    this.etNum = etNum;
    this.etPayPsw = etPayPsw;
    this.rlCode = rlCode;
    this.tvBalanceScore = tvBalanceScore;
    this.tvBalanceScoreTxt = tvBalanceScoreTxt;
    this.tvBalanceUsdt = tvBalanceUsdt;
    this.tvBalanceUsdtTxt = tvBalanceUsdtTxt;
    this.tvCheck = tvCheck;
    this.tvGetCode = tvGetCode;
    this.tvLess = tvLess;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayAmount = tvPayAmount;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.viewAllPay = viewAllPay;
    this.viewRule = viewRule;
  }

  @NonNull
  public static ActivityBuyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's result to this binding type, so no cast
    // is needed here.
    return ViewDataBinding.<ActivityBuyPowerBinding>inflateInternal(inflater, R.layout.activity_buy_power, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form uses the default component and leaves the inflated root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout parameters and is
    // not added to any view group.
    return ViewDataBinding.<ActivityBuyPowerBinding>inflateInternal(inflater, R.layout.activity_buy_power, null, false, component);
  }

  public static ActivityBuyPowerBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from activity_buy_power.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the layout id so it can build or return the binding for that layout, and the
    // result is cast to this type.
    return (ActivityBuyPowerBinding)bind(component, view, R.layout.activity_buy_power);
  }
}

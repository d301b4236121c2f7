/*
 * Exposes the views of the activity_coin_detail layout as twenty public final fields, including a
 * RecyclerView and a SwipeRefreshLayout, and provides inflate and bind factories for it. Each
 * field is assigned once in the constructor from views a subclass has already located. Each
 * factory resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_coin_detail,
 * using DataBindingUtil's default component when the caller gives none.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.R;

public abstract class ActivityCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewRecord;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableCny;

  @NonNull
  public final TextView tvAvailableTxt;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvIncomeTotal;

  @NonNull
  public final TextView tvManageTotal;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTotalTxt;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final LinearLayout viewFil;

  @NonNull
  public final LinearLayout viewIncomeTotal;

  @NonNull
  public final LinearLayout viewManageTotal;

  @NonNull
  public final LinearLayout viewUnlock;

  /**
   * Parameters follow the alphabetical order of the field names. Sixteen of them share a type
   * (TextView or LinearLayout), so an argument passed in the wrong position still compiles but
   * wires the wrong view. The subclass must keep exactly this order.
   */
  protected ActivityCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewRecord, SwipeRefreshLayout swipeRefresh, TextView tv1, TextView tv2,
      TextView tv3, TextView tvAvailable, TextView tvAvailableCny, TextView tvAvailableTxt,
      TextView tvFrozen, TextView tvIncomeTotal, TextView tvManageTotal, TextView tvRecharge,
      TextView tvTotalTxt, TextView tvType, TextView tvUnlock, TextView tvWithdraw,
      LinearLayout viewFil, LinearLayout viewIncomeTotal, LinearLayout viewManageTotal,
      LinearLayout viewUnlock) {
    // The base class receives the component, the root view and the local field count. Every
    // assignment that follows only stores a reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRecord = recyclerViewRecord;
    this.swipeRefresh = swipeRefresh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAvailable = tvAvailable;
    this.tvAvailableCny = tvAvailableCny;
    this.tvAvailableTxt = tvAvailableTxt;
    this.tvFrozen = tvFrozen;
    this.tvIncomeTotal = tvIncomeTotal;
    this.tvManageTotal = tvManageTotal;
    this.tvRecharge = tvRecharge;
    this.tvTotalTxt = tvTotalTxt;
    this.tvType = tvType;
    this.tvUnlock = tvUnlock;
    this.tvWithdraw = tvWithdraw;
    this.viewFil = viewFil;
    this.viewIncomeTotal = viewIncomeTotal;
    this.viewManageTotal = viewManageTotal;
    this.viewUnlock = viewUnlock;
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, so no
    // cast is needed.
    return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent here and is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, null, false, component);
  }

  public static ActivityCoinDetailBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from activity_coin_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is keyed by the activity_coin_detail layout id, and its result is cast to this type.
    return (ActivityCoinDetailBinding)bind(component, view, R.layout.activity_coin_detail);
  }
}

/*
 * Exposes the order screen's eight action TextViews, empty view, refresh layout and goods list as
 * public final fields, and offers inflate and bind factories for fragment_sp_order. The
 * non-deprecated factories fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those reach ViewDataBinding's inflateInternal or bind with the layout id fixed.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSpOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOrderApplyRefund;

  @NonNull
  public final TextView btOrderBuyAgain;

  @NonNull
  public final TextView btOrderCancel;

  @NonNull
  public final TextView btOrderConfirmGoods;

  @NonNull
  public final TextView btOrderGoEval;

  @NonNull
  public final TextView btOrderLookLogistics;

  @NonNull
  public final TextView btOrderPayNow;

  @NonNull
  public final TextView btOrderRefunding;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvGoods;

  /**
   * Parameter order matches the slot order FragmentSpOrderBindingImpl casts from, slot 1 to 11.
   * The first three arguments go to ViewDataBinding and the rest are only stored.
   */
  protected FragmentSpOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btOrderApplyRefund, TextView btOrderBuyAgain, TextView btOrderCancel, TextView btOrderConfirmGoods, TextView btOrderGoEval, TextView btOrderLookLogistics, TextView btOrderPayNow, TextView btOrderRefunding, EmptyView noData, SmartRefreshLayout refresh, RecyclerView rlvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOrderApplyRefund = btOrderApplyRefund;
    this.btOrderBuyAgain = btOrderBuyAgain;
    this.btOrderCancel = btOrderCancel;
    this.btOrderConfirmGoods = btOrderConfirmGoods;
    this.btOrderGoEval = btOrderGoEval;
    this.btOrderLookLogistics = btOrderLookLogistics;
    this.btOrderPayNow = btOrderPayNow;
    this.btOrderRefunding = btOrderRefunding;
    this.noData = noData;
    this.refresh = refresh;
    this.rlvGoods = rlvGoods;
  }

  @NonNull
  public static FragmentSpOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the layout's root layout_ parameters be resolved
    // while leaving the adding of the view to the caller.
    return ViewDataBinding.<FragmentSpOrderBinding>inflateInternal(inflater, R.layout.fragment_sp_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the returned tree is detached and its root layout_ attributes
    // have nothing to be resolved against.
    return ViewDataBinding.<FragmentSpOrderBinding>inflateInternal(inflater, R.layout.fragment_sp_order, null, false, component);
  }

  public static FragmentSpOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists rather than inflating; the result is cast back from
    // ViewDataBinding to this type.
    return (FragmentSpOrderBinding)bind(component, view, R.layout.fragment_sp_order);
  }
}

/*
 * Exposes five text views of the item_doc_month_bill layout as final public fields, so an adapter
 * can fill one monthly bill row without calling findViewById. The protected constructor receives
 * the views from a subclass and stores them after the superclass setup. Static inflate methods
 * create the layout with its binding, and bind wraps a view that was inflated earlier. Every
 * overload without a component argument forwards with DataBindingUtil's default component.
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

import com.alberio.yaoxia.R;

public abstract class ItemDocMonthBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDrugPrice;

  @NonNull
  public final TextView tvExpendPrice;

  @NonNull
  public final TextView tvIncomePrice;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTime;

  protected ItemDocMonthBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDrugPrice, TextView tvExpendPrice, TextView tvIncomePrice, TextView tvServiceFee,
      TextView tvTime) {
    // All five view parameters share the TextView type, so the order in this signature is the only
    // guard against filling, say, tvIncomePrice with the expense view.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDrugPrice = tvDrugPrice;
    this.tvExpendPrice = tvExpendPrice;
    this.tvIncomePrice = tvIncomePrice;
    this.tvServiceFee = tvServiceFee;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDocMonthBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocMonthBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is not yet in the parent and must be added by the
    // caller, for example by a RecyclerView.
    return ViewDataBinding.<ItemDocMonthBillBinding>inflateInternal(inflater, R.layout.item_doc_month_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocMonthBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocMonthBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocMonthBillBinding>inflateInternal(inflater, R.layout.item_doc_month_bill, null, false, component);
  }

  public static ItemDocMonthBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocMonthBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_doc_month_bill for the lookup and cast to agree.
    return (ItemDocMonthBillBinding)bind(component, view, R.layout.item_doc_month_bill);
  }
}

/*
 * Exposes the five text views of the item_doc_bill layout as final public fields, so code can fill
 * a bill row without looking views up by id. The constructor fills the fields from views found by
 * a subclass. The static inflate methods build the layout and its binding together, and bind wraps
 * an already inflated view. Each short overload adds DataBindingUtil's default component and
 * forwards to its deprecated counterpart, which calls the ViewDataBinding helpers with
 * R.layout.item_doc_bill.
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

public abstract class ItemDocBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTime;

  protected ItemDocBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvBillName, TextView tvChangePrice, TextView tvServiceFee,
      TextView tvTime) {
    // All five parameters are TextView, so a caller that swaps two of them still compiles but
    // fills the wrong fields. The order must therefore match this signature exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvBillName = tvBillName;
    this.tvChangePrice = tvChangePrice;
    this.tvServiceFee = tvServiceFee;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDocBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the row to it at once. With false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ItemDocBillBinding>inflateInternal(inflater, R.layout.item_doc_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created detached and without parent layout parameters.
    return ViewDataBinding.<ItemDocBillBinding>inflateInternal(inflater, R.layout.item_doc_bill, null, false, component);
  }

  public static ItemDocBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_doc_bill.
    return (ItemDocBillBinding)bind(component, view, R.layout.item_doc_bill);
  }
}

/*
 * Typed holder for seven views of one layout: two price TextViews, month and statistics rows, a
 * CommonTabLayout and a ViewPager2. Static factories either inflate R.layout.activity_doc_all_bill
 * or wrap a view already inflated from it. The overloads without a component add DataBindingUtil's
 * default component and delegate to the deprecated ones, which call ViewDataBinding's inflate and
 * bind helpers.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.alberio.yaoxia.R;

public abstract class ActivityDocAllBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView inPrice;

  @NonNull
  public final LinearLayout llBillStatistics;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final TextView outPrice;

  @NonNull
  public final CommonTabLayout tbBill;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ViewPager2 vpBill;

  /**
   * Subclasses must supply the views in exactly this parameter order. There are three TextView and
   * two LinearLayout parameters, so swapping two of the same type still compiles but wires the
   * wrong view to a field.
   */
  protected ActivityDocAllBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inPrice, LinearLayout llBillStatistics, LinearLayout llMonth, TextView outPrice,
      CommonTabLayout tbBill, TextView tvMonth, ViewPager2 vpBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inPrice = inPrice;
    this.llBillStatistics = llBillStatistics;
    this.llMonth = llMonth;
    this.outPrice = outPrice;
    this.tbBill = tbBill;
    this.tvMonth = tvMonth;
    this.vpBill = vpBill;
  }

  @NonNull
  public static ActivityDocAllBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. Per LayoutInflater, root still supplies
    // layout params when attachToRoot is false, and the return value is this binding either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocAllBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocAllBillBinding>inflateInternal(inflater, R.layout.activity_doc_all_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocAllBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocAllBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is returned detached, with no parent layout
    // params applied.
    return ViewDataBinding.<ActivityDocAllBillBinding>inflateInternal(inflater, R.layout.activity_doc_all_bill, null, false, component);
  }

  public static ActivityDocAllBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocAllBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view of this layout. The cast turns the helper's general
    // type into this class.
    return (ActivityDocAllBillBinding)bind(component, view, R.layout.activity_doc_all_bill);
  }
}

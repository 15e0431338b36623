/*
 * Gives typed access to three views of the fragment_doc_bill layout: an EmptyView, a
 * SmartRefreshLayout and a RecyclerView, held in final fields that the protected constructor sets
 * once. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_doc_bill, while bind wraps a hierarchy that is already inflated. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() on to the explicit-component
 * forms.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class FragmentDocBillBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvBill;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
   * views come from the inflated hierarchy.
   */
  protected FragmentDocBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView noData, SmartRefreshLayout refresh, RecyclerView rlvBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refresh = refresh;
    this.rlvBill = rlvBill;
  }

  @NonNull
  public static FragmentDocBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentDocBillBinding>inflateInternal(inflater, R.layout.fragment_doc_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root without parent layout parameters.
    return ViewDataBinding.<FragmentDocBillBinding>inflateInternal(inflater, R.layout.fragment_doc_bill, null, false, component);
  }

  public static FragmentDocBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind finds a fragment_doc_bill binding for view.
    return (FragmentDocBillBinding)bind(component, view, R.layout.fragment_doc_bill);
  }
}

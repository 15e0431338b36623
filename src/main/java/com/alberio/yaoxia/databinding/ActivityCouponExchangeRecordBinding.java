/*
 * Holds the three views of the coupon exchange record layout (an EmptyView, a SmartRefreshLayout
 * and a RecyclerView) and offers the factory methods for its binding. inflate either attaches to a
 * given parent or inflates detached, always through inflateInternal with
 * R.layout.activity_coupon_exchange_record. bind looks up the binding of an existing view of that
 * layout. Component-taking overloads are deprecated; the others use the default component.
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
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCouponExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvRecord;

  protected ActivityCouponExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView noData, SmartRefreshLayout refreshView, RecyclerView rlvRecord) {
    // The views are handed in already cast by the subclass and assigned once. The fields are final
    // and cannot be replaced afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvRecord = rlvRecord;
  }

  @NonNull
  public static ActivityCouponExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_coupon_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_coupon_exchange_record, null, false, component);
  }

  public static ActivityCouponExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout's id and narrows it to this type.
    return (ActivityCouponExchangeRecordBinding)bind(component, view, R.layout.activity_coupon_exchange_record);
  }
}

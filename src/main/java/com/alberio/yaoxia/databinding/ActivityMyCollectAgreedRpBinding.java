/*
 * Holds typed references to the three views of the activity_my_collect_agreed_rp layout: an
 * EmptyView, a SmartRefreshLayout and a RecyclerView. Its static inflate and bind overloads each
 * funnel into ViewDataBinding with this layout id. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ActivityMyCollectAgreedRpBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvAgreed;

  /**
   * The subclass passes noData, refreshView and rlvAgreed in this order; swapping arguments would
   * put a view in the wrong field, or fail its cast.
   */
  protected ActivityMyCollectAgreedRpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView noData, SmartRefreshLayout refreshView, RecyclerView rlvAgreed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvAgreed = rlvAgreed;
  }

  /**
   * Uses the default component. If attachToRoot is true the result is added to root; if false,
   * root only informs layout parameters.
   */
  @NonNull
  public static ActivityMyCollectAgreedRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCollectAgreedRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectAgreedRpBinding>inflateInternal(inflater, R.layout.activity_my_collect_agreed_rp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectAgreedRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the caller receives a detached hierarchy and must
   * add it to a container itself.
   */
  @Deprecated
  @NonNull
  public static ActivityMyCollectAgreedRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectAgreedRpBinding>inflateInternal(inflater, R.layout.activity_my_collect_agreed_rp, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_my_collect_agreed_rp rather than inflating a
   * new one.
   */
  public static ActivityMyCollectAgreedRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, keyed by the activity_my_collect_agreed_rp layout id.
   */
  @Deprecated
  public static ActivityMyCollectAgreedRpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyCollectAgreedRpBinding)bind(component, view, R.layout.activity_my_collect_agreed_rp);
  }
}

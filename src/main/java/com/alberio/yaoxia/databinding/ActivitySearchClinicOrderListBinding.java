/*
 * Holds typed references to the five views of the activity_search_clinic_order_list layout: an
 * EmptyView, a SmartRefreshLayout, a RecyclerView, a search input and an image. Instances come
 * only from the static inflate and bind methods, which pass the layout id to ViewDataBinding; the
 * library builds the concrete subclass, which feeds the located views through the protected
 * constructor. Overloads without a component fill in DataBindingUtil's default one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivitySearchClinicOrderListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvOrder;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final ImageView searchIv2;

  /**
   * Alphabetical parameter order that the subclass must follow; each of the five views has a
   * distinct type here, so a misordered call fails to compile.
   */
  protected ActivitySearchClinicOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView noData, SmartRefreshLayout refresh, RecyclerView rlvOrder,
      EditText searchEtInput, ImageView searchIv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refresh = refresh;
    this.rlvOrder = rlvOrder;
    this.searchEtInput = searchEtInput;
    this.searchIv2 = searchIv2;
  }

  /**
   * A non-null parent supplies layout params for the inflated root; attachToRoot decides whether
   * the root is also added to it.
   */
  @NonNull
  public static ActivitySearchClinicOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchClinicOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchClinicOrderListBinding>inflateInternal(inflater, R.layout.activity_search_clinic_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchClinicOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchClinicOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the root is returned detached, without parent-derived layout
    // params.
    return ViewDataBinding.<ActivitySearchClinicOrderListBinding>inflateInternal(inflater, R.layout.activity_search_clinic_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search_clinic_order_list rather than inflating
   * again.
   */
  public static ActivitySearchClinicOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchClinicOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from activity_search_clinic_order_list.
    return (ActivitySearchClinicOrderListBinding)bind(component, view, R.layout.activity_search_clinic_order_list);
  }
}

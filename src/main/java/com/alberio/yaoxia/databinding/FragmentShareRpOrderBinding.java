/*
 * Gives typed access to four views of the fragment_share_rp_order layout: an EditText, a
 * SmartRefreshLayout, a RecyclerView and noData. noData is typed as a plain View, so only View
 * methods are reachable on it without a cast. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_share_rp_order. Each bind overload ends
 * in the inherited bind with the same id, and the forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;

public abstract class FragmentShareRpOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvGoods;

  /**
   * A subclass passes the four views in field order. _localFieldCount tells the superclass how
   * many observed fields to track.
   */
  protected FragmentShareRpOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, View noData, SmartRefreshLayout refresh, RecyclerView rlvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.noData = noData;
    this.refresh = refresh;
    this.rlvGoods = rlvGoods;
  }

  @NonNull
  public static FragmentShareRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root. Otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareRpOrderBinding>inflateInternal(inflater, R.layout.fragment_share_rp_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareRpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the returned root view somewhere
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareRpOrderBinding>inflateInternal(inflater, R.layout.fragment_share_rp_order, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated rather than creating new views.
   */
  public static FragmentShareRpOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareRpOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_share_rp_order.
    return (FragmentShareRpOrderBinding)bind(component, view, R.layout.fragment_share_rp_order);
  }
}

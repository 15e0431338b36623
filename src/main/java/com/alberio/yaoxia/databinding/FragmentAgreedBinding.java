/*
 * Exposes the fragment_agreed layout's EmptyView, SmartRefreshLayout, RecyclerView and TextView as
 * public final fields, and creates instances through static inflate and bind factories. The
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.fragment_agreed, and the
 * bind overloads call ViewDataBinding.bind with it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Nothing here sets up the list, refresh or empty view; the
 * fields only hold references.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class FragmentAgreedBinding extends ViewDataBinding {

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvAgreed;

  @NonNull
  public final TextView tvAddAgreed;

  /**
   * The fields are final and assigned once here, after the parent constructor has received the
   * root and field count.
   */
  protected FragmentAgreedBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final EmptyView noData,
      @NonNull final SmartRefreshLayout refreshView, @NonNull final RecyclerView rlvAgreed,
      @NonNull final TextView tvAddAgreed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvAgreed = rlvAgreed;
    this.tvAddAgreed = tvAddAgreed;
  }

  /**
   * Delegates with the default component. root may be null.
   */
  @NonNull
  public static FragmentAgreedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<FragmentAgreedBinding>inflateInternal(inflater, R.layout.fragment_agreed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgreedBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the tree comes back detached.
   */
  @NonNull
  @Deprecated
  public static FragmentAgreedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentAgreedBinding>inflateInternal(inflater, R.layout.fragment_agreed, null, false, component);
  }

  @NonNull
  public static FragmentAgreedBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Holds only when the view was inflated from fragment_agreed, because the result is cast to
   * FragmentAgreedBinding.
   */
  @Deprecated
  public static FragmentAgreedBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentAgreedBinding)bind(component, view, R.layout.fragment_agreed);
  }
}

/*
 * Exposes typed references to the ten views of the activity_good_rp layout, including a
 * PullToRefreshLayout, a PullableRecycleView, a second RecyclerView and three views typed only as
 * View. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.activity_good_rp and return the subclass instance. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;

public abstract class ActivityGoodRpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * Typed only as View, as are noData2 and noNet, so callers can change visibility or set
   * listeners but need a cast for anything specific to the real class.
   */
  @NonNull
  public final View noData1;

  @NonNull
  public final View noData2;

  @NonNull
  public final View noNet;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final PullableRecycleView rlvGoodRp;

  @NonNull
  public final RecyclerView rlvGoodRpClassify;

  @NonNull
  public final TextView titleText;

  /**
   * A subclass must supply the ten views in this order; every field is final and set only here.
   */
  protected ActivityGoodRpBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout back, LinearLayout llData, RelativeLayout mineTitle, View noData1, View noData2, View noNet, PullToRefreshLayout refreshView, PullableRecycleView rlvGoodRp, RecyclerView rlvGoodRpClassify, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llData = llData;
    this.mineTitle = mineTitle;
    this.noData1 = noData1;
    this.noData2 = noData2;
    this.noNet = noNet;
    this.refreshView = refreshView;
    this.rlvGoodRp = rlvGoodRp;
    this.rlvGoodRpClassify = rlvGoodRpClassify;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityGoodRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with activity_good_rp; with attachToRoot true the new tree
    // becomes a child of root.
    return ViewDataBinding.<ActivityGoodRpBinding>inflateInternal(inflater, R.layout.activity_good_rp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityGoodRpBinding>inflateInternal(inflater, R.layout.activity_good_rp, null, false, component);
  }

  public static ActivityGoodRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodRpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_good_rp; the cast holds only for views of
    // that layout.
    return (ActivityGoodRpBinding)bind(component, view, R.layout.activity_good_rp);
  }
}

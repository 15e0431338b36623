/*
 * Gives typed access to the eleven views of the fragment_rp_order layout, along with static entry
 * points that create a binding or attach one to an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_rp_order. Each bind overload ends in the
 * inherited bind with that same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() through. The view fields are final and are assigned once
 * in the constructor, so a held binding keeps pointing at the same view objects for its whole
 * life.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class FragmentRpOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSearchClose;

  @NonNull
  public final LinearLayout llRpTag;

  @NonNull
  public final LinearLayout llRpTime;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvPre;

  @NonNull
  public final RecyclerView rlvTag;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final TextView tvRpState;

  @NonNull
  public final TextView tvRpTime;

  /**
   * A subclass passes the views it has already located in the layout. _localFieldCount goes
   * straight to the superclass as the number of observed fields it should track.
   */
  protected FragmentRpOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imSearch, ImageView imSearchClose, LinearLayout llRpTag, LinearLayout llRpTime,
      EmptyView noData, SmartRefreshLayout refresh, RecyclerView rlvPre, RecyclerView rlvTag,
      EditText searchEtInput, TextView tvRpState, TextView tvRpTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSearch = imSearch;
    this.imSearchClose = imSearchClose;
    this.llRpTag = llRpTag;
    this.llRpTime = llRpTime;
    this.noData = noData;
    this.refresh = refresh;
    this.rlvPre = rlvPre;
    this.rlvTag = rlvTag;
    this.searchEtInput = searchEtInput;
    this.tvRpState = tvRpState;
    this.tvRpTime = tvRpTime;
  }

  @NonNull
  public static FragmentRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the usual LayoutInflater rules. When attachToRoot is true, the new hierarchy is added
    // to root. When it is false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRpOrderBinding>inflateInternal(inflater, R.layout.fragment_rp_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRpOrderBinding>inflateInternal(inflater, R.layout.fragment_rp_order, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The cast in the two-argument
   * form assumes the view came from fragment_rp_order.
   */
  public static FragmentRpOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRpOrderBinding)bind(component, view, R.layout.fragment_rp_order);
  }
}

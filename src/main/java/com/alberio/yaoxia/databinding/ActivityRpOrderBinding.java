/*
 * Declares the typed handles for the activity_rp_order layout: a back button, a search icon, a
 * title header frame, a CommonTabLayout tab bar and a ViewPager2. The protected constructor stores
 * each view once, and the static inflate and bind overloads create or attach a binding for that
 * layout. The overloads without a component use DataBindingUtil.getDefaultComponent() and then
 * follow the same path as the deprecated ones that take a component.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.alberio.yaoxia.R;

public abstract class ActivityRpOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final FrameLayout rlTitleHead;

  /**
   * The tab bar is a CommonTabLayout from the FlycoTabLayout library; it and vpPre are kept as
   * separate handles, so any link between tab and page selection is made by the caller.
   */
  @NonNull
  public final CommonTabLayout tbPre;

  @NonNull
  public final ViewPager2 vpPre;

  /**
   * Parameters follow alphabetical field order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityRpOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, ImageView imSearch, FrameLayout rlTitleHead, CommonTabLayout tbPre,
      ViewPager2 vpPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imSearch = imSearch;
    this.rlTitleHead = rlTitleHead;
    this.tbPre = tbPre;
    this.vpPre = vpPre;
  }

  @NonNull
  public static ActivityRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rp_order into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityRpOrderBinding>inflateInternal(inflater, R.layout.activity_rp_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching; the caller places the returned root view.
    return ViewDataBinding.<ActivityRpOrderBinding>inflateInternal(inflater, R.layout.activity_rp_order, null, false, component);
  }

  public static ActivityRpOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRpOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_rp_order; the layout id selects the binding
    // class to create.
    return (ActivityRpOrderBinding)bind(component, view, R.layout.activity_rp_order);
  }
}

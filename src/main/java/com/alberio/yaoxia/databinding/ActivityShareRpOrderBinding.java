/*
 * Holds typed references to the views of the activity_share_rp_order layout: a title bar, a
 * SlidingTabLayout2 tab strip and a ViewPager2. Static factories inflate that layout or attach to
 * an existing tree, and all of them end in ViewDataBinding.inflateInternal or bind with its id.
 * The views are passed to the protected constructor by a subclass and stored in the public final
 * fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.flyco.SlidingTabLayout2;

public abstract class ActivityShareRpOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * Typed as the app's SlidingTabLayout2, so the layout element with this id must be that class.
   */
  @NonNull
  public final SlidingTabLayout2 tbOrder;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ViewPager2 vpOrder;

  /**
   * Called by a subclass with views already found in the inflated tree. _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected ActivityShareRpOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, SlidingTabLayout2 tbOrder, TextView titleText,
      TextView tvTitleRight, ViewPager2 vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.tbOrder = tbOrder;
    this.titleText = titleText;
    this.tvTitleRight = tvTitleRight;
    this.vpOrder = vpOrder;
  }

  @NonNull
  public static ActivityShareRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent held by DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityShareRpOrderBinding>inflateInternal(inflater, R.layout.activity_share_rp_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareRpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so top-level layout parameters apply only once the caller adds
    // the view.
    return ViewDataBinding.<ActivityShareRpOrderBinding>inflateInternal(inflater, R.layout.activity_share_rp_order, null, false, component);
  }

  public static ActivityShareRpOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareRpOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an activity_share_rp_order tree. The cast assumes the binding
    // found for that layout id is this type.
    return (ActivityShareRpOrderBinding)bind(component, view, R.layout.activity_share_rp_order);
  }
}

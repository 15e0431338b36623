/*
 * Exposes the seven views of the activity_my_donate_banner layout as typed final fields and offers
 * static factories that inflate that layout or bind to a view already built from it. Inflate
 * overloads funnel into ViewDataBinding.inflateInternal and bind overloads into
 * ViewDataBinding.bind, each with the layout id fixed; the shorter forms supply DataBindingUtil's
 * default component. ActivityMyDonateBannerBindingImpl sets the fields through the protected
 * constructor, using views it maps out of the inflated tree.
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

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;

public abstract class ActivityMyDonateBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * noData and noNet are typed as plain View, so only View members such as setVisibility are
   * reachable without a cast.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final View noNet;

  /**
   * refreshView and rlvNotice keep the app's pullable widget classes, so the methods of those
   * classes can be called directly.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final PullableRecycleView rlvNotice;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and stored unchanged; noData and noNet share the View type, so
   * swapping them would compile yet mix up the two fields.
   */
  protected ActivityMyDonateBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle, View noData, View noNet,
      PullToRefreshLayout refreshView, PullableRecycleView rlvNotice, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.noNet = noNet;
    this.refreshView = refreshView;
    this.rlvNotice = rlvNotice;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityMyDonateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_donate_banner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyDonateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDonateBannerBinding>inflateInternal(inflater, R.layout.activity_my_donate_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDonateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and unattached; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_donate_banner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyDonateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDonateBannerBinding>inflateInternal(inflater, R.layout.activity_my_donate_banner, null, false, component);
  }

  @NonNull
  public static ActivityMyDonateBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyDonateBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of activity_my_donate_banner.
    return (ActivityMyDonateBannerBinding)bind(component, view, R.layout.activity_my_donate_banner);
  }
}

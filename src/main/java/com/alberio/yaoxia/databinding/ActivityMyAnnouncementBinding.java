/*
 * Exposes the views of R.layout.activity_my_announcement as typed public fields: a
 * PullToRefreshLayout holding a PullableRecycleView, two status views typed as plain View, and
 * header views. Static factories either inflate the layout or attach to an existing tree of it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads without a component hand DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, and the concrete binding returned fills the fields through the protected
 * constructor.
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

public abstract class ActivityMyAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * noData and noNet are plain View, so any widget-specific calls on them need a cast.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final View noNet;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final PullableRecycleView rlvNotice;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow alphabetical field order. noData and noNet are both View, and titleText and
   * tvSave are both TextView, so a subclass that swaps either pair still compiles but binds the
   * wrong view.
   */
  protected ActivityMyAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, View noData, View noNet,
      PullToRefreshLayout refreshView, PullableRecycleView rlvNotice, TextView titleText,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.noNet = noNet;
    this.refreshView = refreshView;
    this.rlvNotice = rlvNotice;
    this.titleText = titleText;
    this.tvSave = tvSave;
  }

  /**
   * attachToRoot true adds the tree to root; false only applies root's layout params, and none are
   * applied when root is null.
   */
  @NonNull
  public static ActivityMyAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAnnouncementBinding>inflateInternal(inflater, R.layout.activity_my_announcement, root, attachToRoot, component);
  }

  /**
   * Inflates unattached with a null parent; the caller must add the tree to a container.
   */
  @NonNull
  public static ActivityMyAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAnnouncementBinding>inflateInternal(inflater, R.layout.activity_my_announcement, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_my_announcement.
   */
  public static ActivityMyAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library builds for this layout id.
    return (ActivityMyAnnouncementBinding)bind(component, view, R.layout.activity_my_announcement);
  }
}

/*
 * Gives typed access to the views of the activity_wait_for_k_f layout: a back container, a title
 * bar with its text, a plain view named nullConversation and a recycler list. The inflate
 * overloads inflate that layout, and bind wraps an existing view from it. Every route reaches a
 * ViewDataBinding helper called with R.layout.activity_wait_for_k_f, and the returned subclass
 * fills the final fields through the protected constructor.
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

public abstract class ActivityWaitForKFBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * Typed only as View, so callers can change visibility and similar properties without a cast.
   */
  @NonNull
  public final View nullConversation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  protected ActivityWaitForKFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, View nullConversation,
      RecyclerView recyclerView, TextView titleText) {
    // Stores the located views only after the base class has recorded the root and its
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.nullConversation = nullConversation;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityWaitForKFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForKFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that does the inflating, using the caller's parent and attach choice.
    return ViewDataBinding.<ActivityWaitForKFBinding>inflateInternal(inflater, R.layout.activity_wait_for_k_f, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitForKFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForKFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a root that the caller must attach itself.
    return ViewDataBinding.<ActivityWaitForKFBinding>inflateInternal(inflater, R.layout.activity_wait_for_k_f, null, false, component);
  }

  public static ActivityWaitForKFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitForKFBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_wait_for_k_f, since the result is cast to this type
    // unchecked.
    return (ActivityWaitForKFBinding)bind(component, view, R.layout.activity_wait_for_k_f);
  }
}

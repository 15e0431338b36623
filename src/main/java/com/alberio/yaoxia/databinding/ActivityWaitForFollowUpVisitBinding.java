/*
 * Gives typed access to four views of the activity_wait_for_follow_up_visit layout: a back
 * container, a title bar, its title text and a right-hand text. Static inflate overloads inflate
 * that layout, and bind wraps a view already inflated from it. Both go through ViewDataBinding
 * helpers keyed by R.layout.activity_wait_for_follow_up_visit, and the concrete binding they
 * return supplies the views through the protected constructor, storing them in final fields.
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

public abstract class ActivityWaitForFollowUpVisitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitleRight;

  protected ActivityWaitForFollowUpVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle, TextView titleText,
      TextView tvTitleRight) {
    // The base class takes the root and the size of its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.titleText = titleText;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityWaitForFollowUpVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless DataBindingUtil was given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForFollowUpVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; it is the overload that actually inflates, with the caller's parent and
    // attach choice.
    return ViewDataBinding.<ActivityWaitForFollowUpVisitBinding>inflateInternal(inflater, R.layout.activity_wait_for_follow_up_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitForFollowUpVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForFollowUpVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<ActivityWaitForFollowUpVisitBinding>inflateInternal(inflater, R.layout.activity_wait_for_follow_up_visit, null, false, component);
  }

  public static ActivityWaitForFollowUpVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitForFollowUpVisitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from activity_wait_for_follow_up_visit, as the cast assumes
    // that binding type.
    return (ActivityWaitForFollowUpVisitBinding)bind(component, view, R.layout.activity_wait_for_follow_up_visit);
  }
}

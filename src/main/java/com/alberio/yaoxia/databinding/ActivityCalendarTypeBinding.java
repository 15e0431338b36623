/*
 * Exposes the fourteen views of activity_calendar_type that have ids, two LinearLayouts and twelve
 * TextViews, as final fields, and provides the static inflate and bind entry points for that
 * layout. The non-deprecated overloads fetch the default DataBindingComponent and forward to the
 * deprecated ones, which call into ViewDataBinding with R.layout.activity_calendar_type. The
 * concrete subclass then passes the located views to the protected constructor in a fixed order.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityCalendarTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProType;

  @NonNull
  public final LinearLayout llRpTime;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvMonth12;

  @NonNull
  public final TextView tvMonth3;

  @NonNull
  public final TextView tvMonth6;

  @NonNull
  public final TextView tvProType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  /**
   * Argument order must match the order in which the subclass reads its bindings array. Swapping
   * two TextView parameters would still compile but would wire the wrong views to the fields.
   */
  protected ActivityCalendarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llProType, LinearLayout llRpTime, TextView tvAll, TextView tvCancel, TextView tvConfirm, TextView tvEndTime, TextView tvMonth1, TextView tvMonth12, TextView tvMonth3, TextView tvMonth6, TextView tvProType, TextView tvStartTime, TextView tvTitle, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProType = llProType;
    this.llRpTime = llRpTime;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvMonth1 = tvMonth1;
    this.tvMonth12 = tvMonth12;
    this.tvMonth3 = tvMonth3;
    this.tvMonth6 = tvMonth6;
    this.tvProType = tvProType;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
  }

  @NonNull
  public static ActivityCalendarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot; when attachToRoot is true, the inflated root is
    // added to the parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarTypeBinding>inflateInternal(inflater, R.layout.activity_calendar_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied until the root is
    // added to some container.
    return ViewDataBinding.<ActivityCalendarTypeBinding>inflateInternal(inflater, R.layout.activity_calendar_type, null, false, component);
  }

  public static ActivityCalendarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class the base method builds; the cast
    // then narrows it to this type.
    return (ActivityCalendarTypeBinding)bind(component, view, R.layout.activity_calendar_type);
  }
}

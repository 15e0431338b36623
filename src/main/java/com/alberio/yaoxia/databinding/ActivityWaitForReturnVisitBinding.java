/*
 * Wraps the activity_wait_for_return_visit layout in a binding whose fields give typed references
 * to a back container, a title bar and two title TextViews. The static inflate methods create the
 * views and the binding in one step, while bind attaches a binding to a view tree that already
 * exists. Every path names R.layout.activity_wait_for_return_visit and lets ViewDataBinding run
 * the protected constructor.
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

public abstract class ActivityWaitForReturnVisitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * titleText and tvTitleRight share a type, so swapping them still compiles; only the layout ids
   * they come from tell them apart.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitleRight;

  protected ActivityWaitForReturnVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle, TextView titleText,
      TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.titleText = titleText;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, LayoutInflater adds
   * the inflated tree to root.
   */
  @NonNull
  public static ActivityWaitForReturnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component given here applies to this binding instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityWaitForReturnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitForReturnVisitBinding>inflateInternal(inflater, R.layout.activity_wait_for_return_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitForReturnVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForReturnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitForReturnVisitBinding>inflateInternal(inflater, R.layout.activity_wait_for_return_visit, null, false, component);
  }

  /**
   * Applies the default component to a view tree inflated elsewhere, such as through
   * setContentView.
   */
  public static ActivityWaitForReturnVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitForReturnVisitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWaitForReturnVisitBinding)bind(component, view, R.layout.activity_wait_for_return_visit);
  }
}

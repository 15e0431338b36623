/*
 * Declares the typed view holder for the activity_select_courses layout. It has eight public final
 * view fields, including a RecyclerView and several TextViews, each assigned once by the
 * constructor, plus static inflate and bind entry points. Each plain overload supplies
 * DataBindingUtil's default component to a deprecated overload. That overload passes
 * R.layout.activity_select_courses to inflateInternal or bind and casts the result.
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

public abstract class ActivitySelectCoursesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RecyclerView rlvCourse;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalSection;

  /**
   * Parameters run in field-name order: back, mineTitle, rlvCourse, then five TextViews from
   * titleText to tvTotalSection. Because those five share a type, swapping two still compiles but
   * binds the wrong views.
   */
  protected ActivitySelectCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, RecyclerView rlvCourse, TextView titleText,
      TextView tvConfirm, TextView tvCoursePrice, TextView tvTotalNum, TextView tvTotalSection) {
    // The local field count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.rlvCourse = rlvCourse;
    this.titleText = titleText;
    this.tvConfirm = tvConfirm;
    this.tvCoursePrice = tvCoursePrice;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalSection = tvTotalSection;
  }

  @NonNull
  public static ActivitySelectCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the tree
    // stays detached.
    return ViewDataBinding.<ActivitySelectCoursesBinding>inflateInternal(inflater, R.layout.activity_select_courses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so the caller adds it to a window or parent itself.
    return ViewDataBinding.<ActivitySelectCoursesBinding>inflateInternal(inflater, R.layout.activity_select_courses, null, false, component);
  }

  public static ActivitySelectCoursesBinding bind(@NonNull View view) {
    // Supplies the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_select_courses, because that is the layout id this call
    // passes.
    return (ActivitySelectCoursesBinding)bind(component, view, R.layout.activity_select_courses);
  }
}

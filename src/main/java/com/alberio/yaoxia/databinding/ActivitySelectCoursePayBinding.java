/*
 * Declares the typed view holder for the activity_select_course_pay layout: ten public final view
 * fields, each assigned once by the constructor, plus static inflate and bind entry points. Each
 * non-deprecated overload fetches DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload passes R.layout.activity_select_course_pay to inflateInternal or bind
 * and casts the result to this type.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivitySelectCoursePayBinding extends ViewDataBinding {
  @NonNull
  public final TextView comit;

  @NonNull
  public final ImageView imAll;

  @NonNull
  public final ImageView imItem;

  @NonNull
  public final LinearLayout llCourseAll;

  @NonNull
  public final LinearLayout llCourseItem;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCourseAllNum;

  @NonNull
  public final TextView tvCourseAllPrice;

  @NonNull
  public final TextView tvCourseItemNum;

  @NonNull
  public final TextView tvCourseItemPrice;

  /**
   * Arguments map to fields by position, in field-name order from comit to tvCourseItemPrice. The
   * last five are all TextViews, so a reordering still compiles but binds the wrong views.
   */
  protected ActivitySelectCoursePayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comit, ImageView imAll, ImageView imItem,
      LinearLayout llCourseAll, LinearLayout llCourseItem, TextView tvClose,
      TextView tvCourseAllNum, TextView tvCourseAllPrice, TextView tvCourseItemNum,
      TextView tvCourseItemPrice) {
    // The local field count passes straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.comit = comit;
    this.imAll = imAll;
    this.imItem = imItem;
    this.llCourseAll = llCourseAll;
    this.llCourseItem = llCourseItem;
    this.tvClose = tvClose;
    this.tvCourseAllNum = tvCourseAllNum;
    this.tvCourseAllPrice = tvCourseAllPrice;
    this.tvCourseItemNum = tvCourseItemNum;
    this.tvCourseItemPrice = tvCourseItemPrice;
  }

  @NonNull
  public static ActivitySelectCoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree joins root.
    return ViewDataBinding.<ActivitySelectCoursePayBinding>inflateInternal(inflater, R.layout.activity_select_course_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCoursePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivitySelectCoursePayBinding>inflateInternal(inflater, R.layout.activity_select_course_pay, null, false, component);
  }

  public static ActivitySelectCoursePayBinding bind(@NonNull View view) {
    // Fills in the default component for the bind path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCoursePayBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout id to look up or build the binding for view, then casts it to this type.
    return (ActivitySelectCoursePayBinding)bind(component, view, R.layout.activity_select_course_pay);
  }
}

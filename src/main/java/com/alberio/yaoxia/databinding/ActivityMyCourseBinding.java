/*
 * Holds typed references to the views of the activity_my_course layout: a title bar, a
 * LinearLayout holding a CommonTabLayout, and a ViewPager2. Every inflate and bind overload
 * reaches ViewDataBinding with this layout id. Overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass supplies the six views once through the
 * protected constructor.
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

import com.flyco.tablayout.CommonTabLayout;
import com.alberio.yaoxia.R;

public abstract class ActivityMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final CommonTabLayout tbCourse;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 vpCourse;

  /**
   * Parameters are positional, so back, llTab, mineTitle, tbCourse, titleText and vpCourse must
   * arrive in this order. Each is kept in a final field after super sets up the base state.
   */
  protected ActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, LinearLayout llTab, RelativeLayout mineTitle, CommonTabLayout tbCourse,
      TextView titleText, ViewPager2 vpCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llTab = llTab;
    this.mineTitle = mineTitle;
    this.tbCourse = tbCourse;
    this.titleText = titleText;
    this.vpCourse = vpCourse;
  }

  /**
   * Routes through the default component. attachToRoot true adds the result to root; false leaves
   * it detached and only uses root for layout parameters.
   */
  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCourseBinding>inflateInternal(inflater, R.layout.activity_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false yields a detached hierarchy that the caller must add to
   * a container.
   */
  @Deprecated
  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCourseBinding>inflateInternal(inflater, R.layout.activity_my_course, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_course instead of inflating a new tree.
   */
  public static ActivityMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type using the activity_my_course layout id.
   */
  @Deprecated
  public static ActivityMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCourseBinding)bind(component, view, R.layout.activity_my_course);
  }
}

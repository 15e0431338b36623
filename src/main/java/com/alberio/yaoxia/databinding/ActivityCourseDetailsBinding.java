/*
 * Holds final references to thirteen identified views of the course details layout, among them a
 * CommonTabLayout and a ViewPager2. It also provides static factories that create or attach the
 * binding. The component-less inflate and bind overloads supply DataBindingUtil's default
 * component to the overloads that take one. Those call ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_course_details. The binding sets no listeners on tbCourse or vpCourse, so
 * it only exposes them.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.alberio.yaoxia.widget.RoundCornerImageView;

public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imBuyRight;

  @NonNull
  public final RoundCornerImageView imPic;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final CommonTabLayout tbCourse;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final TextView tvLecturerJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager2 vpCourse;

  /**
   * Each parameter is stored as-is in the field of the same name. The fields are final, so a
   * binding's views never change after construction. Several parameters share a type, so passing
   * two TextViews in swapped order still compiles.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, ImageView imBuyRight, RoundCornerImageView imPic,
      LinearLayout llBuy, RelativeLayout mineTitle, CommonTabLayout tbCourse,
      TextView titleText, TextView tvBuy, TextView tvLecturer, TextView tvLecturerJob,
      TextView tvName, TextView tvShare, ViewPager2 vpCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imBuyRight = imBuyRight;
    this.imPic = imPic;
    this.llBuy = llBuy;
    this.mineTitle = mineTitle;
    this.tbCourse = tbCourse;
    this.titleText = titleText;
    this.tvBuy = tvBuy;
    this.tvLecturer = tvLecturer;
    this.tvLecturerJob = tvLecturerJob;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.vpCourse = vpCourse;
  }

  /**
   * With a non-null root and attachToRoot true, LayoutInflater adds the layout to root. Otherwise
   * root only supplies layout parameters for the inflated top-level view.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the layout_ attributes on the layout's root element do not become
   * layout parameters until the view is added to a parent.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, null, false, component);
  }

  /**
   * Wraps an already inflated view. It must be the root of an activity_course_details layout,
   * since that layout id is fixed in the call.
   */
  public static ActivityCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailsBinding)bind(component, view, R.layout.activity_course_details);
  }
}

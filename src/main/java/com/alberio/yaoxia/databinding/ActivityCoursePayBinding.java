/*
 * Holds final references to eighteen identified views of the course payment layout, plus static
 * factories that inflate that layout or attach to one already inflated. The fields include three
 * LinearLayout and ImageView pairs named alike, and TextViews for the course details, totals, pay
 * price and a confirm control. Overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those give R.layout.activity_course_pay to
 * ViewDataBinding's inflateInternal or bind. Views arrive only through the protected constructor
 * and cannot be replaced afterwards.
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

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.RoundCornerImageView;

public abstract class ActivityCoursePayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imPayAli;

  @NonNull
  public final ImageView imPayFor;

  @NonNull
  public final ImageView imPayWx;

  @NonNull
  public final RoundCornerImageView imPic;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayFor;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPricePrefix;

  @NonNull
  public final TextView tvTotalSum;

  /**
   * Parameters and fields are both in alphabetical order, and each parameter is stored in the
   * field of the same name. Eight parameters are TextViews and several others share a type, so a
   * caller that swaps two of them still compiles but binds the wrong view.
   */
  protected ActivityCoursePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, ImageView imPayAli, ImageView imPayFor, ImageView imPayWx,
      RoundCornerImageView imPic, LinearLayout llPayAli, LinearLayout llPayFor,
      LinearLayout llPayWx, RelativeLayout mineTitle, TextView titleText, TextView tvConfirm,
      TextView tvCourseNum, TextView tvCoursePrice, TextView tvCourseTitle, TextView tvIntegral,
      TextView tvPayPrice, TextView tvPayPricePrefix, TextView tvTotalSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imPayAli = imPayAli;
    this.imPayFor = imPayFor;
    this.imPayWx = imPayWx;
    this.imPic = imPic;
    this.llPayAli = llPayAli;
    this.llPayFor = llPayFor;
    this.llPayWx = llPayWx;
    this.mineTitle = mineTitle;
    this.titleText = titleText;
    this.tvConfirm = tvConfirm;
    this.tvCourseNum = tvCourseNum;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTitle = tvCourseTitle;
    this.tvIntegral = tvIntegral;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPricePrefix = tvPayPricePrefix;
    this.tvTotalSum = tvTotalSum;
  }

  /**
   * When root is non-null and attachToRoot is true, LayoutInflater adds the inflated layout to
   * root. Otherwise root only supplies layout parameters for the top-level view.
   */
  @NonNull
  public static ActivityCoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursePayBinding>inflateInternal(inflater, R.layout.activity_course_pay, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes are not applied until the view
   * is added to a parent.
   */
  @NonNull
  public static ActivityCoursePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursePayBinding>inflateInternal(inflater, R.layout.activity_course_pay, null, false, component);
  }

  /**
   * Attaches to an existing view rather than inflating one. The view must be the root of an
   * activity_course_pay layout, because that layout id is fixed in the call.
   */
  public static ActivityCoursePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as the component leaves ViewDataBinding without a binding component.
   */
  @Deprecated
  public static ActivityCoursePayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoursePayBinding)bind(component, view, R.layout.activity_course_pay);
  }
}

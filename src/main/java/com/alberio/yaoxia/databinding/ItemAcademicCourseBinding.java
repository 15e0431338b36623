/*
 * Holds the six views of one course item as public final fields: its state icon, rounded picture
 * and four text lines. It also provides factories that inflate item_academic_course or bind an
 * existing view from it. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.RoundCornerImageView;

public abstract class ItemAcademicCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCourseState;

  @NonNull
  public final RoundCornerImageView imPic;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only the ViewDataBinding state is set by super; the six views are stored once and never
   * replaced.
   */
  protected ItemAcademicCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imCourseState, RoundCornerImageView imPic, TextView tvHour, TextView tvLecturer, TextView tvName, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCourseState = imCourseState;
    this.imPic = imPic;
    this.tvHour = tvHour;
    this.tvLecturer = tvLecturer;
    this.tvName = tvName;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Passing a parent with attachToRoot false resolves the item root's layout_ attributes against
   * it without adding the view, leaving that to the caller.
   */
  @NonNull
  public static ItemAcademicCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcademicCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcademicCourseBinding>inflateInternal(inflater, R.layout.item_academic_course, root, attachToRoot, component);
  }

  /**
   * With no parent the root's layout_ attributes are not applied, so the item's size can differ
   * from what the layout declares.
   */
  @NonNull
  public static ItemAcademicCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcademicCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAcademicCourseBinding>inflateInternal(inflater, R.layout.item_academic_course, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_academic_course instead of inflating a new one.
   */
  public static ItemAcademicCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcademicCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAcademicCourseBinding)bind(component, view, R.layout.item_academic_course);
  }
}

/*
 * Holds the fragment_academic_course views as public final fields: two LinearLayouts, an
 * EmptyView, a SmartRefreshLayout and a RecyclerView. Instances are built through static inflate
 * and bind factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_academic_course, and every bind overload in ViewDataBinding.bind with that id,
 * using DataBindingUtil.getDefaultComponent() when no component is given. The fields are only
 * references; no list, refresh or empty-state behaviour is set up here.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class FragmentAcademicCourseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llCourseNote;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvCourse;

  /**
   * Each parameter is stored as is. A subclass must pass the views in this order, because the two
   * LinearLayout parameters share a type and would swap silently if reordered.
   */
  protected FragmentAcademicCourseBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final LinearLayout llCourseNote, @NonNull final LinearLayout llMyCourse,
      @NonNull final EmptyView noData, @NonNull final SmartRefreshLayout refresh,
      @NonNull final RecyclerView rlvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCourseNote = llCourseNote;
    this.llMyCourse = llMyCourse;
    this.noData = noData;
    this.refresh = refresh;
    this.rlvCourse = rlvCourse;
  }

  /**
   * With attachToRoot false, root only provides layout parameters. With true, the tree is also
   * added to root.
   */
  @NonNull
  public static FragmentAcademicCourseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcademicCourseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<FragmentAcademicCourseBinding>inflateInternal(inflater, R.layout.fragment_academic_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcademicCourseBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcademicCourseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentAcademicCourseBinding>inflateInternal(inflater, R.layout.fragment_academic_course, null, false, component);
  }

  @NonNull
  public static FragmentAcademicCourseBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The cast holds only for a view from fragment_academic_course.
   */
  @Deprecated
  public static FragmentAcademicCourseBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentAcademicCourseBinding)bind(component, view, R.layout.fragment_academic_course);
  }
}

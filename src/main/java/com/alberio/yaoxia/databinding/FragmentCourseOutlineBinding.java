/*
 * Gives typed access to three views of the fragment_course_outline layout: noData held as a plain
 * View, a SmartRefreshLayout and a RecyclerView, each set once by the protected constructor. An
 * instance comes from the static inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_course_outline, or from bind on an
 * inflated view. The forms without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;

public abstract class FragmentCourseOutlineBinding extends ViewDataBinding {
  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvGoods;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views are the
   * instances found in the inflated hierarchy.
   */
  protected FragmentCourseOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noData, SmartRefreshLayout refresh, RecyclerView rlvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refresh = refresh;
    this.rlvGoods = rlvGoods;
  }

  @NonNull
  public static FragmentCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentCourseOutlineBinding>inflateInternal(inflater, R.layout.fragment_course_outline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentCourseOutlineBinding>inflateInternal(inflater, R.layout.fragment_course_outline, null, false, component);
  }

  public static FragmentCourseOutlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseOutlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind finds a fragment_course_outline binding for view.
    return (FragmentCourseOutlineBinding)bind(component, view, R.layout.fragment_course_outline);
  }
}

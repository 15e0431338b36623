/*
 * Gives typed access to two views of the fragment_course_intro layout: noData, held only as a
 * plain View, and the RecyclerView rlvDescImg. An instance comes from the static inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with R.layout.fragment_course_intro,
 * or from bind on an existing hierarchy. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the explicit-component forms.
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

import com.alberio.yaoxia.R;

public abstract class FragmentCourseIntroBinding extends ViewDataBinding {
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView rlvDescImg;

  /**
   * Both views are final and set here once; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected FragmentCourseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noData, RecyclerView rlvDescImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rlvDescImg = rlvDescImg;
  }

  @NonNull
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentCourseIntroBinding>inflateInternal(inflater, R.layout.fragment_course_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached.
    return ViewDataBinding.<FragmentCourseIntroBinding>inflateInternal(inflater, R.layout.fragment_course_intro, null, false, component);
  }

  public static FragmentCourseIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind finds a fragment_course_intro binding for view.
    return (FragmentCourseIntroBinding)bind(component, view, R.layout.fragment_course_intro);
  }
}

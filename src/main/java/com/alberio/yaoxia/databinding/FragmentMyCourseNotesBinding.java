/*
 * Gives typed access to four views of the fragment_my_course_notes layout: noData, a
 * SmartRefreshLayout, the rlvGoods RecyclerView and the tvSave TextView. Callers create a binding
 * with inflate, which builds the tree from the layout, or with bind, which wraps a tree that
 * already exists. The shorter overloads fill in DataBindingUtil's default component and then call
 * the overload that names fragment_my_course_notes. This layout has one more view than the course
 * list binding: tvSave.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;

public abstract class FragmentMyCourseNotesBinding extends ViewDataBinding {
  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvGoods;

  /**
   * tvSave is the only TextView here; the other three fields hold the container, list and noData
   * views.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * The parameters are positional, so a subclass must list noData, refresh, rlvGoods and tvSave in
   * that order; swapping the two View-typed slots would still compile.
   */
  protected FragmentMyCourseNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noData, SmartRefreshLayout refresh, RecyclerView rlvGoods, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refresh = refresh;
    this.rlvGoods = rlvGoods;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentMyCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths end here, using the fragment_my_course_notes layout id and the
    // given component.
    return ViewDataBinding.<FragmentMyCourseNotesBinding>inflateInternal(inflater, R.layout.fragment_my_course_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCourseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller decides where the returned root goes.
    return ViewDataBinding.<FragmentMyCourseNotesBinding>inflateInternal(inflater, R.layout.fragment_my_course_notes, null, false, component);
  }

  public static FragmentMyCourseNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCourseNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_my_course_notes tree.
    return (FragmentMyCourseNotesBinding)bind(component, view, R.layout.fragment_my_course_notes);
  }
}

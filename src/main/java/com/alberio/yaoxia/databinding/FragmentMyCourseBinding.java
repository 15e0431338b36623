/*
 * Exposes the noData view, the refresh layout and the rlvGoods list of the fragment_my_course
 * layout as typed final fields. A concrete subclass resolves the fields; callers reach one through
 * the static inflate or bind methods. Each short overload adds DataBindingUtil's default component
 * and delegates to its longer form. The two-argument inflate and bind overloads that take an
 * explicit component are marked deprecated.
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

public abstract class FragmentMyCourseBinding extends ViewDataBinding {
  /**
   * These final fields never change after construction, so a caller can cache them safely for as
   * long as it holds the binding.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvGoods;

  /**
   * Subclasses must pass the views in the order noData, refresh, rlvGoods, because the parameters
   * are positional.
   */
  protected FragmentMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noData, SmartRefreshLayout refresh, RecyclerView rlvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refresh = refresh;
    this.rlvGoods = rlvGoods;
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is the usual entry point when a parent is at hand: root supplies layout params
    // and, only if attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCourseBinding>inflateInternal(inflater, R.layout.fragment_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params from a container until someone
    // adds it to one.
    return ViewDataBinding.<FragmentMyCourseBinding>inflateInternal(inflater, R.layout.fragment_my_course, null, false, component);
  }

  public static FragmentMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view; a view from another
    // layout would not cast to this type.
    return (FragmentMyCourseBinding)bind(component, view, R.layout.fragment_my_course);
  }
}

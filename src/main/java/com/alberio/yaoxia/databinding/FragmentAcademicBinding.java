/*
 * Gives typed access to the fragment_academic layout's status bar view, CommonTabLayout and
 * ViewPager2 through public final fields, which static inflate and bind factories create. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_academic, and
 * each bind overload in ViewDataBinding.bind. Overloads taking no component use
 * DataBindingUtil.getDefaultComponent(). The tab layout and pager are only held here; nothing in
 * this type links them.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.alberio.yaoxia.R;

public abstract class FragmentAcademicBinding extends ViewDataBinding {

  @NonNull
  public final View statusBar;

  @NonNull
  public final CommonTabLayout tbAcademic;

  @NonNull
  public final ViewPager2 vpAcademic;

  /**
   * Subclasses supply the three views after locating them. _localFieldCount goes to
   * ViewDataBinding to size its observable-field tracking.
   */
  protected FragmentAcademicBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final View statusBar,
      @NonNull final CommonTabLayout tbAcademic, @NonNull final ViewPager2 vpAcademic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.tbAcademic = tbAcademic;
    this.vpAcademic = vpAcademic;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static FragmentAcademicBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcademicBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<FragmentAcademicBinding>inflateInternal(inflater, R.layout.fragment_academic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcademicBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentAcademicBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentAcademicBinding>inflateInternal(inflater, R.layout.fragment_academic, null, false, component);
  }

  @NonNull
  public static FragmentAcademicBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to FragmentAcademicBinding holds only for views inflated from fragment_academic.
   */
  @Deprecated
  public static FragmentAcademicBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentAcademicBinding)bind(component, view, R.layout.fragment_academic);
  }
}

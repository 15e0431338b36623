/*
 * Gives typed access to the single RecyclerView of the fragment_custom_calendar layout, stored in
 * a final field by the protected constructor. An instance comes from the static inflate overloads,
 * all of which end in ViewDataBinding.inflateInternal with R.layout.fragment_custom_calendar, or
 * from bind on an existing hierarchy. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCustomCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
   */
  protected FragmentCustomCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false uses root only for layout parameters, as
    // LayoutInflater.inflate does.
    return ViewDataBinding.<FragmentCustomCalendarBinding>inflateInternal(inflater, R.layout.fragment_custom_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached.
    return ViewDataBinding.<FragmentCustomCalendarBinding>inflateInternal(inflater, R.layout.fragment_custom_calendar, null, false, component);
  }

  public static FragmentCustomCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, so the cast holds only for a
    // fragment_custom_calendar root.
    return (FragmentCustomCalendarBinding)bind(component, view, R.layout.fragment_custom_calendar);
  }
}

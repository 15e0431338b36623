/*
 * Holds typed references to the views of the fragment_all_form_settings layout: an EmptyView, a
 * SmartRefreshLayout, a RecyclerView and a confirm TextView. Callers get an instance in one of two
 * ways. They can inflate the layout through an inflate overload, or wrap an already inflated view
 * with bind. Both paths go through ViewDataBinding helpers that return the binding registered for
 * this layout id.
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
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllFormSettingsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvFrom;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only subclasses call this constructor. _localFieldCount sizes the base class's table of
   * observed fields, and the four views arrive already found in the tree.
   */
  protected FragmentAllFormSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView noData, SmartRefreshLayout refreshView, RecyclerView rlvFrom, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvFrom = rlvFrom;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentAllFormSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllFormSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. When attachToRoot is true, the new tree is added to root. A
    // non-null root also supplies layout params for the top view.
    return ViewDataBinding.<FragmentAllFormSettingsBinding>inflateInternal(inflater, R.layout.fragment_all_form_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllFormSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllFormSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentAllFormSettingsBinding>inflateInternal(inflater, R.layout.fragment_all_form_settings, null, false, component);
  }

  public static FragmentAllFormSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllFormSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_all_form_settings, because the base
    // bind resolves the binding class by this layout id.
    return (FragmentAllFormSettingsBinding)bind(component, view, R.layout.fragment_all_form_settings);
  }
}

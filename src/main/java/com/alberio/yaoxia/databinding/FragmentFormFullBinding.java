/*
 * Gives typed access to the only view exposed by the fragment_form_full layout, a RecyclerView
 * kept in a final field that the protected constructor sets once. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_form_full, and bind wraps an
 * existing hierarchy. The overloads without a component pass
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

public abstract class FragmentFormFullBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvForm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentFormFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvForm = rlvForm;
  }

  @NonNull
  public static FragmentFormFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false takes only layout parameters from root.
    return ViewDataBinding.<FragmentFormFullBinding>inflateInternal(inflater, R.layout.fragment_form_full, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<FragmentFormFullBinding>inflateInternal(inflater, R.layout.fragment_form_full, null, false, component);
  }

  public static FragmentFormFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind finds a fragment_form_full binding for view.
    return (FragmentFormFullBinding)bind(component, view, R.layout.fragment_form_full);
  }
}

/*
 * Wraps the fragment_form_simplification layout in a ViewDataBinding and exposes its one
 * RecyclerView, rlvForm. A caller gets an instance in one of two ways: by inflating the layout
 * through an inflate overload, or by attaching to an already inflated view through bind. The short
 * overloads only add DataBindingUtil's default component and forward to the longer ones. The
 * longer ones reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_form_simplification.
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

public abstract class FragmentFormSimplificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvForm;

  /**
   * Protected, so only a concrete subclass can build it; the component, root and local field count
   * go to ViewDataBinding before the view reference is stored.
   */
  protected FragmentFormSimplificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvForm = rlvForm;
  }

  @NonNull
  public static FragmentFormSimplificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormSimplificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with attachToRoot false returns a root with no parent, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<FragmentFormSimplificationBinding>inflateInternal(inflater, R.layout.fragment_form_simplification, null, false, component);
  }

  @NonNull
  public static FragmentFormSimplificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormSimplificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FragmentFormSimplificationBinding>inflateInternal(inflater, R.layout.fragment_form_simplification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormSimplificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormSimplificationBinding bind(@NonNull View view,
      @NonNull Object component) {
    // If ViewDataBinding.bind returns an object of another binding type, this cast throws
    // ClassCastException.
    return (FragmentFormSimplificationBinding)bind(component, view, R.layout.fragment_form_simplification);
  }
}

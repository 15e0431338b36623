/*
 * Binding for activity_one_key_login_callback, whose layout has no id-bearing views. It declares
 * no view fields and only offers inflate and bind entry points. Each entry ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_one_key_login_callback, producing
 * the instance that holds the root.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityOneKeyLoginCallbackBinding extends ViewDataBinding {
  /**
   * Passes only the base arguments, since there are no views to keep.
   */
  protected ActivityOneKeyLoginCallbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOneKeyLoginCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyLoginCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneKeyLoginCallbackBinding>inflateInternal(inflater, R.layout.activity_one_key_login_callback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyLoginCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyLoginCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params apply and the
    // view is returned unattached.
    return ViewDataBinding.<ActivityOneKeyLoginCallbackBinding>inflateInternal(inflater, R.layout.activity_one_key_login_callback, null, false, component);
  }

  public static ActivityOneKeyLoginCallbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyLoginCallbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The base result is cast to this type.
    return (ActivityOneKeyLoginCallbackBinding)bind(component, view, R.layout.activity_one_key_login_callback);
  }
}

/*
 * Gives typed access to the greeting update layout by exposing a save Button, a greeting EditText
 * and a hint TextView as final fields. Static factories inflate activity_update_greeting or look
 * up the binding for an existing view. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityUpdateGreetingBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etGreeting;

  @NonNull
  public final TextView tvNumHint;

  /**
   * Stores the three views that the subclass located. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityUpdateGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSave, EditText etGreeting, TextView tvNumHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etGreeting = etGreeting;
    this.tvNumHint = tvNumHint;
  }

  @NonNull
  public static ActivityUpdateGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root. A null root skips attaching and applies
    // no parent layout params.
    return ViewDataBinding.<ActivityUpdateGreetingBinding>inflateInternal(inflater, R.layout.activity_update_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which yields a detached layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityUpdateGreetingBinding>inflateInternal(inflater, R.layout.activity_update_greeting, null, false, component);
  }

  public static ActivityUpdateGreetingBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from activity_update_greeting. The cast relies on the
    // lookup by this layout id returning this binding type.
    return (ActivityUpdateGreetingBinding)bind(component, view, R.layout.activity_update_greeting);
  }
}

/*
 * Holds typed references to the four named views of the activity_redact_note layout. Inflate and
 * bind overloads all reach ViewDataBinding helpers, which create the concrete subclass and pass
 * the located views to the protected constructor. The final fields are assigned once there, and no
 * bindable variable is declared.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivityRedactNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText etRedact;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Each view is stored in the order given; the four arguments have distinct types, so a wrong
   * order would fail to compile.
   */
  protected ActivityRedactNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, EditText etRedact, RelativeLayout mineTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etRedact = etRedact;
    this.mineTitle = mineTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityRedactNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRedactNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_redact_note and returns the typed binding.
    return ViewDataBinding.<ActivityRedactNoteBinding>inflateInternal(inflater, R.layout.activity_redact_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedactNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRedactNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the tree detached.
    return ViewDataBinding.<ActivityRedactNoteBinding>inflateInternal(inflater, R.layout.activity_redact_note, null, false, component);
  }

  /**
   * The view must be the root of an activity_redact_note layout.
   */
  public static ActivityRedactNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRedactNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the shared bind helper returns the general ViewDataBinding type.
    return (ActivityRedactNoteBinding)bind(component, view, R.layout.activity_redact_note);
  }
}

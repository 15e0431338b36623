/*
 * Holds typed references to the two named views of the activity_refund_cause layout: a confirm
 * TextView and a RecyclerView. Every inflate and bind overload ends in a ViewDataBinding helper
 * that builds the concrete subclass and passes both views to the protected constructor, where the
 * final fields are set once.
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

public abstract class ActivityRefundCauseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final RecyclerView rlvCause;

  /**
   * The two arguments differ in type, so an order mistake is caught at compile time.
   */
  protected ActivityRefundCauseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btConfirm, RecyclerView rlvCause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.rlvCause = rlvCause;
  }

  @NonNull
  public static ActivityRefundCauseBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityRefundCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_refund_cause and returns the typed binding.
    return ViewDataBinding.<ActivityRefundCauseBinding>inflateInternal(inflater, R.layout.activity_refund_cause, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundCauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the tree detached.
    return ViewDataBinding.<ActivityRefundCauseBinding>inflateInternal(inflater, R.layout.activity_refund_cause, null, false, component);
  }

  /**
   * The view must be the root of an activity_refund_cause layout.
   */
  public static ActivityRefundCauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRefundCauseBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the shared bind helper returns the general ViewDataBinding type.
    return (ActivityRefundCauseBinding)bind(component, view, R.layout.activity_refund_cause);
  }
}

/*
 * Types the two views of the order change procedure layout: the rlvProc list and the tvTipTitle
 * heading. The static inflate overloads create the tree from
 * R.layout.activity_commit_order_change_proc, and the bind overloads wrap one that exists already;
 * both go through ViewDataBinding, which builds the concrete subclass that calls the protected
 * constructor.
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

public abstract class ActivityCommitOrderChangeProcBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvProc;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Subclasses pass the located views here in the order rlvProc, then tvTipTitle.
   */
  protected ActivityCommitOrderChangeProcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvProc, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvProc = rlvProc;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static ActivityCommitOrderChangeProcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitOrderChangeProcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params, and also the parent when attachToRoot is true.
    return ViewDataBinding.<ActivityCommitOrderChangeProcBinding>inflateInternal(inflater, R.layout.activity_commit_order_change_proc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommitOrderChangeProcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitOrderChangeProcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root drops the root element's layout_ attributes.
    return ViewDataBinding.<ActivityCommitOrderChangeProcBinding>inflateInternal(inflater, R.layout.activity_commit_order_change_proc, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of creating a new one.
   */
  public static ActivityCommitOrderChangeProcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommitOrderChangeProcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_commit_order_change_proc.
    return (ActivityCommitOrderChangeProcBinding)bind(component, view, R.layout.activity_commit_order_change_proc);
  }
}

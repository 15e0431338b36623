/*
 * Wraps the item_commit_order_change_proc layout with typed references to its two TextViews,
 * tvHint and tvName. Static inflate methods build the view tree from that layout, and bind methods
 * attach to a root view that already exists. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by R.layout.item_commit_order_change_proc.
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

import com.alberio.yaoxia.R;

public abstract class ItemCommitOrderChangeProcBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * Both views share the TextView type, so the argument order alone decides which one becomes
   * tvHint and which becomes tvName.
   */
  protected ItemCommitOrderChangeProcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHint, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCommitOrderChangeProcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommitOrderChangeProcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters. The usual case is a list
    // item handed to an adapter.
    return ViewDataBinding.<ItemCommitOrderChangeProcBinding>inflateInternal(inflater, R.layout.item_commit_order_change_proc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommitOrderChangeProcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommitOrderChangeProcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root receives no parent layout parameters.
    return ViewDataBinding.<ItemCommitOrderChangeProcBinding>inflateInternal(inflater, R.layout.item_commit_order_change_proc, null, false, component);
  }

  public static ItemCommitOrderChangeProcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommitOrderChangeProcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.item_commit_order_change_proc, so the view must be that
    // layout's root for the result to be this type after the cast.
    return (ItemCommitOrderChangeProcBinding)bind(component, view, R.layout.item_commit_order_change_proc);
  }
}

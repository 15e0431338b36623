/*
 * Gives typed access to the views of the activity_import_rp layout: a back container, a title bar
 * with its title text, an EmptyView, a SmartRefreshLayout and a RecyclerView. The static inflate
 * and bind factories all end in ViewDataBinding. They either inflate R.layout.activity_import_rp
 * or attach to a view tree that is already inflated, and they return an instance whose final
 * fields already point at those views. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivityImportRpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvRp;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass finds each view in the inflated tree and passes it in here. The fields are set
   * only once and never reassigned, so they stay valid for the life of the binding.
   */
  protected ActivityImportRpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, EmptyView noData, SmartRefreshLayout refreshView,
      RecyclerView rlvRp, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvRp = rlvRp;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityImportRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImportRpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportRpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportRpBinding>inflateInternal(inflater, R.layout.activity_import_rp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImportRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityImportRpBinding>inflateInternal(inflater, R.layout.activity_import_rp, null, false, component);
  }

  public static ActivityImportRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportRpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImportRpBinding)bind(component, view, R.layout.activity_import_rp);
  }
}

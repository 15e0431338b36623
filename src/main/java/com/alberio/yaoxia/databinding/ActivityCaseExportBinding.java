/*
 * Gives typed handles to the views of activity_case_export that have ids, an EditText, a
 * LinearLayout, a RecyclerView and three TextViews. It also exposes the standard inflate and bind
 * factories for that layout. Each factory either inflates R.layout.activity_case_export or wraps
 * an existing view of it, and the runtime subclass fills the fields through the protected
 * constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class ActivityCaseExportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Only the view is held here; the caller must give the RecyclerView its adapter and layout
   * manager before it shows any items.
   */
  @NonNull
  public final RecyclerView rlvCase;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Stores the views passed in; _bindingComponent and _root go to ViewDataBinding, which keeps the
   * root for getRoot.
   */
  protected ActivityCaseExportBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEmail, LinearLayout llSearch, RecyclerView rlvCase, TextView tvBeginTime, TextView tvConfirm, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.llSearch = llSearch;
    this.rlvCase = rlvCase;
    this.tvBeginTime = tvBeginTime;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
  }

  @NonNull
  public static ActivityCaseExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed here as
    // ActivityCaseExportBinding.
    return ViewDataBinding.<ActivityCaseExportBinding>inflateInternal(inflater, R.layout.activity_case_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseExportBinding>inflateInternal(inflater, R.layout.activity_case_export, null, false, component);
  }

  public static ActivityCaseExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the result is cast to this abstract type.
    return (ActivityCaseExportBinding)bind(component, view, R.layout.activity_case_export);
  }
}

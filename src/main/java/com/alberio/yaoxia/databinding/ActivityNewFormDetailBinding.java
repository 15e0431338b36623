/*
 * Holds typed, final references to six views of the activity_new_form_detail layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with this layout's id and
 * returns the binding associated with that layout. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. The fields are set
 * once, in the protected constructor that a concrete subclass calls.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class ActivityNewFormDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView btShare;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View divisionEdit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rlvForm;

  @NonNull
  public final TextView tvFormDelete;

  /**
   * Each field is assigned exactly once here from the view a subclass supplies; the parameter
   * order is the contract the subclass's super call must follow.
   */
  protected ActivityNewFormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btEdit, TextView btShare, View divisionEdit, LinearLayout llBottom, RecyclerView rlvForm, TextView tvFormDelete) {
    // Passes the local field count through to ViewDataBinding, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.btShare = btShare;
    this.divisionEdit = divisionEdit;
    this.llBottom = llBottom;
    this.rlvForm = rlvForm;
    this.tvFormDelete = tvFormDelete;
  }

  @NonNull
  public static ActivityNewFormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityNewFormDetailBinding>inflateInternal(inflater, R.layout.activity_new_form_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityNewFormDetailBinding>inflateInternal(inflater, R.layout.activity_new_form_detail, null, false, component);
  }

  public static ActivityNewFormDetailBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFormDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_new_form_detail; the binding returned for that
    // layout id is of this type.
    return (ActivityNewFormDetailBinding)bind(component, view, R.layout.activity_new_form_detail);
  }
}

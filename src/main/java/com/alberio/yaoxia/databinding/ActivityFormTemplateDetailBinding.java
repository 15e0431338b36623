/*
 * Gives typed access to the views of the activity_form_template_detail layout: a RecyclerView
 * list, an EmptyView placeholder, a bottom LinearLayout holding edit and share TextViews, and a
 * plain View stored as divisionEdit. Static factories either inflate
 * R.layout.activity_form_template_detail or attach to an existing view. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. A subclass fills the six final fields once through the protected constructor.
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
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivityFormTemplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView btShare;

  /**
   * Typed only as View, so callers can change its visibility or layout but not use it as a text or
   * group view without a cast.
   */
  @NonNull
  public final View divisionEdit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final RecyclerView rlvForm;

  /**
   * Fields are assigned by argument position, so a subclass must supply btEdit, btShare,
   * divisionEdit, llBottom, noData and rlvForm in that order.
   */
  protected ActivityFormTemplateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btEdit, TextView btShare, View divisionEdit,
      LinearLayout llBottom, EmptyView noData, RecyclerView rlvForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.btShare = btShare;
    this.divisionEdit = divisionEdit;
    this.llBottom = llBottom;
    this.noData = noData;
    this.rlvForm = rlvForm;
  }

  @NonNull
  public static ActivityFormTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and its root layout params are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the caller is responsible for adding binding.getRoot() to the view
    // hierarchy.
    return ViewDataBinding.<ActivityFormTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_form_template_detail, null, false, component);
  }

  @NonNull
  public static ActivityFormTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a parent exists, so the root's layout params are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // build layout params.
    return ViewDataBinding.<ActivityFormTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_form_template_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormTemplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormTemplateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_form_template_detail, since that
    // layout id chooses the binding class.
    return (ActivityFormTemplateDetailBinding)bind(component, view, R.layout.activity_form_template_detail);
  }
}

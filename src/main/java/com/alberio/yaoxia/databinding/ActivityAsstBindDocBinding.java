/*
 * Exposes two views of the activity_asst_bind_doc layout, a list and a confirm text view, as
 * public final fields. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, bind overloads wrap an existing tree, and the versions without
 * a component forward with DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAsstBindDocBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvDoc;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Subclasses pass the list and the confirm view already found in the tree; both are stored
   * unchanged.
   */
  protected ActivityAsstBindDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvDoc, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvDoc = rlvDoc;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Inflates against the given parent, adding the root to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAsstBindDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAsstBindDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAsstBindDocBinding>inflateInternal(inflater, R.layout.activity_asst_bind_doc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the root to a hierarchy.
   */
  @NonNull
  public static ActivityAsstBindDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAsstBindDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAsstBindDocBinding>inflateInternal(inflater, R.layout.activity_asst_bind_doc, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_asst_bind_doc rather than inflating again.
   */
  public static ActivityAsstBindDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAsstBindDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so the view must come from activity_asst_bind_doc.
    return (ActivityAsstBindDocBinding)bind(component, view, R.layout.activity_asst_bind_doc);
  }
}

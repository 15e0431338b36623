/*
 * Typed handle on the activity_upd_doc_pharmacy_area layout: a close image, a RecyclerView for
 * provinces, and a RelativeLayout whose id is root. The static inflate overloads build the tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Both use
 * the default component unless one is supplied. A subclass passes the views into the protected
 * constructor, which stores them in final fields.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ActivityUpdDocPharmacyAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RecyclerView rlvProvince;

  @NonNull
  public final RelativeLayout root;

  protected ActivityUpdDocPharmacyAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imClose, RecyclerView rlvProvince, RelativeLayout root) {
    // Here _root is the binding's top view, handed to the base class. The root parameter is the
    // RelativeLayout stored in the field of that name. The two need not be the same view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.rlvProvince = rlvProvince;
    this.root = root;
  }

  @NonNull
  public static ActivityUpdDocPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside these static methods, root is the parent container argument, not the field of the
    // same name.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdDocPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the tree is
    // returned unattached.
    return ViewDataBinding.<ActivityUpdDocPharmacyAreaBinding>inflateInternal(inflater, R.layout.activity_upd_doc_pharmacy_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdDocPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdDocPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so container-based layout parameters wait until the caller attaches the
    // tree.
    return ViewDataBinding.<ActivityUpdDocPharmacyAreaBinding>inflateInternal(inflater, R.layout.activity_upd_doc_pharmacy_area, null, false, component);
  }

  public static ActivityUpdDocPharmacyAreaBinding bind(@NonNull View view) {
    // Binds a tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdDocPharmacyAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding recorded for this layout id. The cast assumes the view came from
    // activity_upd_doc_pharmacy_area.
    return (ActivityUpdDocPharmacyAreaBinding)bind(component, view, R.layout.activity_upd_doc_pharmacy_area);
  }
}

/*
 * Exposes the rlv_relation wheel list and the tv_cancel and tv_confirm text views of the
 * dialog_relation_filter layout as public final fields. Static factories inflate that layout or
 * bind to an existing root of it. The short overloads insert DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated overloads, which pass R.layout.dialog_relation_filter to
 * ViewDataBinding's inflateInternal or bind. The layout id therefore appears in exactly three
 * calls, all of which must change together if the layout is renamed.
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
import com.alberio.yaoxia.widget.recycleiew.RecyclerWheelView;

public abstract class DialogRelationFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerWheelView rlvRelation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Subclasses supply the views already found in the tree, and each final field is assigned
   * exactly once here.
   */
  protected DialogRelationFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerWheelView rlvRelation, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvRelation = rlvRelation;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogRelationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters, and null gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRelationFilterBinding>inflateInternal(inflater, R.layout.dialog_relation_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRelationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRelationFilterBinding>inflateInternal(inflater, R.layout.dialog_relation_filter, null, false, component);
  }

  /**
   * view must be the root of a dialog_relation_filter tree, because that layout id is what the
   * deprecated overload passes on.
   */
  public static DialogRelationFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRelationFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding, which the cast narrows to this type.
    return (DialogRelationFilterBinding)bind(component, view, R.layout.dialog_relation_filter);
  }
}

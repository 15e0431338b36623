/*
 * Exposes the dialog_replace_drug layout's close image, ll_replace container, rlv_replace_drug
 * list and tv_replace text as public final fields. Static inflate and bind factories create or
 * attach the binding. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads, which name R.layout.dialog_replace_drug in their
 * ViewDataBinding calls. The single-argument inflate chain always passes a null parent and false
 * for attachment.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class DialogReplaceDrugBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imReplaceClose;

  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final RecyclerView rlvReplaceDrug;

  @NonNull
  public final TextView tvReplace;

  /**
   * Only subclasses call this, giving views already found in the tree. The four final fields are
   * fixed from then on.
   */
  protected DialogReplaceDrugBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imReplaceClose, LinearLayout llReplace, RecyclerView rlvReplaceDrug, TextView tvReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imReplaceClose = imReplaceClose;
    this.llReplace = llReplace;
    this.rlvReplaceDrug = rlvReplaceDrug;
    this.tvReplace = tvReplace;
  }

  @NonNull
  public static DialogReplaceDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree becomes a child of root. Otherwise root only shapes
    // layout parameters, and a null root yields none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplaceDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReplaceDrugBinding>inflateInternal(inflater, R.layout.dialog_replace_drug, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplaceDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a detached tree and must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplaceDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReplaceDrugBinding>inflateInternal(inflater, R.layout.dialog_replace_drug, null, false, component);
  }

  /**
   * view is expected to be the root of a dialog_replace_drug tree, matching the layout id used by
   * the deprecated overload.
   */
  public static DialogReplaceDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReplaceDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's general binding is cast to this type.
    return (DialogReplaceDrugBinding)bind(component, view, R.layout.dialog_replace_drug);
  }
}

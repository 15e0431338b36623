/*
 * Gives typed access to the seven views of the dialog_take_doc_head layout through the androidx
 * data binding library. The static factories inflate R.layout.dialog_take_doc_head or bind an
 * existing root, and each ends in ViewDataBinding. The concrete subclass produced there passes the
 * looked-up views to the protected constructor. Overloads without a component add
 * DataBindingUtil's default component, which may be null.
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

import com.alberio.yaoxia.R;

public abstract class DialogTakeDocHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSelect;

  /**
   * Typed as a LinearLayout rather than a TextView, unlike btCancel and btSelect.
   */
  @NonNull
  public final LinearLayout btTake;

  @NonNull
  public final ImageView imError1;

  @NonNull
  public final ImageView imError2;

  @NonNull
  public final ImageView imError3;

  @NonNull
  public final ImageView imError4;

  /**
   * Views are stored in parameter order. The four imError ImageViews share one type, so the order
   * the subclass passes them in decides which field gets which view.
   */
  protected DialogTakeDocHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btSelect, LinearLayout btTake, ImageView imError1,
      ImageView imError2, ImageView imError3, ImageView imError4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSelect = btSelect;
    this.btTake = btTake;
    this.imError1 = imError1;
    this.imError2 = imError2;
    this.imError3 = imError3;
    this.imError4 = imError4;
  }

  @NonNull
  public static DialogTakeDocHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_take_doc_head, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DialogTakeDocHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The views join root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<DialogTakeDocHeadBinding>inflateInternal(inflater, R.layout.dialog_take_doc_head, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTakeDocHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_take_doc_head, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DialogTakeDocHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with null root and attach false; the caller adds the returned root view.
    return ViewDataBinding.<DialogTakeDocHeadBinding>inflateInternal(inflater, R.layout.dialog_take_doc_head, null, false, component);
  }

  public static DialogTakeDocHeadBinding bind(@NonNull View view) {
    // Meant for a view that is the root of dialog_take_doc_head.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogTakeDocHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by the dialog_take_doc_head id; the cast only holds for a root of that layout.
    return (DialogTakeDocHeadBinding)bind(component, view, R.layout.dialog_take_doc_head);
  }
}

/*
 * Collects eleven views of the dialog_edit_reception layout into public final fields: one
 * LastInputEditText, one LinearLayout and nine TextViews. Instances come from the static inflate
 * methods, which create the tree from the layout, or from bind, which wraps a tree already
 * inflated. Every one of them resolves to inflateInternal or bind with the same layout id. The
 * constructor stores the views a subclass supplies in their declared order.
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

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.LastInputEditText;

public abstract class DialogEditReceptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  /**
   * Declared as the app's LastInputEditText rather than a plain EditText, so code holding the
   * binding gets that widget's own methods.
   */
  @NonNull
  public final LastInputEditText etPeople;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCzzq1;

  @NonNull
  public final TextView tvCzzq2;

  @NonNull
  public final TextView tvFhsj1;

  @NonNull
  public final TextView tvFhsj2;

  @NonNull
  public final TextView tvKssj1;

  @NonNull
  public final TextView tvKssj2;

  @NonNull
  public final TextView tvTime;

  /**
   * tvCzzq1/tvCzzq2, tvFhsj1/tvFhsj2 and tvKssj1/tvKssj2 are separate TextView arguments. A
   * subclass must pass them in exactly this order, because swapping two of them would not be
   * caught by type checking.
   */
  protected DialogEditReceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSave, LastInputEditText etPeople, LinearLayout llTime, TextView tvCancel,
      TextView tvCzzq1, TextView tvCzzq2, TextView tvFhsj1, TextView tvFhsj2, TextView tvKssj1,
      TextView tvKssj2, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etPeople = etPeople;
    this.llTime = llTime;
    this.tvCancel = tvCancel;
    this.tvCzzq1 = tvCzzq1;
    this.tvCzzq2 = tvCzzq2;
    this.tvFhsj1 = tvFhsj1;
    this.tvFhsj2 = tvFhsj2;
    this.tvKssj1 = tvKssj1;
    this.tvKssj2 = tvKssj2;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogEditReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree joins root at once. Otherwise root, if present,
    // contributes only layout parameters.
    return ViewDataBinding.<DialogEditReceptionBinding>inflateInternal(inflater, R.layout.dialog_edit_reception, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<DialogEditReceptionBinding>inflateInternal(inflater, R.layout.dialog_edit_reception, null, false, component);
  }

  public static DialogEditReceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditReceptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditReceptionBinding)bind(component, view, R.layout.dialog_edit_reception);
  }
}

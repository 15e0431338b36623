/*
 * Gives typed access to the eight views of the dialog_share_rp layout through the androidx data
 * binding library, two of them typed as MediumBoldTextView. The static factories inflate
 * R.layout.dialog_share_rp or bind an existing root. Each factory ends in ViewDataBinding, whose
 * concrete subclass looks the views up and passes them to the protected constructor. Overloads
 * without a component use DataBindingUtil's default, which may be null.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class DialogShareRpBinding extends ViewDataBinding {
  /**
   * btConfirmSend and tvPatientName are declared as MediumBoldTextView, so code using them can
   * rely on that widget's type rather than a plain TextView.
   */
  @NonNull
  public final MediumBoldTextView btConfirmSend;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imPatientSex;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final MediumBoldTextView tvPatientName;

  @NonNull
  public final TextView tvPatientSex;

  /**
   * Parameter order is fixed and must match the order in which the subclass passes its looked-up
   * views. Swapping two same-typed arguments such as tvHint1 and tvHint2 would compile but bind
   * the wrong views.
   */
  protected DialogShareRpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btConfirmSend, ImageView imClose, ImageView imPatientSex, TextView tvHint1,
      TextView tvHint2, TextView tvPatientAge, MediumBoldTextView tvPatientName,
      TextView tvPatientSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmSend = btConfirmSend;
    this.imClose = imClose;
    this.imPatientSex = imPatientSex;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
  }

  @NonNull
  public static DialogShareRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed explicitly so that the deprecated overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_share_rp, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DialogShareRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The views join root only when attachToRoot is true, and a null root is allowed.
    return ViewDataBinding.<DialogShareRpBinding>inflateInternal(inflater, R.layout.dialog_share_rp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_share_rp, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DialogShareRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null root and attach false leave the caller to add the returned root
    // view.
    return ViewDataBinding.<DialogShareRpBinding>inflateInternal(inflater, R.layout.dialog_share_rp, null, false, component);
  }

  public static DialogShareRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogShareRpBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by dialog_share_rp, so the cast only holds for a root of that layout.
    return (DialogShareRpBinding)bind(component, view, R.layout.dialog_share_rp);
  }
}

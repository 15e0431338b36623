/*
 * Gives typed references to the views of the activity_edit_clinic_sitting layout, so callers reach
 * each view through a field instead of looking it up by id. Instances come only from the static
 * methods. The inflate overloads without a component fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads, which call ViewDataBinding.inflateInternal with this
 * layout's id. bind wraps a view tree that is already inflated. The concrete subclass locates the
 * views and hands them to the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.LastInputEditText;

/**
 * Abstract, so the fields can only be filled by a subclass constructor that has already located
 * every view.
 */
public abstract class ActivityEditClinicSittingBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and is final; its name follows the view id, for
   * example cbRemember holds the view with id cb_remember.
   */
  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final LastInputEditText etPeriodNum;

  @NonNull
  public final LastInputEditText etRegistrationFee;

  @NonNull
  public final ImageView imAfternoonTimeClear;

  @NonNull
  public final ImageView imForenoonTimeClear;

  @NonNull
  public final ImageView imNightTimeClear;

  @NonNull
  public final LinearLayout llWorkSettings;

  @NonNull
  public final TextView tvAfternoonTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForenoonTime;

  @NonNull
  public final TextView tvIsSittingNo;

  @NonNull
  public final TextView tvIsSittingYes;

  @NonNull
  public final TextView tvNightTime;

  @NonNull
  public final TextView tvPeriodTime;

  @NonNull
  public final TextView tvRemember;

  @NonNull
  public final TextView tvSittingTime;

  /**
   * The base class gets the component, the root and the number of observable fields to track; the
   * views after that are matched to fields purely by position, so reordering these parameters must
   * be mirrored in the subclass's super call.
   */
  protected ActivityEditClinicSittingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRemember, LastInputEditText etPeriodNum, LastInputEditText etRegistrationFee,
      ImageView imAfternoonTimeClear, ImageView imForenoonTimeClear, ImageView imNightTimeClear,
      LinearLayout llWorkSettings, TextView tvAfternoonTime, TextView tvConfirm,
      TextView tvForenoonTime, TextView tvIsSittingNo, TextView tvIsSittingYes,
      TextView tvNightTime, TextView tvPeriodTime, TextView tvRemember, TextView tvSittingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRemember = cbRemember;
    this.etPeriodNum = etPeriodNum;
    this.etRegistrationFee = etRegistrationFee;
    this.imAfternoonTimeClear = imAfternoonTimeClear;
    this.imForenoonTimeClear = imForenoonTimeClear;
    this.imNightTimeClear = imNightTimeClear;
    this.llWorkSettings = llWorkSettings;
    this.tvAfternoonTime = tvAfternoonTime;
    this.tvConfirm = tvConfirm;
    this.tvForenoonTime = tvForenoonTime;
    this.tvIsSittingNo = tvIsSittingNo;
    this.tvIsSittingYes = tvIsSittingYes;
    this.tvNightTime = tvNightTime;
    this.tvPeriodTime = tvPeriodTime;
    this.tvRemember = tvRemember;
    this.tvSittingTime = tvSittingTime;
  }

  /**
   * With attachToRoot false the new view is not added to root, which then only supplies layout
   * parameters; with a null root the view stands alone.
   */
  @NonNull
  public static ActivityEditClinicSittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_clinic_sitting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditClinicSittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class is built; the explicit type argument
    // fixes the return type.
    return ViewDataBinding.<ActivityEditClinicSittingBinding>inflateInternal(inflater, R.layout.activity_edit_clinic_sitting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditClinicSittingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_clinic_sitting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditClinicSittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditClinicSittingBinding>inflateInternal(inflater, R.layout.activity_edit_clinic_sitting, null, false, component);
  }

  /**
   * Expects a view tree inflated from activity_edit_clinic_sitting, because the layout id passed
   * in the overload below selects the binding type.
   */
  public static ActivityEditClinicSittingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditClinicSittingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on that layout id resolving to a subclass of this type.
    return (ActivityEditClinicSittingBinding)bind(component, view, R.layout.activity_edit_clinic_sitting);
  }
}

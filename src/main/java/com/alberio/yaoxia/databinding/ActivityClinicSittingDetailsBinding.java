/*
 * Gives typed access to the eleven TextViews of R.layout.activity_clinic_sitting_details: the
 * forenoon, afternoon, night and period time and number pairs, plus tvIsSitting, tvRegistrationFee
 * and tvSittingTime. The class declares no variables or setters, so callers write text into these
 * views directly. Callers get instances from the static factories. Each factory routes through
 * ViewDataBinding with this layout id, and ViewDataBinding builds the concrete subclass that calls
 * the protected constructor with the located views.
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

public abstract class ActivityClinicSittingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAfternoonNum;

  @NonNull
  public final TextView tvAfternoonTime;

  @NonNull
  public final TextView tvForenoonNum;

  @NonNull
  public final TextView tvForenoonTime;

  @NonNull
  public final TextView tvIsSitting;

  @NonNull
  public final TextView tvNightNum;

  @NonNull
  public final TextView tvNightTime;

  @NonNull
  public final TextView tvPeriodNum;

  @NonNull
  public final TextView tvPeriodTime;

  @NonNull
  public final TextView tvRegistrationFee;

  @NonNull
  public final TextView tvSittingTime;

  /**
   * The view parameters come in alphabetical order of field name, not in layout order, so a
   * subclass must pass them in exactly this sequence or two TextViews will silently swap, since
   * all of them share one type.
   */
  protected ActivityClinicSittingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAfternoonNum, TextView tvAfternoonTime,
      TextView tvForenoonNum, TextView tvForenoonTime, TextView tvIsSitting, TextView tvNightNum,
      TextView tvNightTime, TextView tvPeriodNum, TextView tvPeriodTime, TextView tvRegistrationFee,
      TextView tvSittingTime) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAfternoonNum = tvAfternoonNum;
    this.tvAfternoonTime = tvAfternoonTime;
    this.tvForenoonNum = tvForenoonNum;
    this.tvForenoonTime = tvForenoonTime;
    this.tvIsSitting = tvIsSitting;
    this.tvNightNum = tvNightNum;
    this.tvNightTime = tvNightTime;
    this.tvPeriodNum = tvPeriodNum;
    this.tvPeriodTime = tvPeriodTime;
    this.tvRegistrationFee = tvRegistrationFee;
    this.tvSittingTime = tvSittingTime;
  }

  @NonNull
  public static ActivityClinicSittingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicSittingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only lends
    // its layout params.
    return ViewDataBinding.<ActivityClinicSittingDetailsBinding>inflateInternal(inflater, R.layout.activity_clinic_sitting_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicSittingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form suits dialogs or cases where the caller attaches the view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicSittingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root element's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityClinicSittingDetailsBinding>inflateInternal(inflater, R.layout.activity_clinic_sitting_details, null, false, component);
  }

  /**
   * Reuses an inflated tree rather than building a new one.
   */
  public static ActivityClinicSittingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicSittingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from activity_clinic_sitting_details.
    return (ActivityClinicSittingDetailsBinding)bind(component, view, R.layout.activity_clinic_sitting_details);
  }
}

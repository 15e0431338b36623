/*
 * Gives typed, direct access to six views of the activity_editor_doctor_advice layout: a
 * LinearLayout, a Button, an EditText, a RelativeLayout and two TextViews. Its static methods
 * follow the same pattern as ActivityEditRpRecordBinding: inflate builds a new tree from the
 * layout and bind wraps one already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones, which do the work.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

/**
 * Shares the field names back, mineTitle and titleText with ActivityEditRpRecordBinding. The two
 * classes have no common type beyond ViewDataBinding, so code that handles those views in both
 * must reach them through each class separately.
 */
public abstract class ActivityEditorDoctorAdviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etDialectical;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDialecticalNum;

  protected ActivityEditorDoctorAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, Button btSave, EditText etDialectical,
      RelativeLayout mineTitle, TextView titleText, TextView tvDialecticalNum) {
    // The superclass is set up before the six final fields are assigned, each exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btSave = btSave;
    this.etDialectical = etDialectical;
    this.mineTitle = mineTitle;
    this.titleText = titleText;
    this.tvDialecticalNum = tvDialecticalNum;
  }

  @NonNull
  public static ActivityEditorDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with a component chosen by the caller, which the
   * annotation allows to be null.
   */
  @NonNull
  @Deprecated
  public static ActivityEditorDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorDoctorAdviceBinding>inflateInternal(inflater, R.layout.activity_editor_doctor_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditorDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null root and false, so the inflated tree is attached to nothing and takes no container
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityEditorDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorDoctorAdviceBinding>inflateInternal(inflater, R.layout.activity_editor_doctor_advice, null, false, component);
  }

  public static ActivityEditorDoctorAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this class.
   */
  @Deprecated
  public static ActivityEditorDoctorAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditorDoctorAdviceBinding)bind(component, view, R.layout.activity_editor_doctor_advice);
  }
}

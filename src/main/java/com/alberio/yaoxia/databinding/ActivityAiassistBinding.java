/*
 * Gives typed access to the views of the activity_aiassist layout: eight final fields hold the
 * name, age, moons-age and symptom inputs, the llMoonsAge row and three text views. The static
 * inflate methods build a new view tree from R.layout.activity_aiassist, and bind wraps a tree
 * that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, so every path ends in
 * inflateInternal or bind with the same layout id.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityAiassistBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPatientAge;

  @NonNull
  public final EditText etPatientMoonsAge;

  @NonNull
  public final EditText etPatientName;

  @NonNull
  public final EditText etSymptom;

  @NonNull
  public final LinearLayout llMoonsAge;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPatientGender;

  @NonNull
  public final TextView tvSymptomNum;

  /**
   * Stores the views exactly as they are handed in, so a subclass must pass them in parameter
   * order; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityAiassistBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPatientAge, EditText etPatientMoonsAge, EditText etPatientName, EditText etSymptom, LinearLayout llMoonsAge, TextView tvConfirm, TextView tvPatientGender, TextView tvSymptomNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPatientAge = etPatientAge;
    this.etPatientMoonsAge = etPatientMoonsAge;
    this.etPatientName = etPatientName;
    this.etSymptom = etSymptom;
    this.llMoonsAge = llMoonsAge;
    this.tvConfirm = tvConfirm;
    this.tvPatientGender = tvPatientGender;
    this.tvSymptomNum = tvSymptomNum;
  }

  /**
   * root may be null; with attachToRoot false it only supplies layout parameters and the new tree
   * is not added to it.
   */
  @NonNull
  public static ActivityAiassistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiassistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiassistBinding>inflateInternal(inflater, R.layout.activity_aiassist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiassistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAiassistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiassistBinding>inflateInternal(inflater, R.layout.activity_aiassist, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_aiassist instead of creating a new one.
   */
  public static ActivityAiassistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiassistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiassistBinding)bind(component, view, R.layout.activity_aiassist);
  }
}

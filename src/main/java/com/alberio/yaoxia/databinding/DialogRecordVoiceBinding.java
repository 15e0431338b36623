/*
 * Gives typed access to the record-voice dialog's tip TextView and voiceTime View through final
 * fields set by the protected constructor. The inflate overloads build the view tree from
 * R.layout.dialog_record_voice, and the bind overloads wrap an existing one. The overloads without
 * a component argument delegate with DataBindingUtil.getDefaultComponent().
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

public abstract class DialogRecordVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecordVoiceTip;

  @NonNull
  public final View voiceTime;

  /**
   * Subclasses hand over views already located and cast; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected DialogRecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRecordVoiceTip, View voiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecordVoiceTip = tvRecordVoiceTip;
    this.voiceTime = voiceTime;
  }

  @NonNull
  public static DialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<DialogRecordVoiceBinding>inflateInternal(inflater, R.layout.dialog_record_voice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRecordVoiceBinding>inflateInternal(inflater, R.layout.dialog_record_voice, null, false, component);
  }

  public static DialogRecordVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this view, cast to this type; the view must come from this layout.
    return (DialogRecordVoiceBinding)bind(component, view, R.layout.dialog_record_voice);
  }
}

/*
 * Gives typed access to the views of the activity_video_reception_setting layout: a back
 * container, a title bar and its text, a reception list, a tip text and a save text. The four
 * static inflate overloads and the two bind overloads all resolve to ViewDataBinding helpers keyed
 * by R.layout.activity_video_reception_setting. The binding object they return fills the final
 * fields through the protected constructor, so each reference stays fixed for the life of the
 * binding.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ActivityVideoReceptionSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RecyclerView rlvReception;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvReceptionTip;

  @NonNull
  public final TextView tvSave;

  protected ActivityVideoReceptionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle,
      RecyclerView rlvReception, TextView titleText, TextView tvReceptionTip, TextView tvSave) {
    // The base class receives the root view and the number of observable fields it must track
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.rlvReception = rlvReception;
    this.titleText = titleText;
    this.tvReceptionTip = tvReceptionTip;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityVideoReceptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component from DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReceptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, this overload lets a caller pass a specific component object instead of
    // the default.
    return ViewDataBinding.<ActivityVideoReceptionSettingBinding>inflateInternal(inflater, R.layout.activity_video_reception_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoReceptionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReceptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityVideoReceptionSettingBinding>inflateInternal(inflater, R.layout.activity_video_reception_setting, null, false, component);
  }

  public static ActivityVideoReceptionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoReceptionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to a hierarchy inflated from activity_video_reception_setting, since
    // the result is cast to this type without a check.
    return (ActivityVideoReceptionSettingBinding)bind(component, view, R.layout.activity_video_reception_setting);
  }
}

/*
 * Gives typed, direct access to five views of the activity_edit_rp_record layout: a LinearLayout,
 * an EditText, a RelativeLayout and two TextViews. Instances come from the static methods. They
 * either inflate the layout into a new view tree or bind a tree already inflated. Every path
 * passes a binding component, which is DataBindingUtil's default one unless the caller supplies
 * its own.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivityEditRpRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText etRedact;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitleRight;

  protected ActivityEditRpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, EditText etRedact, RelativeLayout mineTitle, TextView titleText,
      TextView tvTitleRight) {
    // The superclass is set up first. Each final field then receives its view once and keeps it
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etRedact = etRedact;
    this.mineTitle = mineTitle;
    this.titleText = titleText;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * When attachToRoot is true the new tree is added to root. When false, root only lends layout
   * parameters and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityEditRpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRpRecordBinding>inflateInternal(inflater, R.layout.activity_edit_rp_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container's layout parameters apply to the root view.
   */
  @NonNull
  public static ActivityEditRpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRpRecordBinding>inflateInternal(inflater, R.layout.activity_edit_rp_record, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_edit_rp_record; the result is cast to this
   * type.
   */
  public static ActivityEditRpRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRpRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditRpRecordBinding)bind(component, view, R.layout.activity_edit_rp_record);
  }
}

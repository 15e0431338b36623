/*
 * Holds typed references to the views of the activity_quick_rp layout. It offers static ways to
 * get an instance, either by inflating that layout or by wrapping a view already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding helper, which builds the concrete
 * subclass and hands the found views to the protected constructor. The view fields are final and
 * set once there, so callers read them directly instead of looking up ids. No bindable variable is
 * declared, so the binding carries views only.
 */
package com.alberio.yaoxia.databinding;

import android.inputmethodservice.KeyboardView;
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
import com.alberio.yaoxia.utils.keybord.MyKeyBoardView;
import com.alberio.yaoxia.widget.KeyboardLayout;

/**
 * Abstract, so instances come from a concrete subclass reached through inflate or bind, not from
 * new.
 */
public abstract class ActivityQuickRpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout content;

  /**
   * A framework KeyboardView, separate from the app's MyKeyBoardView held in keyboardViewNum; the
   * layout contains both.
   */
  @NonNull
  public final KeyboardView dialogLoginKeyboardView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final MyKeyBoardView keyboardViewNum;

  @NonNull
  public final RelativeLayout keybordLine;

  @NonNull
  public final LinearLayout llImport;

  @NonNull
  public final LinearLayout llOftenDose;

  @NonNull
  public final LinearLayout llOftenDrug;

  @NonNull
  public final RecyclerView medichineRc;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView nodate;

  /**
   * Typed as a plain View, so only View methods, such as visibility changes, work on it without a
   * cast.
   */
  @NonNull
  public final View nodate2;

  @NonNull
  public final LinearLayout reLine;

  @NonNull
  public final RecyclerView rlvDrug;

  @NonNull
  public final RecyclerView rlvOftenDose;

  @NonNull
  public final RecyclerView rlvOftenDrug;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDrugTip;

  /**
   * Each view argument is stored as is, in field order. Several arguments share a type, such as
   * the LinearLayouts and RecyclerViews, so swapping two of them would still compile but would put
   * the wrong view in a field.
   */
  protected ActivityQuickRpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout content, KeyboardView dialogLoginKeyboardView,
      LinearLayout frameLayout, KeyboardLayout keyboardLayout, MyKeyBoardView keyboardViewNum,
      RelativeLayout keybordLine, LinearLayout llImport, LinearLayout llOftenDose,
      LinearLayout llOftenDrug, RecyclerView medichineRc, RelativeLayout mineTitle, TextView nodate,
      View nodate2, LinearLayout reLine, RecyclerView rlvDrug, RecyclerView rlvOftenDose,
      RecyclerView rlvOftenDrug, TextView titleText, TextView tvDrugTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.dialogLoginKeyboardView = dialogLoginKeyboardView;
    this.frameLayout = frameLayout;
    this.keyboardLayout = keyboardLayout;
    this.keyboardViewNum = keyboardViewNum;
    this.keybordLine = keybordLine;
    this.llImport = llImport;
    this.llOftenDose = llOftenDose;
    this.llOftenDrug = llOftenDrug;
    this.medichineRc = medichineRc;
    this.mineTitle = mineTitle;
    this.nodate = nodate;
    this.nodate2 = nodate2;
    this.reLine = reLine;
    this.rlvDrug = rlvDrug;
    this.rlvOftenDose = rlvOftenDose;
    this.rlvOftenDrug = rlvOftenDrug;
    this.titleText = titleText;
    this.tvDrugTip = tvDrugTip;
  }

  @NonNull
  public static ActivityQuickRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only supplies layout
    // parameters, and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_quick_rp and returns the binding for its root; the generic
    // argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ActivityQuickRpBinding>inflateInternal(inflater, R.layout.activity_quick_rp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickRpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false returns the inflated tree detached.
    return ViewDataBinding.<ActivityQuickRpBinding>inflateInternal(inflater, R.layout.activity_quick_rp, null, false, component);
  }

  /**
   * The view must be the root of an activity_quick_rp layout; the default component is supplied so
   * callers need not pass one.
   */
  public static ActivityQuickRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQuickRpBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper takes the expected layout id and returns the general ViewDataBinding
    // type, hence the cast.
    return (ActivityQuickRpBinding)bind(component, view, R.layout.activity_quick_rp);
  }
}

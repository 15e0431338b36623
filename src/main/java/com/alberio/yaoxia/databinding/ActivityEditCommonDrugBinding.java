/*
 * Exposes typed references to seventeen views of the activity_edit_common_drug layout, including
 * its root, which is held in content. Callers get an instance from inflate or bind. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those call ViewDataBinding.inflateInternal with this layout's id. bind attaches
 * to a tree that was inflated earlier. The subclass constructor supplies every view, and this
 * constructor stores them in final fields.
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
import com.alberio.yaoxia.widget.KeyboardLayout;
import com.alberio.yaoxia.widget.LastInputEditText;

/**
 * Abstract, so every field must be supplied by a subclass that has already found the views.
 */
public abstract class ActivityEditCommonDrugBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once; names follow the view ids, so back holds the view with
   * id back and rlvDrug the one with id rlv_drug.
   */
  @NonNull
  public final LinearLayout back;

  /**
   * content holds the layout's root view, while every other field is a descendant found by its id.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * KeyboardView is the platform class from android.inputmethodservice.
   */
  @NonNull
  public final KeyboardView dialogLoginKeyboardView;

  @NonNull
  public final LastInputEditText etSearch;

  @NonNull
  public final LastInputEditText etSearchPy;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final RelativeLayout keybordLine;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView medichineRc;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView nodate;

  /**
   * nodate2 is typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View nodate2;

  @NonNull
  public final RecyclerView rlvDrug;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Views are matched to fields by their position in this list, so the subclass's super call must
   * keep the same order; _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected ActivityEditCommonDrugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, LinearLayout content,
      KeyboardView dialogLoginKeyboardView, LastInputEditText etSearch,
      LastInputEditText etSearchPy, LinearLayout frameLayout, KeyboardLayout keyboardLayout,
      RelativeLayout keybordLine, LinearLayout llSearch, RecyclerView medichineRc,
      RelativeLayout mineTitle, TextView nodate, View nodate2, RecyclerView rlvDrug,
      TextView titleText, TextView tvChange, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.dialogLoginKeyboardView = dialogLoginKeyboardView;
    this.etSearch = etSearch;
    this.etSearchPy = etSearchPy;
    this.frameLayout = frameLayout;
    this.keyboardLayout = keyboardLayout;
    this.keybordLine = keybordLine;
    this.llSearch = llSearch;
    this.medichineRc = medichineRc;
    this.mineTitle = mineTitle;
    this.nodate = nodate;
    this.nodate2 = nodate2;
    this.rlvDrug = rlvDrug;
    this.titleText = titleText;
    this.tvChange = tvChange;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Passes the default component on; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityEditCommonDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_common_drug, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditCommonDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here is what makes inflateInternal build a binding of this type.
    return ViewDataBinding.<ActivityEditCommonDrugBinding>inflateInternal(inflater, R.layout.activity_edit_common_drug, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityEditCommonDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_common_drug, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditCommonDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCommonDrugBinding>inflateInternal(inflater, R.layout.activity_edit_common_drug, null, false, component);
  }

  /**
   * Expects a view tree inflated from activity_edit_common_drug; the overload below passes that
   * layout id to select the binding type.
   */
  public static ActivityEditCommonDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditCommonDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id resolves to a subclass of this type.
    return (ActivityEditCommonDrugBinding)bind(component, view, R.layout.activity_edit_common_drug);
  }
}

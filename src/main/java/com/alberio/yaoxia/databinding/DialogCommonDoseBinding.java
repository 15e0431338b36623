/*
 * Holds typed references to the six named views of the dialog_common_dose layout. These are a
 * title, an edit text, the custom MyKeyBoardView, a plain view called ddview and two text views
 * named no and yes. Callers get an instance from the inflate or bind factories. Those factories
 * pass the layout id and a binding component, defaulting to DataBindingUtil's, into
 * ViewDataBinding. A subclass receives the views found in the inflated tree and hands them to the
 * constructor here, which stores them in final fields.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.keybord.MyKeyBoardView;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class DialogCommonDoseBinding extends ViewDataBinding {
  @NonNull
  public final View ddview;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final MyKeyBoardView keyboardViewNum;

  @NonNull
  public final TextView no;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView yes;

  /**
   * Argument order must match what the subclass extracts from its bindings array. A swapped pair
   * would put the wrong view, or a failing cast, in a field.
   */
  protected DialogCommonDoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ddview, EditText etContent, MyKeyBoardView keyboardViewNum, TextView no,
      MediumBoldTextView tvTitle, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ddview = ddview;
    this.etContent = etContent;
    this.keyboardViewNum = keyboardViewNum;
    this.no = no;
    this.tvTitle = tvTitle;
    this.yes = yes;
  }

  @NonNull
  public static DialogCommonDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the layout from R.layout.dialog_common_dose. The root is only a parent if
    // attachToRoot is true, and otherwise just a source of layout params.
    return ViewDataBinding.<DialogCommonDoseBinding>inflateInternal(inflater, R.layout.dialog_common_dose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonDoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false means the root view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<DialogCommonDoseBinding>inflateInternal(inflater, R.layout.dialog_common_dose, null, false, component);
  }

  public static DialogCommonDoseBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonDoseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (DialogCommonDoseBinding)bind(component, view, R.layout.dialog_common_dose);
  }
}

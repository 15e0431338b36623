/*
 * Exposes typed references to seventeen views of the activity_edit_form_category layout; the root
 * view itself has no field here. Instances are made by the static methods. The inflate overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with this layout's id. bind wraps a tree
 * that was already inflated. A subclass finds the views and passes them, in field order, to the
 * protected constructor, which stores each in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.StrokeTextView;

/**
 * Abstract, so only a subclass that has located the views can fill these fields.
 */
public abstract class ActivityEditFormCategoryBinding extends ViewDataBinding {
  /**
   * Fields are final and set once; names follow the view ids, so rl120 holds the view with id
   * rl120 and edFormName the one with id ed_form_name.
   */
  @NonNull
  public final TextView btCreateSubject;

  @NonNull
  public final TextView btQuestionImport;

  @NonNull
  public final EditText edFormName;

  @NonNull
  public final RelativeLayout formname;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llQuestionImport;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llSubjectPreview;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final LinearLayout normalGoumaiFanhui;

  @NonNull
  public final RelativeLayout rl120;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final RecyclerView rlvSubject;

  /**
   * titleFirst uses the layout's own StrokeTextView class rather than a platform TextView.
   */
  @NonNull
  public final StrokeTextView titleFirst;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * The views are bound to fields by their position in this list, so reordering here breaks the
   * subclass's super call unless it is changed too.
   */
  protected ActivityEditFormCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCreateSubject, TextView btQuestionImport,
      EditText edFormName, RelativeLayout formname, LinearLayout llQuestion,
      LinearLayout llQuestionImport, LinearLayout llSubject, LinearLayout llSubjectPreview,
      LinearLayout noData, LinearLayout normalGoumaiFanhui, RelativeLayout rl120,
      RelativeLayout rlActions, RecyclerView rlvSubject, StrokeTextView titleFirst,
      TextView titleText, TextView tvNameCount, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreateSubject = btCreateSubject;
    this.btQuestionImport = btQuestionImport;
    this.edFormName = edFormName;
    this.formname = formname;
    this.llQuestion = llQuestion;
    this.llQuestionImport = llQuestionImport;
    this.llSubject = llSubject;
    this.llSubjectPreview = llSubjectPreview;
    this.noData = noData;
    this.normalGoumaiFanhui = normalGoumaiFanhui;
    this.rl120 = rl120;
    this.rlActions = rlActions;
    this.rlvSubject = rlvSubject;
    this.titleFirst = titleFirst;
    this.titleText = titleText;
    this.tvNameCount = tvNameCount;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Forwards with the default component; root only receives the new tree when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityEditFormCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_form_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditFormCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id steers inflateInternal to build a binding of this type.
    return ViewDataBinding.<ActivityEditFormCategoryBinding>inflateInternal(inflater, R.layout.activity_edit_form_category, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityEditFormCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_form_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditFormCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditFormCategoryBinding>inflateInternal(inflater, R.layout.activity_edit_form_category, null, false, component);
  }

  /**
   * Expects a view tree from activity_edit_form_category; the layout id passed in the overload
   * below picks the binding type.
   */
  public static ActivityEditFormCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditFormCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on that layout id resolving to a subclass of this type.
    return (ActivityEditFormCategoryBinding)bind(component, view, R.layout.activity_edit_form_category);
  }
}

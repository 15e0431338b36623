/*
 * Holds typed references to twenty-seven views of the activity_new_edit_question layout, including
 * an EditText, a RecyclerView, a Switch, several ImageViews and the LinearLayouts around them. The
 * protected constructor receives and stores them once, so callers reach each view through a final
 * field instead of searching the tree. Static inflate overloads create the layout through
 * inflateInternal, with DataBindingUtil's default component when none is passed. The bind
 * overloads wrap a tree that was already inflated, and both routes cast the base result to this
 * type.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.StrokeTextView;

public abstract class ActivityNewEditQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addSub;

  @NonNull
  public final TextView btConfirm;

  /**
   * An EditText, so its current text is read with getText, which returns an Editable rather than a
   * String.
   */
  @NonNull
  public final EditText edSubjectName;

  @NonNull
  public final RelativeLayout formname;

  @NonNull
  public final ImageView imCheckMultiple;

  @NonNull
  public final ImageView imCheckSingle;

  @NonNull
  public final ImageView imCheckText;

  @NonNull
  public final ImageView imTextHint;

  @NonNull
  public final LinearLayout llCheckMultiple;

  @NonNull
  public final LinearLayout llCheckSingle;

  @NonNull
  public final LinearLayout llCheckText;

  @NonNull
  public final LinearLayout normalGoumaiFanhui;

  @NonNull
  public final RelativeLayout rl120;

  @NonNull
  public final RelativeLayout rlCondition;

  @NonNull
  public final RelativeLayout rlTextHint;

  /**
   * A RecyclerView shows nothing until it is given an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rlvOption;

  @NonNull
  public final LinearLayout subSelet;

  @NonNull
  public final LinearLayout subText;

  /**
   * An android.widget.Switch, so its on or off state is read with isChecked and set with
   * setChecked.
   */
  @NonNull
  public final Switch swichIsLine;

  /**
   * Typed as the app's StrokeTextView, not a plain TextView, so any members that class adds are
   * reachable without a cast.
   */
  @NonNull
  public final StrokeTextView titleFirst;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvSubjectCount;

  @NonNull
  public final TextView tvTextHint;

  @NonNull
  public final TextView tvTextHintTitle;

  @NonNull
  public final TextView typeText;

  /**
   * Parameters run in the alphabetical order of their field names, from addSub to typeText. Many
   * neighbouring parameters share a type (four ImageViews, three LinearLayouts, several
   * TextViews), so a caller that swaps two of them still compiles but puts the wrong view in a
   * field.
   */
  protected ActivityNewEditQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addSub, TextView btConfirm, EditText edSubjectName,
      RelativeLayout formname, ImageView imCheckMultiple, ImageView imCheckSingle,
      ImageView imCheckText, ImageView imTextHint, LinearLayout llCheckMultiple,
      LinearLayout llCheckSingle, LinearLayout llCheckText, LinearLayout normalGoumaiFanhui,
      RelativeLayout rl120, RelativeLayout rlCondition, RelativeLayout rlTextHint,
      RecyclerView rlvOption, LinearLayout subSelet, LinearLayout subText, Switch swichIsLine,
      StrokeTextView titleFirst, TextView titleText, TextView tvCondition, TextView tvSubText,
      TextView tvSubjectCount, TextView tvTextHint, TextView tvTextHintTitle, TextView typeText) {
    // _localFieldCount tells the base class how many observed fields to track; it must be set
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSub = addSub;
    this.btConfirm = btConfirm;
    this.edSubjectName = edSubjectName;
    this.formname = formname;
    this.imCheckMultiple = imCheckMultiple;
    this.imCheckSingle = imCheckSingle;
    this.imCheckText = imCheckText;
    this.imTextHint = imTextHint;
    this.llCheckMultiple = llCheckMultiple;
    this.llCheckSingle = llCheckSingle;
    this.llCheckText = llCheckText;
    this.normalGoumaiFanhui = normalGoumaiFanhui;
    this.rl120 = rl120;
    this.rlCondition = rlCondition;
    this.rlTextHint = rlTextHint;
    this.rlvOption = rlvOption;
    this.subSelet = subSelet;
    this.subText = subText;
    this.swichIsLine = swichIsLine;
    this.titleFirst = titleFirst;
    this.titleText = titleText;
    this.tvCondition = tvCondition;
    this.tvSubText = tvSubText;
    this.tvSubjectCount = tvSubjectCount;
    this.tvTextHint = tvTextHint;
    this.tvTextHintTitle = tvTextHintTitle;
    this.typeText = typeText;
  }

  @NonNull
  public static ActivityNewEditQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewEditQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree comes back
    // unattached.
    return (ActivityNewEditQuestionBinding)inflateInternal(inflater, R.layout.activity_new_edit_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewEditQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewEditQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return (ActivityNewEditQuestionBinding)inflateInternal(inflater, R.layout.activity_new_edit_question, null, false, component);
  }

  public static ActivityNewEditQuestionBinding bind(@NonNull View view) {
    // Uses the default component, then follows the same path as the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewEditQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_new_edit_question.
    return (ActivityNewEditQuestionBinding)bind(component, view, R.layout.activity_new_edit_question);
  }
}

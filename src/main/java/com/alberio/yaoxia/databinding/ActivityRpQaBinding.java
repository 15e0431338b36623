/*
 * Declares the typed handles for the activity_rp_qa layout: a title bar with a back button and
 * title text, a fee label with a Switch, and a quiz row with a count text. The protected
 * constructor fills each final field once from views that the concrete subclass has located. The
 * static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view that already exists. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivityRpQaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RelativeLayout rlQuiz;

  /**
   * A plain android.widget.Switch; its checked state is not bound to any variable, so it is read
   * and set through this handle.
   */
  @NonNull
  public final Switch swHiddenFees;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvGiveQuizNum;

  @NonNull
  public final TextView tvHiddenFees;

  /**
   * Views are passed in alphabetical field order and stored as given; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityRpQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, RelativeLayout rlQuiz, Switch swHiddenFees,
      TextView titleText, TextView tvGiveQuizNum, TextView tvHiddenFees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.rlQuiz = rlQuiz;
    this.swHiddenFees = swHiddenFees;
    this.titleText = titleText;
    this.tvGiveQuizNum = tvGiveQuizNum;
    this.tvHiddenFees = tvHiddenFees;
  }

  @NonNull
  public static ActivityRpQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRpQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rp_qa and returns its binding, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityRpQaBinding>inflateInternal(inflater, R.layout.activity_rp_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRpQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRpQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is not yet part of any hierarchy.
    return ViewDataBinding.<ActivityRpQaBinding>inflateInternal(inflater, R.layout.activity_rp_qa, null, false, component);
  }

  public static ActivityRpQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRpQaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_rp_qa for this cast to hold.
    return (ActivityRpQaBinding)bind(component, view, R.layout.activity_rp_qa);
  }
}

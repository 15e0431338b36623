/*
 * Provides typed handles to the fourteen id-carrying views of activity_before_after_quiz, plus
 * static factories that inflate that layout or bind a tree already inflated from it. Factory
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(). Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_before_after_quiz. The protected constructor is the single place the final
 * fields are assigned, from views a subclass has found in the tree.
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

/**
 * Abstract; callers obtain a concrete instance only via the static inflate and bind methods.
 */
public abstract class ActivityBeforeAfterQuizBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RelativeLayout rlQaCost;

  @NonNull
  public final RelativeLayout rlQaExpired;

  @NonNull
  public final RelativeLayout rlQaNumber;

  /**
   * Typed as android.widget.Switch, so the view at this id must be that class, or a subclass of
   * it, for the cast to hold.
   */
  @NonNull
  public final Switch swOpen;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenHint;

  @NonNull
  public final TextView tvQaCost;

  @NonNull
  public final TextView tvQaExpired;

  @NonNull
  public final TextView tvQaNumber;

  @NonNull
  public final TextView tvServiceHint;

  /**
   * Copies each view into its final field; _localFieldCount is handed to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  protected ActivityBeforeAfterQuizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, LinearLayout llQa, RelativeLayout mineTitle,
      RelativeLayout rlQaCost, RelativeLayout rlQaExpired, RelativeLayout rlQaNumber, Switch swOpen,
      TextView titleText, TextView tvOpen, TextView tvOpenHint, TextView tvQaCost,
      TextView tvQaExpired, TextView tvQaNumber, TextView tvServiceHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llQa = llQa;
    this.mineTitle = mineTitle;
    this.rlQaCost = rlQaCost;
    this.rlQaExpired = rlQaExpired;
    this.rlQaNumber = rlQaNumber;
    this.swOpen = swOpen;
    this.titleText = titleText;
    this.tvOpen = tvOpen;
    this.tvOpenHint = tvOpenHint;
    this.tvQaCost = tvQaCost;
    this.tvQaExpired = tvQaExpired;
    this.tvQaNumber = tvQaNumber;
    this.tvServiceHint = tvServiceHint;
  }

  @NonNull
  public static ActivityBeforeAfterQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeforeAfterQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only provides layout
    // parameters for the new root view.
    return ViewDataBinding.<ActivityBeforeAfterQuizBinding>inflateInternal(inflater, R.layout.activity_before_after_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeforeAfterQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeforeAfterQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the caller to add the returned root view, for example
    // through setContentView.
    return ViewDataBinding.<ActivityBeforeAfterQuizBinding>inflateInternal(inflater, R.layout.activity_before_after_quiz, null, false, component);
  }

  public static ActivityBeforeAfterQuizBinding bind(@NonNull View view) {
    // Wraps views already inflated from activity_before_after_quiz instead of inflating a fresh
    // copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeforeAfterQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id, and the cast narrows the result
    // to this type.
    return (ActivityBeforeAfterQuizBinding)bind(component, view, R.layout.activity_before_after_quiz);
  }
}

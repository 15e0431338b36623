/*
 * Holds typed references to the views of the activity_redact_comment layout and gives inflate and
 * bind entry points for it. Each overload reaches ViewDataBinding helpers, which build the
 * concrete subclass and pass the found views to the protected constructor. The final fields are
 * set once in that constructor. No bindable variable is declared, so callers set text and state on
 * these views directly.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

/**
 * Abstract, so instances come only through inflate or bind.
 */
public abstract class ActivityRedactCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText etRedact;

  @NonNull
  public final ImageView imAnonymity;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Arguments are stored in the order given. tvContentNum and tvTitleRight share a type, so
   * swapping them would compile but cross the two fields.
   */
  protected ActivityRedactCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, EditText etRedact, ImageView imAnonymity,
      RelativeLayout mineTitle, TextView tvContentNum, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etRedact = etRedact;
    this.imAnonymity = imAnonymity;
    this.mineTitle = mineTitle;
    this.tvContentNum = tvContentNum;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityRedactCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRedactCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_redact_comment and returns the binding already typed by the
    // generic argument.
    return ViewDataBinding.<ActivityRedactCommentBinding>inflateInternal(inflater, R.layout.activity_redact_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedactCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRedactCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the tree detached.
    return ViewDataBinding.<ActivityRedactCommentBinding>inflateInternal(inflater, R.layout.activity_redact_comment, null, false, component);
  }

  /**
   * The view must be the root of an activity_redact_comment layout.
   */
  public static ActivityRedactCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRedactCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast because the shared bind helper returns the general ViewDataBinding type.
    return (ActivityRedactCommentBinding)bind(component, view, R.layout.activity_redact_comment);
  }
}

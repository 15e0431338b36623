/*
 * Holds the views of the dialog_give_inquiry_quiz layout: an EditText, two TextViews, two
 * RelativeLayouts and a MediumBoldTextView. Static inflate methods produce a new tree from that
 * layout, either attached to a parent or detached. bind wraps one already inflated. Overloads
 * lacking a component argument ask DataBindingUtil for its default and forward to the deprecated
 * forms, which do the work. Fields are final and set only in the protected constructor, from views
 * a subclass supplies.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class DialogGiveInquiryQuizBinding extends ViewDataBinding {
  @NonNull
  public final EditText addMymethod;

  @NonNull
  public final TextView no;

  @NonNull
  public final RelativeLayout rlGiveAdd;

  @NonNull
  public final RelativeLayout rlGiveMinus;

  /**
   * Typed as the app's MediumBoldTextView, so changing the view in the layout to another class
   * would break this field's type.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView yes;

  /**
   * The two TextView arguments and the two RelativeLayout arguments (rlGiveAdd, rlGiveMinus) share
   * types. A subclass must keep this exact order, because a swap would compile and bind the wrong
   * views.
   */
  protected DialogGiveInquiryQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addMymethod, TextView no, RelativeLayout rlGiveAdd, RelativeLayout rlGiveMinus,
      MediumBoldTextView tvTitle, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMymethod = addMymethod;
    this.no = no;
    this.rlGiveAdd = rlGiveAdd;
    this.rlGiveMinus = rlGiveMinus;
    this.tvTitle = tvTitle;
    this.yes = yes;
  }

  @NonNull
  public static DialogGiveInquiryQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiveInquiryQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root right away. Otherwise a non-null root only
    // lends its layout parameters.
    return ViewDataBinding.<DialogGiveInquiryQuizBinding>inflateInternal(inflater, R.layout.dialog_give_inquiry_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiveInquiryQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiveInquiryQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiveInquiryQuizBinding>inflateInternal(inflater, R.layout.dialog_give_inquiry_quiz, null, false, component);
  }

  public static DialogGiveInquiryQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiveInquiryQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for the view is cast here, which holds only when view came from
    // dialog_give_inquiry_quiz.
    return (DialogGiveInquiryQuizBinding)bind(component, view, R.layout.dialog_give_inquiry_quiz);
  }
}

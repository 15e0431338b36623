/*
 * Gives typed access to two views of the fragment_form_preview_question layout: noData, held only
 * as a plain View, and the RecyclerView rlvQuestion, both set once by the protected constructor.
 * An instance comes from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_form_preview_question, or from bind on an
 * inflated hierarchy. The forms without a component pass DataBindingUtil.getDefaultComponent() to
 * the explicit-component forms.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class FragmentFormPreviewQuestionBinding extends ViewDataBinding {
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView rlvQuestion;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the views are the
   * instances found in the inflated hierarchy.
   */
  protected FragmentFormPreviewQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View noData, RecyclerView rlvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rlvQuestion = rlvQuestion;
  }

  @NonNull
  public static FragmentFormPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentFormPreviewQuestionBinding>inflateInternal(inflater, R.layout.fragment_form_preview_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached.
    return ViewDataBinding.<FragmentFormPreviewQuestionBinding>inflateInternal(inflater, R.layout.fragment_form_preview_question, null, false, component);
  }

  public static FragmentFormPreviewQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormPreviewQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, so view must be a
    // fragment_form_preview_question root.
    return (FragmentFormPreviewQuestionBinding)bind(component, view, R.layout.fragment_form_preview_question);
  }
}

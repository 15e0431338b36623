/*
 * Binds the fragment_guide3 layout and holds five of its views in final fields: imBottom,
 * llBottom, slvContent, tvGuideNext and tvGuideSkip. The protected constructor stores them after
 * handing the component, root and field count to ViewDataBinding. Callers create an instance
 * either by inflating R.layout.fragment_guide3 or by binding to an existing view of that layout.
 * Overloads without a component pass DataBindingUtil's default one on to the deprecated overloads,
 * which call ViewDataBinding.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class FragmentGuide3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imBottom;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView slvContent;

  @NonNull
  public final TextView tvGuideNext;

  @NonNull
  public final TextView tvGuideSkip;

  /**
   * ViewDataBinding is set up before the fields are assigned; the fields are final and never
   * change after this.
   */
  protected FragmentGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBottom, LinearLayout llBottom, NestedScrollView slvContent, TextView tvGuideNext,
      TextView tvGuideSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBottom = imBottom;
    this.llBottom = llBottom;
    this.slvContent = slvContent;
    this.tvGuideNext = tvGuideNext;
    this.tvGuideSkip = tvGuideSkip;
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, so both must be kept together.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with no parent and without attaching, so the returned root view stands alone until
    // the caller places it.
    return ViewDataBinding.<FragmentGuide3Binding>inflateInternal(inflater, R.layout.fragment_guide3, null, false, component);
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only provides layout parameters unless attachToRoot is true, in which case
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FragmentGuide3Binding>inflateInternal(inflater, R.layout.fragment_guide3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide3Binding bind(@NonNull View view, @NonNull Object component) {
    // If ViewDataBinding.bind returns a binding of another class, this cast fails with
    // ClassCastException.
    return (FragmentGuide3Binding)bind(component, view, R.layout.fragment_guide3);
  }
}

/*
 * Binds the fragment_guide1 layout and exposes five of its views as final fields: an ImageView, a
 * LinearLayout, a NestedScrollView and two TextViews. The constructor fills them once. Creation
 * goes either through inflate, which builds the view tree from R.layout.fragment_guide1, or
 * through bind, which wraps a view tree that already exists. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart, so those deprecated methods are on every creation path.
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

public abstract class FragmentGuide1Binding extends ViewDataBinding {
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
   * The superclass receives the component, root and local field count first; the view references
   * are stored afterwards and never reassigned.
   */
  protected FragmentGuide1Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, so that overload must stay for this one to
    // compile.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With no parent, the root view's XML layout parameters have no container to resolve against,
    // and the view comes back detached.
    return ViewDataBinding.<FragmentGuide1Binding>inflateInternal(inflater, R.layout.fragment_guide1, null, false, component);
  }

  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated view; attachToRoot decides
    // whether the view is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FragmentGuide1Binding>inflateInternal(inflater, R.layout.fragment_guide1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide1Binding bind(@NonNull View view, @NonNull Object component) {
    // Casting the result of ViewDataBinding.bind to this type throws ClassCastException if the
    // returned binding is of a different class.
    return (FragmentGuide1Binding)bind(component, view, R.layout.fragment_guide1);
  }
}

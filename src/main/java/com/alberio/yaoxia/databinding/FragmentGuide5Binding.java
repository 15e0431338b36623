/*
 * Binds the fragment_guide5 layout, giving typed, final references to five views: imBottom,
 * llBottom, slvContent, tvGuideNext and tvGuideSkip. The constructor assigns them once, after
 * passing its first three arguments to ViewDataBinding. Creation goes through inflate, which
 * builds the tree from R.layout.fragment_guide5, or through bind, which wraps an existing tree.
 * Overloads without a component supply DataBindingUtil's default component and defer to the
 * deprecated overloads that do the work.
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

public abstract class FragmentGuide5Binding extends ViewDataBinding {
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
   * Only subclasses can construct this; the fields keep the view references passed here for the
   * life of the binding.
   */
  protected FragmentGuide5Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentGuide5Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated overload, so the two must be changed together.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates detached: there is no parent, and the caller is responsible for adding the returned
    // root to a view hierarchy.
    return ViewDataBinding.<FragmentGuide5Binding>inflateInternal(inflater, R.layout.fragment_guide5, null, false, component);
  }

  @NonNull
  public static FragmentGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view layout parameters; attachToRoot controls whether it
    // also becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FragmentGuide5Binding>inflateInternal(inflater, R.layout.fragment_guide5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuide5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide5Binding bind(@NonNull View view, @NonNull Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding that is not of
    // this class.
    return (FragmentGuide5Binding)bind(component, view, R.layout.fragment_guide5);
  }
}

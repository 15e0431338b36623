/*
 * Binds the fragment_guide4 layout and exposes five of its views as final fields, set once in the
 * constructor: an ImageView, a LinearLayout, a NestedScrollView and two TextViews. Callers can
 * inflate a new tree from R.layout.fragment_guide4, or bind to a view tree built from that layout.
 * Every overload without a component argument forwards DataBindingUtil's default component to a
 * deprecated overload. That deprecated overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class FragmentGuide4Binding extends ViewDataBinding {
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
   * Protected constructor; after the superclass call, each view argument is stored in its matching
   * final field.
   */
  protected FragmentGuide4Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    // Relies on the deprecated overload that takes a component; deleting that overload breaks this
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with false for attachToRoot yields a detached root whose XML layout parameters
    // were not resolved against any container.
    return ViewDataBinding.<FragmentGuide4Binding>inflateInternal(inflater, R.layout.fragment_guide4, null, false, component);
  }

  @NonNull
  public static FragmentGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater create layout parameters; attachToRoot decides whether the
    // new view is also added as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FragmentGuide4Binding>inflateInternal(inflater, R.layout.fragment_guide4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuide4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide4Binding bind(@NonNull View view, @NonNull Object component) {
    // The downcast throws ClassCastException if the binding returned for the view has a different
    // class.
    return (FragmentGuide4Binding)bind(component, view, R.layout.fragment_guide4);
  }
}

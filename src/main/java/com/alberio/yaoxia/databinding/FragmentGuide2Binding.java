/*
 * Binds the fragment_guide2 layout and offers typed access to five views: imBottom, llBottom,
 * slvContent, tvGuideNext and tvGuideSkip. Each is a final field set once in the protected
 * constructor. Instances come from inflate, which inflates R.layout.fragment_guide2, or from bind,
 * which attaches to a view already inflated from that layout. The component-free overloads supply
 * DataBindingUtil's default component and call the deprecated component-taking forms, which do the
 * actual work through ViewDataBinding.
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

public abstract class FragmentGuide2Binding extends ViewDataBinding {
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
   * Only a subclass can call this; the first three arguments go to ViewDataBinding, and the rest
   * become the fixed view references.
   */
  protected FragmentGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Depends on the deprecated overload below; removing it breaks this entry point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Passing null and false means the returned root has no parent and must be attached by the
    // caller.
    return ViewDataBinding.<FragmentGuide2Binding>inflateInternal(inflater, R.layout.fragment_guide2, null, false, component);
  }

  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, the inflater uses it to build layout parameters; attachToRoot then
    // controls whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FragmentGuide2Binding>inflateInternal(inflater, R.layout.fragment_guide2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuide2Binding bind(@NonNull View view, @NonNull Object component) {
    // The cast throws ClassCastException when the binding produced for the view is not an instance
    // of this class.
    return (FragmentGuide2Binding)bind(component, view, R.layout.fragment_guide2);
  }
}

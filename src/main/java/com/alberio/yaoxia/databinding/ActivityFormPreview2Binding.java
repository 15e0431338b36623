/*
 * Gives typed access to the views of the activity_form_preview2 layout, plus static factories that
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to the deprecated overload
 * that takes one. That overload hands the layout id to ViewDataBinding.inflateInternal or bind.
 * The seven view fields are final and are set only in the constructor, which a concrete subclass
 * calls with views it located in the layout.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.StrokeTextView;
import com.alberio.yaoxia.widget.flyco.SlidingTabLayout2;

public abstract class ActivityFormPreview2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout normalGoumaiFanhui;

  @NonNull
  public final RelativeLayout rl120;

  @NonNull
  public final SlidingTabLayout2 tbForm;

  @NonNull
  public final StrokeTextView titleFirst;

  @NonNull
  public final ViewPager2 vpForm;

  /**
   * The view arguments are assigned by position in this signature, so a subclass must pass them in
   * exactly this order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityFormPreview2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btConfirm, LinearLayout llBottom, LinearLayout normalGoumaiFanhui,
      RelativeLayout rl120, SlidingTabLayout2 tbForm, StrokeTextView titleFirst,
      ViewPager2 vpForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.llBottom = llBottom;
    this.normalGoumaiFanhui = normalGoumaiFanhui;
    this.rl120 = rl120;
    this.tbForm = tbForm;
    this.titleFirst = titleFirst;
    this.vpForm = vpForm;
  }

  @NonNull
  public static ActivityFormPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated tree stays detached, and layout params on its root are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // window or container itself.
    return ViewDataBinding.<ActivityFormPreview2Binding>inflateInternal(inflater, R.layout.activity_form_preview2, null, false, component);
  }

  @NonNull
  public static ActivityFormPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when root is null,
    // attachToRoot has nothing to attach to.
    return ViewDataBinding.<ActivityFormPreview2Binding>inflateInternal(inflater, R.layout.activity_form_preview2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormPreview2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormPreview2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_form_preview2, because the layout
    // id chooses which binding class the library builds.
    return (ActivityFormPreview2Binding)bind(component, view, R.layout.activity_form_preview2);
  }
}

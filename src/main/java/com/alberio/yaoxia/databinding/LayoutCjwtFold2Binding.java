/*
 * Exposes the ll_cjwt2 LinearLayout and the tv_cjwt2_content TextView of the layout_cjwt_fold2
 * layout as typed fields. It also provides the static factories for the binding. inflate creates a
 * fresh tree from the layout, and bind attaches to an existing one. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class LayoutCjwtFold2Binding extends ViewDataBinding {
  /**
   * Both fields are final and set only by the constructor from views the subclass located.
   */
  @NonNull
  public final LinearLayout llCjwt2;

  @NonNull
  public final TextView tvCjwt2Content;

  protected LayoutCjwtFold2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCjwt2, TextView tvCjwt2Content) {
    // _localFieldCount is how many observed fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCjwt2 = llCjwt2;
    this.tvCjwt2Content = tvCjwt2Content;
  }

  @NonNull
  public static LayoutCjwtFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCjwtFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot controls whether the new tree joins it.
    return ViewDataBinding.<LayoutCjwtFold2Binding>inflateInternal(inflater, R.layout.layout_cjwt_fold2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCjwtFold2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCjwtFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<LayoutCjwtFold2Binding>inflateInternal(inflater, R.layout.layout_cjwt_fold2, null, false, component);
  }

  public static LayoutCjwtFold2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCjwtFold2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing layout_cjwt_fold2 selects this layout's binding, so the cast holds for views
    // inflated from it.
    return (LayoutCjwtFold2Binding)bind(component, view, R.layout.layout_cjwt_fold2);
  }
}

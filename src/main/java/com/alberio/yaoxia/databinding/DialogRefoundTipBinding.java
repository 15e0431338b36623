/*
 * Declares the typed view holder for the refound-tip dialog layout, exposing the no and yes
 * TextViews, the tip title and content TextViews, and a RelativeLayout as final fields. Views
 * reach the fields only through the protected constructor, which a subclass calls after finding
 * them. Static inflate methods build from R.layout.dialog_refound_tip, and bind wraps existing
 * views. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class DialogRefoundTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView no;

  @NonNull
  public final RelativeLayout rlTipContent;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView yes;

  protected DialogRefoundTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView no, RelativeLayout rlTipContent, TextView tvTipContent, TextView tvTipTitle, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no = no;
    this.rlTipContent = rlTipContent;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
    this.yes = yes;
  }

  @NonNull
  public static DialogRefoundTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefoundTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DialogRefoundTipBinding>inflateInternal(inflater, R.layout.dialog_refound_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefoundTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefoundTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached with no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<DialogRefoundTipBinding>inflateInternal(inflater, R.layout.dialog_refound_tip, null, false, component);
  }

  /**
   * Uses the default component, the same as the inflate overloads.
   */
  public static DialogRefoundTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefoundTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dialog_refound_tip.
    return (DialogRefoundTipBinding)bind(component, view, R.layout.dialog_refound_tip);
  }
}

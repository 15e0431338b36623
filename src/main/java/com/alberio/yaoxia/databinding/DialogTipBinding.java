/*
 * Holds the five views of the tip dialog layout as public final fields and offers static ways to
 * create or attach a binding. The inflate overloads without a component fetch DataBindingUtil's
 * default component and hand off to the deprecated forms. Those forms inflate R.layout.dialog_tip
 * through inflateInternal. bind does the same for a view that already exists. Subclasses supply
 * the views through the protected constructor.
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

public abstract class DialogTipBinding extends ViewDataBinding {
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

  /**
   * _localFieldCount goes straight to ViewDataBinding. The five views are stored as given, so a
   * subclass must pass them in this parameter order.
   */
  protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView no, RelativeLayout rlTipContent, TextView tvTipContent, TextView tvTipTitle, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no = no;
    this.rlTipContent = rlTipContent;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
    this.yes = yes;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only returned.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is returned unattached.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
  }

  public static DialogTipBinding bind(@NonNull View view) {
    // Binds a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view is expected to come from
    // R.layout.dialog_tip.
    return (DialogTipBinding)bind(component, view, R.layout.dialog_tip);
  }
}

/*
 * Binds the dialog_captcha layout to a single typed field, a WebView named wvCaptcha. The inflate
 * overloads create the view tree together with the binding, and bind wraps one that already
 * exists. Each delegates to ViewDataBinding with R.layout.dialog_captcha, which calls the
 * protected constructor. Overloads without a component argument pick up DataBindingUtil's default
 * component.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogCaptchaBinding extends ViewDataBinding {
  /**
   * The binding only holds the reference; any WebView settings or page loading have to be done by
   * the caller.
   */
  @NonNull
  public final WebView wvCaptcha;

  protected DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvCaptcha = wvCaptcha;
  }

  /**
   * With attachToRoot false, root contributes layout parameters only.
   */
  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCaptchaBinding>inflateInternal(inflater, R.layout.dialog_captcha, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCaptchaBinding>inflateInternal(inflater, R.layout.dialog_captcha, null, false, component);
  }

  /**
   * Wraps an existing dialog_captcha root, using the default component.
   */
  public static DialogCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCaptchaBinding)bind(component, view, R.layout.dialog_captcha);
  }
}

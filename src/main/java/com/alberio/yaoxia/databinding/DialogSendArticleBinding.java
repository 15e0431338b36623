/*
 * Binds the dialog_send_article layout through the androidx data binding library without exposing
 * any child views. The binding therefore carries only the root view. The static factories inflate
 * the layout or bind an existing root, all routed to ViewDataBinding with
 * R.layout.dialog_send_article. The component-free overloads add DataBindingUtil's default
 * component and delegate.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogSendArticleBinding extends ViewDataBinding {
  /**
   * There are no view parameters: no child of this layout is exposed as a field.
   */
  protected DialogSendArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_send_article, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DialogSendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The views are added to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<DialogSendArticleBinding>inflateInternal(inflater, R.layout.dialog_send_article, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_send_article, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DialogSendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attach is false, so the caller adds the returned root
    // view where it is needed.
    return ViewDataBinding.<DialogSendArticleBinding>inflateInternal(inflater, R.layout.dialog_send_article, null, false, component);
  }

  public static DialogSendArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSendArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the dialog_send_article id; the cast only fits a root of that
    // layout.
    return (DialogSendArticleBinding)bind(component, view, R.layout.dialog_send_article);
  }
}

/*
 * Binds the dialog_add_article_success layout to three typed views: an ImageView named imClose and
 * two TextViews named no and yes. The inflate methods create the view tree and the binding at
 * once, while bind wraps an existing tree. Each path resolves R.layout.dialog_add_article_success
 * through ViewDataBinding, which runs the protected constructor. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogAddArticleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  /**
   * no and yes are both TextViews, so a listener attached to the wrong one still compiles.
   */
  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  protected DialogAddArticleSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imClose, TextView no, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.no = no;
    this.yes = yes;
  }

  /**
   * A non-null root with attachToRoot false lends layout parameters without adding the tree.
   */
  @NonNull
  public static DialogAddArticleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddArticleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddArticleSuccessBinding>inflateInternal(inflater, R.layout.dialog_add_article_success, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the returned root is detached.
   */
  @NonNull
  public static DialogAddArticleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddArticleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddArticleSuccessBinding>inflateInternal(inflater, R.layout.dialog_add_article_success, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout for the later cast to hold.
   */
  public static DialogAddArticleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddArticleSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddArticleSuccessBinding)bind(component, view, R.layout.dialog_add_article_success);
  }
}

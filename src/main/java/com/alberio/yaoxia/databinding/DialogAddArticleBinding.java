/*
 * Gives typed access to the dialog_add_article layout: one ImageView and three LinearLayouts named
 * llAddLj, llAddWk and llAddYc. The inflate overloads build the views and the binding together;
 * bind attaches a binding to a tree that is already inflated. Every factory passes
 * R.layout.dialog_add_article to ViewDataBinding, which calls the protected constructor with the
 * views it finds. Component-free overloads fetch the default component and forward.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogAddArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imAddArticleClose;

  /**
   * The three LinearLayout fields share a type, so mixing them up compiles; only their layout ids
   * distinguish them.
   */
  @NonNull
  public final LinearLayout llAddLj;

  @NonNull
  public final LinearLayout llAddWk;

  @NonNull
  public final LinearLayout llAddYc;

  protected DialogAddArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAddArticleClose, LinearLayout llAddLj, LinearLayout llAddWk,
      LinearLayout llAddYc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAddArticleClose = imAddArticleClose;
    this.llAddLj = llAddLj;
    this.llAddWk = llAddWk;
    this.llAddYc = llAddYc;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, LayoutInflater adds
   * the tree to root.
   */
  @NonNull
  public static DialogAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddArticleBinding>inflateInternal(inflater, R.layout.dialog_add_article, root, attachToRoot, component);
  }

  /**
   * Null parent and no attaching, so the root must be added to a container by the caller.
   */
  @NonNull
  public static DialogAddArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddArticleBinding>inflateInternal(inflater, R.layout.dialog_add_article, null, false, component);
  }

  /**
   * Reuses a view already inflated from dialog_add_article, applying the default component.
   */
  public static DialogAddArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddArticleBinding)bind(component, view, R.layout.dialog_add_article);
  }
}

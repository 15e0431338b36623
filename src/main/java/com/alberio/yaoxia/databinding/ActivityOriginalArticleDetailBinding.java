/*
 * Exposes the views of activity_original_article_detail as final fields of a ViewDataBinding: a
 * LinearLayout, an EmptyView, seven TextViews and a WebView. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_original_article_detail. A
 * subclass supplies the located views to the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivityOriginalArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Seven TextView parameters sit side by side, so this order must match the subclass's casts
   * exactly. A swap would still compile but point fields at the wrong views.
   */
  protected ActivityOriginalArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llData, EmptyView noData, TextView tvAuthor, TextView tvEditor, TextView tvNum, TextView tvSave, TextView tvShare, TextView tvTime, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.noData = noData;
    this.tvAuthor = tvAuthor;
    this.tvEditor = tvEditor;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOriginalArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOriginalArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent, attaching it only when attachToRoot is true, and
    // returns the binding typed to this class.
    return ViewDataBinding.<ActivityOriginalArticleDetailBinding>inflateInternal(inflater, R.layout.activity_original_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOriginalArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOriginalArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against one and the view is
    // returned detached.
    return ViewDataBinding.<ActivityOriginalArticleDetailBinding>inflateInternal(inflater, R.layout.activity_original_article_detail, null, false, component);
  }

  public static ActivityOriginalArticleDetailBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOriginalArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOriginalArticleDetailBinding)bind(component, view, R.layout.activity_original_article_detail);
  }
}

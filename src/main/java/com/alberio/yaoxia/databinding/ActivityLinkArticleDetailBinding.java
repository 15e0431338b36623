/*
 * Exposes the views of the activity_link_article_detail layout as public final fields: a title bar
 * with a back control, title text and a share label, a ScrollView and data container, title and
 * time labels, a WebView, a no-data panel, an image and a save label. The inflate factories build
 * the tree from R.layout.activity_link_article_detail, and the bind factories wrap a tree that
 * already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking form, which calls into
 * ViewDataBinding.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivityLinkArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ScrollView svWeb;

  @NonNull
  public final TextView titleText;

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
   * The twelve views arrive in alphabetical field order and are stored unchanged. Five arguments
   * share the TextView type, so a swapped order would still compile yet point the fields at the
   * wrong labels.
   */
  protected ActivityLinkArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, ImageView img, LinearLayout llData,
      RelativeLayout mineTitle, LinearLayout noData, ScrollView svWeb, TextView titleText,
      TextView tvSave, TextView tvShare, TextView tvTime, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.img = img;
    this.llData = llData;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.svWeb = svWeb;
    this.titleText = titleText;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLinkArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLinkArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkArticleDetailBinding>inflateInternal(inflater, R.layout.activity_link_article_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLinkArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityLinkArticleDetailBinding>inflateInternal(inflater, R.layout.activity_link_article_detail, null, false, component);
  }

  public static ActivityLinkArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id. The cast assumes the view came from
    // activity_link_article_detail.
    return (ActivityLinkArticleDetailBinding)bind(component, view, R.layout.activity_link_article_detail);
  }
}

/*
 * Exposes the views of the activity_library_article_detail layout as public final fields: a title
 * bar with a back control, title text, editor and share labels, a ScrollView and data container,
 * title, time and count labels, a WebView, a no-data panel, an image and a save label. The inflate
 * factories create the tree from R.layout.activity_library_article_detail, and the bind factories
 * attach to a tree that already exists. Both routes end in ViewDataBinding. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLibraryArticleDetailBinding extends ViewDataBinding {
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
   * The fourteen views arrive in alphabetical field order and are stored unchanged. The subclass
   * must keep this order: seven arguments share the TextView type, so swapping two of them would
   * still compile.
   */
  protected ActivityLibraryArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, ImageView img, LinearLayout llData,
      RelativeLayout mineTitle, LinearLayout noData, ScrollView svWeb, TextView titleText,
      TextView tvEditor, TextView tvNum, TextView tvSave, TextView tvShare, TextView tvTime,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.img = img;
    this.llData = llData;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.svWeb = svWeb;
    this.titleText = titleText;
    this.tvEditor = tvEditor;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLibraryArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLibraryArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps the caller's parent and attach choice and only adds the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLibraryArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLibraryArticleDetailBinding>inflateInternal(inflater, R.layout.activity_library_article_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLibraryArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned binding's root to a
    // window or container.
    return ViewDataBinding.<ActivityLibraryArticleDetailBinding>inflateInternal(inflater, R.layout.activity_library_article_detail, null, false, component);
  }

  public static ActivityLibraryArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLibraryArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id. The cast assumes the view was inflated
    // from activity_library_article_detail.
    return (ActivityLibraryArticleDetailBinding)bind(component, view, R.layout.activity_library_article_detail);
  }
}

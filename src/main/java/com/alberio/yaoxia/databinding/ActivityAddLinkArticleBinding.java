/*
 * Holds typed, non-null references to the views of the activity_add_link_article layout, so
 * callers reach them as fields instead of looking them up by id. The static inflate overloads
 * build the view tree from that layout through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view tree that is already inflated. Both return a concrete subclass whose constructor
 * fills every field. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so only the deprecated overloads name the layout resource
 * id.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.LastInputEditText;
import com.alberio.yaoxia.widget.MediumBoldTextView;

/**
 * Abstract, so a subclass decides how the views are found and passes them in; the fields are
 * final, so one binding keeps the same views for its whole life.
 */
public abstract class ActivityAddLinkArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final ImageView imLinkClear;

  @NonNull
  public final LinearLayout llEtLink;

  @NonNull
  public final LinearLayout llLinkHint;

  @NonNull
  public final LinearLayout llLinkPreview;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediumBoldTextView tvLinkPreview;

  /**
   * LastInputEditText is a project widget type, so the view placed under this id in the layout
   * must be that class or the cast that supplies it fails.
   */
  @NonNull
  public final LastInputEditText tvLinkTitle;

  @NonNull
  public final TextView tvLinkWarmPrompt;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vLinkLine;

  @NonNull
  public final WebView wvLik;

  /**
   * A subclass must pass the views in exactly this order; neighbouring parameters of the same
   * type, such as the four LinearLayout ones, would still compile if swapped and would wire the
   * wrong view.
   */
  protected ActivityAddLinkArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, EditText etLink, ImageView imLinkClear, LinearLayout llEtLink,
      LinearLayout llLinkHint, LinearLayout llLinkPreview, LinearLayout llSave,
      RelativeLayout mineTitle, TextView titleText, MediumBoldTextView tvLinkPreview,
      LastInputEditText tvLinkTitle, TextView tvLinkWarmPrompt, TextView tvSave, View vLinkLine,
      WebView wvLik) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etLink = etLink;
    this.imLinkClear = imLinkClear;
    this.llEtLink = llEtLink;
    this.llLinkHint = llLinkHint;
    this.llLinkPreview = llLinkPreview;
    this.llSave = llSave;
    this.mineTitle = mineTitle;
    this.titleText = titleText;
    this.tvLinkPreview = tvLinkPreview;
    this.tvLinkTitle = tvLinkTitle;
    this.tvLinkWarmPrompt = tvLinkWarmPrompt;
    this.tvSave = tvSave;
    this.vLinkLine = vLinkLine;
    this.wvLik = wvLik;
  }

  @NonNull
  public static ActivityAddLinkArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLinkArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityAddLinkArticleBinding>inflateInternal(inflater, R.layout.activity_add_link_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLinkArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLinkArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityAddLinkArticleBinding>inflateInternal(inflater, R.layout.activity_add_link_article, null, false, component);
  }

  public static ActivityAddLinkArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLinkArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for an existing view by this layout id; the cast narrows the
    // ViewDataBinding that the superclass bind returns.
    return (ActivityAddLinkArticleBinding)bind(component, view, R.layout.activity_add_link_article);
  }
}

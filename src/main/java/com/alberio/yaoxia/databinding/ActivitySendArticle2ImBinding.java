/*
 * Declares the view fields of layout R.layout.activity_send_article_2_im and the static helpers
 * that inflate that layout or bind an existing view of it. The overloads without a component fetch
 * DataBindingUtil's default component and forward. The component overloads go through
 * ViewDataBinding.inflateInternal or bind. The protected constructor only stores views that a
 * subclass has already located, in final fields that never change after construction.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivitySendArticle2ImBinding extends ViewDataBinding {
  @NonNull
  public final View bgShortageShade;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imAgrtRpClear;

  @NonNull
  public final ImageView imRpPic;

  @NonNull
  public final CardView imgCoverCardview;

  @NonNull
  public final LinearLayout llAgreedPrice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlAgrtRp;

  /**
   * This RelativeLayout field is separate from getRoot(). The subclass fills it from slot 0, the
   * layout root, so there both name the same view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAgreedBrokerage;

  @NonNull
  public final TextView tvAgreedEffect;

  @NonNull
  public final TextView tvAgreedPrice;

  @NonNull
  public final TextView tvAgrtRpNo;

  @NonNull
  public final TextView tvBindAgrt;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvPlatformTag is an ImageView, so it takes drawables, not text.
   */
  @NonNull
  public final ImageView tvPlatformTag;

  @NonNull
  public final TextView tvRpName;

  @NonNull
  public final TextView tvShortageRp;

  /**
   * Parameters are in field-name order, and a subclass must keep that order. Several TextViews,
   * ImageViews and RelativeLayouts sit side by side, so a swapped pair compiles but wires the
   * wrong view.
   */
  protected ActivitySendArticle2ImBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgShortageShade, ImageView close, ImageView imAgrtRpClear,
      ImageView imRpPic, CardView imgCoverCardview, LinearLayout llAgreedPrice, LinearLayout llBottom,
      RelativeLayout llTop, RelativeLayout rlAgrtRp, RelativeLayout root, TextView tvAgreedBrokerage,
      TextView tvAgreedEffect, TextView tvAgreedPrice, TextView tvAgrtRpNo, TextView tvBindAgrt,
      TextView tvConfirm, ImageView tvPlatformTag, TextView tvRpName, TextView tvShortageRp) {
    // _root is the view given to ViewDataBinding; the root parameter only fills the field of that
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgShortageShade = bgShortageShade;
    this.close = close;
    this.imAgrtRpClear = imAgrtRpClear;
    this.imRpPic = imRpPic;
    this.imgCoverCardview = imgCoverCardview;
    this.llAgreedPrice = llAgreedPrice;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlAgrtRp = rlAgrtRp;
    this.root = root;
    this.tvAgreedBrokerage = tvAgreedBrokerage;
    this.tvAgreedEffect = tvAgreedEffect;
    this.tvAgreedPrice = tvAgreedPrice;
    this.tvAgrtRpNo = tvAgrtRpNo;
    this.tvBindAgrt = tvBindAgrt;
    this.tvConfirm = tvConfirm;
    this.tvPlatformTag = tvPlatformTag;
    this.tvRpName = tvRpName;
    this.tvShortageRp = tvShortageRp;
  }

  @NonNull
  public static ActivitySendArticle2ImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_send_article_2_im, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySendArticle2ImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns its
    // binding as this type.
    return ViewDataBinding.<ActivitySendArticle2ImBinding>inflateInternal(inflater, R.layout.activity_send_article_2_im, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendArticle2ImBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_send_article_2_im, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySendArticle2ImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element are not applied at inflate time.
    return ViewDataBinding.<ActivitySendArticle2ImBinding>inflateInternal(inflater, R.layout.activity_send_article_2_im, null, false, component);
  }

  public static ActivitySendArticle2ImBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySendArticle2ImBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is this type or a subclass
    // of it.
    return (ActivitySendArticle2ImBinding)bind(component, view, R.layout.activity_send_article_2_im);
  }
}

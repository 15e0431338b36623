/*
 * Declares typed references to the views of the activity_share_article layout: a shade view, close
 * and image views, price, brokerage and name labels, and three LinearLayouts whose names start
 * with yaoqing. It also offers the static inflate and bind entry points for that layout. Inflation
 * always goes through ViewDataBinding.inflateInternal with R.layout.activity_share_article, and
 * binding to an existing view goes through ViewDataBinding.bind. The concrete subclass supplies
 * all eighteen views, in parameter order, to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityShareArticleBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class under this id passes the subclass cast.
   */
  @NonNull
  public final View bgShortageShade;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imAgrtRpClear;

  @NonNull
  public final ImageView imRpPic;

  @NonNull
  public final LinearLayout llAgreedPrice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAgrtRp;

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

  /**
   * Declared as ImageView, so only ImageView methods are available on it, whatever its prefix
   * suggests.
   */
  @NonNull
  public final ImageView tvPlatformTag;

  @NonNull
  public final TextView tvRpName;

  @NonNull
  public final TextView tvShortageRp;

  @NonNull
  public final LinearLayout yaoqingPengyouquan;

  @NonNull
  public final LinearLayout yaoqingWdhz;

  @NonNull
  public final LinearLayout yaoqingWeixin;

  /**
   * Assigns eighteen fields in the exact order of the parameters. The subclass passes bindings
   * slots 1 to 18 in this order, and _localFieldCount is the number of fields the superclass
   * observes.
   */
  protected ActivityShareArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgShortageShade, ImageView close, ImageView imAgrtRpClear, ImageView imRpPic, LinearLayout llAgreedPrice, LinearLayout llTop, RelativeLayout rlAgrtRp, TextView tvAgreedBrokerage, TextView tvAgreedEffect, TextView tvAgreedPrice, TextView tvAgrtRpNo, TextView tvBindAgrt, ImageView tvPlatformTag, TextView tvRpName, TextView tvShortageRp, LinearLayout yaoqingPengyouquan, LinearLayout yaoqingWdhz, LinearLayout yaoqingWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgShortageShade = bgShortageShade;
    this.close = close;
    this.imAgrtRpClear = imAgrtRpClear;
    this.imRpPic = imRpPic;
    this.llAgreedPrice = llAgreedPrice;
    this.llTop = llTop;
    this.rlAgrtRp = rlAgrtRp;
    this.tvAgreedBrokerage = tvAgreedBrokerage;
    this.tvAgreedEffect = tvAgreedEffect;
    this.tvAgreedPrice = tvAgreedPrice;
    this.tvAgrtRpNo = tvAgrtRpNo;
    this.tvBindAgrt = tvBindAgrt;
    this.tvPlatformTag = tvPlatformTag;
    this.tvRpName = tvRpName;
    this.tvShortageRp = tvShortageRp;
    this.yaoqingPengyouquan = yaoqingPengyouquan;
    this.yaoqingWdhz = yaoqingWdhz;
    this.yaoqingWeixin = yaoqingWeixin;
  }

  @NonNull
  public static ActivityShareArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null when no default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree becomes a child of root. If false, root only lends
    // layout params when not null.
    return ViewDataBinding.<ActivityShareArticleBinding>inflateInternal(inflater, R.layout.activity_share_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the returned root detached until the caller adds it.
    return ViewDataBinding.<ActivityShareArticleBinding>inflateInternal(inflater, R.layout.activity_share_article, null, false, component);
  }

  public static ActivityShareArticleBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id. The cast assumes the view tree
    // was inflated from activity_share_article.
    return (ActivityShareArticleBinding)bind(component, view, R.layout.activity_share_article);
  }
}

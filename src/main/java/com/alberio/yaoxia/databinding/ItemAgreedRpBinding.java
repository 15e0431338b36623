/*
 * Gives typed access to the 26 views of one item_agreed_rp row: four plain View overlays, four
 * ImageViews, four LinearLayouts, one RelativeLayout and thirteen TextViews. The fields are final
 * and filled once by the constructor, and the static inflate and bind methods create instances.
 * Overloads lacking a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which pass R.layout.item_agreed_rp to ViewDataBinding.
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

public abstract class ItemAgreedRpBinding extends ViewDataBinding {
  @NonNull
  public final View bgShortageShade;

  @NonNull
  public final View bgShortageShadeRp;

  @NonNull
  public final View bgShortageShadeSavePhoto;

  @NonNull
  public final View bgShortageShadeShare;

  /**
   * Declared as a TextView even though its name begins with im, so code must use it as text, not
   * as an ImageView.
   */
  @NonNull
  public final TextView imRpCheck;

  @NonNull
  public final ImageView imRpDel;

  @NonNull
  public final ImageView imRpEdit;

  @NonNull
  public final ImageView imRpPic;

  @NonNull
  public final LinearLayout llAgreed;

  @NonNull
  public final LinearLayout llAgreedMainShow;

  @NonNull
  public final LinearLayout llAgreedPrice;

  @NonNull
  public final LinearLayout llAgreedSource;

  @NonNull
  public final RelativeLayout rlSavePhot;

  @NonNull
  public final TextView tvAgreedBrokerage;

  @NonNull
  public final TextView tvAgreedEffect;

  @NonNull
  public final TextView tvAgreedPrice;

  @NonNull
  public final TextView tvAgreedSource;

  /**
   * An ImageView despite the tv prefix, so it takes drawables, not text.
   */
  @NonNull
  public final ImageView tvPlatformTag;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvRpLookExample;

  @NonNull
  public final TextView tvRpName;

  @NonNull
  public final TextView tvRpSavePhoto;

  @NonNull
  public final TextView tvRpShare;

  @NonNull
  public final TextView tvRpShowDetail;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvShortageRp;

  /**
   * The 26 views arrive in declaration order after the three arguments for ViewDataBinding. Any
   * subclass must pass them in that exact order, since many share a type and a swap would still
   * compile.
   */
  protected ItemAgreedRpBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgShortageShade, View bgShortageShadeRp, View bgShortageShadeSavePhoto, View bgShortageShadeShare, TextView imRpCheck, ImageView imRpDel, ImageView imRpEdit, ImageView imRpPic, LinearLayout llAgreed, LinearLayout llAgreedMainShow, LinearLayout llAgreedPrice, LinearLayout llAgreedSource, RelativeLayout rlSavePhot, TextView tvAgreedBrokerage, TextView tvAgreedEffect, TextView tvAgreedPrice, TextView tvAgreedSource, ImageView tvPlatformTag, TextView tvRp, TextView tvRpLookExample, TextView tvRpName, TextView tvRpSavePhoto, TextView tvRpShare, TextView tvRpShowDetail, TextView tvSaleNum, TextView tvShortageRp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgShortageShade = bgShortageShade;
    this.bgShortageShadeRp = bgShortageShadeRp;
    this.bgShortageShadeSavePhoto = bgShortageShadeSavePhoto;
    this.bgShortageShadeShare = bgShortageShadeShare;
    this.imRpCheck = imRpCheck;
    this.imRpDel = imRpDel;
    this.imRpEdit = imRpEdit;
    this.imRpPic = imRpPic;
    this.llAgreed = llAgreed;
    this.llAgreedMainShow = llAgreedMainShow;
    this.llAgreedPrice = llAgreedPrice;
    this.llAgreedSource = llAgreedSource;
    this.rlSavePhot = rlSavePhot;
    this.tvAgreedBrokerage = tvAgreedBrokerage;
    this.tvAgreedEffect = tvAgreedEffect;
    this.tvAgreedPrice = tvAgreedPrice;
    this.tvAgreedSource = tvAgreedSource;
    this.tvPlatformTag = tvPlatformTag;
    this.tvRp = tvRp;
    this.tvRpLookExample = tvRpLookExample;
    this.tvRpName = tvRpName;
    this.tvRpSavePhoto = tvRpSavePhoto;
    this.tvRpShare = tvRpShare;
    this.tvRpShowDetail = tvRpShowDetail;
    this.tvSaleNum = tvSaleNum;
    this.tvShortageRp = tvShortageRp;
  }

  /**
   * Passing the row's parent with attachToRoot false resolves the root's layout_ attributes
   * against it and leaves adding the view to the caller.
   */
  @NonNull
  public static ItemAgreedRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgreedRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAgreedRpBinding>inflateInternal(inflater, R.layout.item_agreed_rp, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view comes back detached and its layout_ attributes are not applied.
   */
  @NonNull
  public static ItemAgreedRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgreedRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAgreedRpBinding>inflateInternal(inflater, R.layout.item_agreed_rp, null, false, component);
  }

  /**
   * Creates the binding over an existing item_agreed_rp view tree instead of inflating one.
   */
  public static ItemAgreedRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgreedRpBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result from ViewDataBinding.bind is cast to this type.
    return (ItemAgreedRpBinding)bind(component, view, R.layout.item_agreed_rp);
  }
}

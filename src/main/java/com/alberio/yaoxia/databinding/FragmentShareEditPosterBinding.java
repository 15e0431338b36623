/*
 * Gives typed access to the seventeen views of the fragment_share_edit_poster layout. They are a
 * Banner, a TextView, a RelativeLayout, eight LinearLayouts and six ImageViews. The six llCheck
 * and six imCheck fields share the suffixes Bz, Jg, Js, Ks, Price and Zc. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_share_edit_poster. Each bind
 * overload ends in the inherited bind with that same id, and overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). All view fields are final and are set
 * only in the constructor.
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
import com.youth.banner.Banner;

public abstract class FragmentShareEditPosterBinding extends ViewDataBinding {
  @NonNull
  public final Banner bnAgrt;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imCheckBz;

  @NonNull
  public final ImageView imCheckJg;

  @NonNull
  public final ImageView imCheckJs;

  @NonNull
  public final ImageView imCheckKs;

  @NonNull
  public final ImageView imCheckPrice;

  @NonNull
  public final ImageView imCheckZc;

  @NonNull
  public final LinearLayout llCheckBz;

  @NonNull
  public final LinearLayout llCheckJg;

  @NonNull
  public final LinearLayout llCheckJs;

  @NonNull
  public final LinearLayout llCheckKs;

  @NonNull
  public final LinearLayout llCheckPrice;

  @NonNull
  public final LinearLayout llCheckZc;

  @NonNull
  public final LinearLayout llTemplate;

  /**
   * Parameters follow the field declaration order, not the layout order. The six ImageView
   * parameters are interchangeable by type, and so are the eight LinearLayout ones. If a subclass
   * passes two of them in swapped positions, the code still compiles, but the fields then point at
   * the wrong views.
   */
  protected FragmentShareEditPosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bnAgrt, TextView btConfirm, RelativeLayout flContent,
      LinearLayout footer, ImageView imCheckBz, ImageView imCheckJg, ImageView imCheckJs,
      ImageView imCheckKs, ImageView imCheckPrice, ImageView imCheckZc, LinearLayout llCheckBz,
      LinearLayout llCheckJg, LinearLayout llCheckJs, LinearLayout llCheckKs,
      LinearLayout llCheckPrice, LinearLayout llCheckZc, LinearLayout llTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnAgrt = bnAgrt;
    this.btConfirm = btConfirm;
    this.flContent = flContent;
    this.footer = footer;
    this.imCheckBz = imCheckBz;
    this.imCheckJg = imCheckJg;
    this.imCheckJs = imCheckJs;
    this.imCheckKs = imCheckKs;
    this.imCheckPrice = imCheckPrice;
    this.imCheckZc = imCheckZc;
    this.llCheckBz = llCheckBz;
    this.llCheckJg = llCheckJg;
    this.llCheckJs = llCheckJs;
    this.llCheckKs = llCheckKs;
    this.llCheckPrice = llCheckPrice;
    this.llCheckZc = llCheckZc;
    this.llTemplate = llTemplate;
  }

  @NonNull
  public static FragmentShareEditPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root. When it is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareEditPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped, as Object, and inflateInternal receives it as given.
    return ViewDataBinding.<FragmentShareEditPosterBinding>inflateInternal(inflater, R.layout.fragment_share_edit_poster, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareEditPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareEditPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareEditPosterBinding>inflateInternal(inflater, R.layout.fragment_share_edit_poster, null, false, component);
  }

  /**
   * Wraps an existing view without inflating. The cast in the two-argument form relies on the view
   * having come from fragment_share_edit_poster.
   */
  public static FragmentShareEditPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareEditPosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareEditPosterBinding)bind(component, view, R.layout.fragment_share_edit_poster);
  }
}

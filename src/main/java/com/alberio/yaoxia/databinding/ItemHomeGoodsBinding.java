/*
 * Holds references to the five views of the item_home_goods layout: a picture and four text views.
 * The static factories inflate the layout or bind to an existing view of it. The public overloads
 * add DataBindingUtil's default component, then call the deprecated ones, which pass
 * R.layout.item_home_goods to ViewDataBinding. The fields are final and filled by the constructor,
 * so callers set images and text on them directly.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.RoundCornerImageView;

public abstract class ItemHomeGoodsBinding extends ViewDataBinding {
  /**
   * Typed as the app's RoundCornerImageView, not a plain ImageView, so callers can use that
   * class's own methods without a cast.
   */
  @NonNull
  public final RoundCornerImageView imGoodsPic;

  @NonNull
  public final TextView tvGoodsIntro;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsProfit;

  protected ItemHomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView imGoodsPic, TextView tvGoodsIntro, TextView tvGoodsName,
      TextView tvGoodsPrice, TextView tvGoodsProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imGoodsPic = imGoodsPic;
    this.tvGoodsIntro = tvGoodsIntro;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsProfit = tvGoodsProfit;
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGoodsBinding>inflateInternal(inflater, R.layout.item_home_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root does not get parent layout parameters until it
    // is added to a container.
    return ViewDataBinding.<ItemHomeGoodsBinding>inflateInternal(inflater, R.layout.item_home_goods, null, false, component);
  }

  @NonNull
  public static ItemHomeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is the base bind result cast to this type, and it refers to the views
    // already inside the given tree.
    return (ItemHomeGoodsBinding)bind(component, view, R.layout.item_home_goods);
  }
}

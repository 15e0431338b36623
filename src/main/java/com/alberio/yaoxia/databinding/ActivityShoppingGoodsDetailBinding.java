/*
 * Typed access to the 22 views of activity_shopping_goods_detail: a Banner, an ImageView, six
 * LinearLayout rows, three RecyclerViews and eleven TextViews, two of them named as buttons. Each
 * inflate and bind overload resolves to ViewDataBinding with
 * R.layout.activity_shopping_goods_detail. The concrete instance it returns assigns all 22 final
 * fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The fields are final and marked
 * non-null, so each can be read right after inflation with no lookup by id.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.youth.banner.Banner;

public abstract class ActivityShoppingGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner bnGoods;

  @NonNull
  public final TextView btAddCart;

  @NonNull
  public final TextView btPayNow;

  @NonNull
  public final ImageView imGoodsShare;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llGoodsShare;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llLookAll;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rlvComment;

  @NonNull
  public final RecyclerView rlvDescImg;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsEvalNo;

  @NonNull
  public final TextView tvGoodsHPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSaleNum;

  @NonNull
  public final TextView tvGoodsShareNum;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvShareBrokerage;

  /**
   * All 22 views arrive by position. Eleven share the TextView type and six the LinearLayout type,
   * so the compiler cannot catch two of them swapped. The caller's argument order must match this
   * list exactly.
   */
  protected ActivityShoppingGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bnGoods, TextView btAddCart, TextView btPayNow, ImageView imGoodsShare, LinearLayout llCart, LinearLayout llGoodsShare, LinearLayout llHome, LinearLayout llKf, LinearLayout llLookAll, LinearLayout llMore, RecyclerView rlvComment, RecyclerView rlvDescImg, RecyclerView rlvGoods, TextView tvGoodsDesc, TextView tvGoodsEvalNo, TextView tvGoodsHPrice, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsSaleNum, TextView tvGoodsShareNum, TextView tvGoodsTag, TextView tvShareBrokerage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnGoods = bnGoods;
    this.btAddCart = btAddCart;
    this.btPayNow = btPayNow;
    this.imGoodsShare = imGoodsShare;
    this.llCart = llCart;
    this.llGoodsShare = llGoodsShare;
    this.llHome = llHome;
    this.llKf = llKf;
    this.llLookAll = llLookAll;
    this.llMore = llMore;
    this.rlvComment = rlvComment;
    this.rlvDescImg = rlvDescImg;
    this.rlvGoods = rlvGoods;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsEvalNo = tvGoodsEvalNo;
    this.tvGoodsHPrice = tvGoodsHPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSaleNum = tvGoodsSaleNum;
    this.tvGoodsShareNum = tvGoodsShareNum;
    this.tvGoodsTag = tvGoodsTag;
    this.tvShareBrokerage = tvShareBrokerage;
  }

  @NonNull
  public static ActivityShoppingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result equals calling the deprecated overload
    // with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload uses this same layout id, so any entry point yields a binding over the same
    // view structure. A null root with attachToRoot false leaves the tree detached.
    return ViewDataBinding.<ActivityShoppingGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_shopping_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityShoppingGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_shopping_goods_detail, null, false, component);
  }

  public static ActivityShoppingGoodsDetailBinding bind(@NonNull View view) {
    // Passes the default component; the deprecated overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from activity_shopping_goods_detail. bind only wraps it,
    // and the cast narrows the general binding type.
    return (ActivityShoppingGoodsDetailBinding)bind(component, view, R.layout.activity_shopping_goods_detail);
  }
}

/*
 * Gives typed access to the twenty-one views of the activity_shopping_cart layout and creates
 * bindings for that layout. Three separate RecyclerViews (rlvCart, rlvLose and rlvGoods) and a
 * NestedScrollView (scrEmpty) are exposed, along with several MediumBoldTextView fields from the
 * project's widget package. The layout's root view has no public field here. The protected
 * constructor stores views a subclass has already cast. The inflate overloads create a tree from
 * R.layout.activity_shopping_cart through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  /**
   * MediumBoldTextView is a project class, so the view placed here must be declared with that
   * class in the layout, otherwise the subclass's cast fails.
   */
  @NonNull
  public final MediumBoldTextView btCartConfirm;

  @NonNull
  public final MediumBoldTextView btCartEdit;

  @NonNull
  public final TextView btGoShopping;

  @NonNull
  public final MediumBoldTextView btLoseClear;

  @NonNull
  public final ImageView imCartAll;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llCartAll;

  @NonNull
  public final LinearLayout llLose;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * rlvCart, rlvGoods and rlvLose share one type. Their identity comes only from argument position
   * in the constructor, so each needs its own adapter set by the caller.
   */
  @NonNull
  public final RecyclerView rlvCart;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final RecyclerView rlvLose;

  @NonNull
  public final NestedScrollView scrEmpty;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCartFreight;

  @NonNull
  public final MediumBoldTextView tvCartZprice;

  @NonNull
  public final TextView tvGoodsLoseNum;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * The twenty-one view arguments are assigned in the order given, and that order must match the
   * subclass's cast list. For example, back is the first view argument and receives bindings[2],
   * the slot R.id.back maps to. Swapping two arguments of the same type, such as two of the
   * RecyclerViews, would compile but mix up the fields.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, MediumBoldTextView btCartConfirm, MediumBoldTextView btCartEdit,
      TextView btGoShopping, MediumBoldTextView btLoseClear, ImageView imCartAll, ImageView img,
      LinearLayout llCart, LinearLayout llCartAll, LinearLayout llLose, LinearLayout llPrice,
      RelativeLayout mineTitle, RecyclerView rlvCart, RecyclerView rlvGoods, RecyclerView rlvLose,
      NestedScrollView scrEmpty, TextView titleText, TextView tvCartFreight,
      MediumBoldTextView tvCartZprice, TextView tvGoodsLoseNum, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btCartConfirm = btCartConfirm;
    this.btCartEdit = btCartEdit;
    this.btGoShopping = btGoShopping;
    this.btLoseClear = btLoseClear;
    this.imCartAll = imCartAll;
    this.img = img;
    this.llCart = llCart;
    this.llCartAll = llCartAll;
    this.llLose = llLose;
    this.llPrice = llPrice;
    this.mineTitle = mineTitle;
    this.rlvCart = rlvCart;
    this.rlvGoods = rlvGoods;
    this.rlvLose = rlvLose;
    this.scrEmpty = scrEmpty;
    this.titleText = titleText;
    this.tvCartFreight = tvCartFreight;
    this.tvCartZprice = tvCartZprice;
    this.tvGoodsLoseNum = tvGoodsLoseNum;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Creates a new tree under root, which may be null. The tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating again.
   */
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}

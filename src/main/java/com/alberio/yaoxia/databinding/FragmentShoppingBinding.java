/*
 * Declares the typed view fields of the shopping screen and the static ways to obtain them. The
 * inflate overloads create the fragment_shopping view tree and its binding, and bind attaches a
 * binding to a view tree that already exists. Every field is final and set once by the constructor
 * from views found by the implementation subclass, so the fields are ready as soon as inflate or
 * bind returns. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that do the work.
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
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Fields are public and final so callers reach the views directly without findViewById; each is
 * marked non-null because every id has a slot in the mapped array.
 */
public abstract class FragmentShoppingBinding extends ViewDataBinding {
  @NonNull
  public final Banner bnShopping;

  @NonNull
  public final View homeTitle;

  @NonNull
  public final ImageView imBkgeHide;

  @NonNull
  public final ImageView imBkgeShow;

  @NonNull
  public final ImageView imFilter;

  @NonNull
  public final ImageView imShopSearch;

  @NonNull
  public final ImageView imSort0;

  @NonNull
  public final ImageView imSort1;

  @NonNull
  public final ImageView imSort2;

  @NonNull
  public final ImageView imSort3;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSort0;

  @NonNull
  public final LinearLayout llSort1;

  @NonNull
  public final LinearLayout llSort2;

  @NonNull
  public final LinearLayout llSort3;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlBkge;

  @NonNull
  public final RecyclerView rlvFilter;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final TextView tvFilter;

  /**
   * Takes the views in the same order as the field declarations. The subclass passes them from its
   * mapped array, so reordering parameters here means reordering the casts there too.
   */
  protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bnShopping, View homeTitle, ImageView imBkgeHide, ImageView imBkgeShow, ImageView imFilter, ImageView imShopSearch, ImageView imSort0, ImageView imSort1, ImageView imSort2, ImageView imSort3, LinearLayout llCart, LinearLayout llCoupon, LinearLayout llEarnings, LinearLayout llOrder, LinearLayout llSort0, LinearLayout llSort1, LinearLayout llSort2, LinearLayout llSort3, EmptyView noData, SmartRefreshLayout refreshView, RelativeLayout rlBkge, RecyclerView rlvFilter, RecyclerView rlvGoods, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnShopping = bnShopping;
    this.homeTitle = homeTitle;
    this.imBkgeHide = imBkgeHide;
    this.imBkgeShow = imBkgeShow;
    this.imFilter = imFilter;
    this.imShopSearch = imShopSearch;
    this.imSort0 = imSort0;
    this.imSort1 = imSort1;
    this.imSort2 = imSort2;
    this.imSort3 = imSort3;
    this.llCart = llCart;
    this.llCoupon = llCoupon;
    this.llEarnings = llEarnings;
    this.llOrder = llOrder;
    this.llSort0 = llSort0;
    this.llSort1 = llSort1;
    this.llSort2 = llSort2;
    this.llSort3 = llSort3;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlBkge = rlBkge;
    this.rlvFilter = rlvFilter;
    this.rlvGoods = rlvGoods;
    this.tvFilter = tvFilter;
  }

  /**
   * With a parent, the root's layout_ attributes are resolved against it; attachToRoot true also
   * adds the view to that parent, as LayoutInflater does.
   */
  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is returned detached and its root
   * layout_ attributes have no parent to apply to.
   */
  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, null, false, component);
  }

  /**
   * Builds the binding over an existing view tree from fragment_shopping instead of inflating a
   * new one.
   */
  public static FragmentShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShoppingBinding)bind(component, view, R.layout.fragment_shopping);
  }
}

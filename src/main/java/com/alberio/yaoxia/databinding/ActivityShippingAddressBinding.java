/*
 * Gives typed access to the nineteen views of the activity_shipping_address layout and creates
 * bindings for that layout. Three fields use the project's own widget classes: sidrbar is a
 * SideBar, topText is a StrokeTextView, and noData is typed only as View. The protected
 * constructor stores the views a subclass has already cast. The inflate overloads create a tree
 * from R.layout.activity_shipping_address through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing tree. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.StrokeTextView;
import com.alberio.yaoxia.widget.citypicker.sortlistview.SideBar;

public abstract class ActivityShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitySearchRpinfo;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSearchClose;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llCurrentCity;

  @NonNull
  public final LinearLayout llLocationTip;

  @NonNull
  public final FrameLayout llShip;

  @NonNull
  public final ListView lvCity;

  /**
   * Declared as a plain View, so callers can reach only View methods such as setVisibility unless
   * they cast.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RecyclerView rlvAddress;

  @NonNull
  public final EditText searchEtInput;

  /**
   * The type is the project's SideBar, so the view at this position in the layout must be that
   * class or a subclass of it, otherwise the subclass's cast fails with ClassCastException.
   */
  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final StrokeTextView topText;

  @NonNull
  public final TextView tvCityChange;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final LinearLayout zuozhenLvFanhui;

  /**
   * After the three base arguments come nineteen views, assigned in the order given. For example,
   * llShip is the eighth view argument, and the subclass fills it from bindings[1]. Reordering
   * arguments of the same type would compile but swap the fields.
   */
  protected ActivityShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitySearchRpinfo, TextView dialog, ImageView imSearch,
      ImageView imSearchClose, LinearLayout llCity, LinearLayout llCurrentCity,
      LinearLayout llLocationTip, FrameLayout llShip, ListView lvCity, View noData,
      RelativeLayout rl01, RecyclerView rlvAddress, EditText searchEtInput, SideBar sidrbar,
      StrokeTextView topText, TextView tvCityChange, TextView tvCurrentCity,
      TextView tvLocationCity, LinearLayout zuozhenLvFanhui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchRpinfo = activitySearchRpinfo;
    this.dialog = dialog;
    this.imSearch = imSearch;
    this.imSearchClose = imSearchClose;
    this.llCity = llCity;
    this.llCurrentCity = llCurrentCity;
    this.llLocationTip = llLocationTip;
    this.llShip = llShip;
    this.lvCity = lvCity;
    this.noData = noData;
    this.rl01 = rl01;
    this.rlvAddress = rlvAddress;
    this.searchEtInput = searchEtInput;
    this.sidrbar = sidrbar;
    this.topText = topText;
    this.tvCityChange = tvCityChange;
    this.tvCurrentCity = tvCurrentCity;
    this.tvLocationCity = tvLocationCity;
    this.zuozhenLvFanhui = zuozhenLvFanhui;
  }

  /**
   * Creates a new tree under root, which may be null. The tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, leaving the caller to place binding.getRoot() in
   * the hierarchy.
   */
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, for example by setContentView, so no new views
   * are created.
   */
  public static ActivityShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShippingAddressBinding)bind(component, view, R.layout.activity_shipping_address);
  }
}

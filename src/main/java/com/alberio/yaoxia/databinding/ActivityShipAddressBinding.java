/*
 * Gives typed access to the views of the activity_ship_address layout and creates bindings for
 * that layout. Each public final field holds one view from the inflated tree and is set once by
 * the protected constructor, which a subclass calls with views already cast to the right types.
 * The inflate overloads create a new tree from R.layout.activity_ship_address through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ActivityShipAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitySearchRpinfo;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSearchClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llLocationTip;

  @NonNull
  public final FrameLayout llShip;

  @NonNull
  public final View mask;

  @NonNull
  public final View mask1;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final RecyclerView rlvAddress;

  @NonNull
  public final EditText searchEtInput;

  /**
   * The view arguments are assigned in the order they arrive, so they must match the subclass's
   * cast list exactly. For example, the second view argument always lands in frameLayout. Swapping
   * two views of the same type would compile and run, but would put each view in the other's
   * field.
   */
  protected ActivityShipAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitySearchRpinfo, LinearLayout frameLayout, ImageView imSearch,
      ImageView imSearchClose, ImageView img, LinearLayout llLocationTip, FrameLayout llShip,
      View mask, View mask1, RelativeLayout noData, RecyclerView rlvAddress,
      EditText searchEtInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchRpinfo = activitySearchRpinfo;
    this.frameLayout = frameLayout;
    this.imSearch = imSearch;
    this.imSearchClose = imSearchClose;
    this.img = img;
    this.llLocationTip = llLocationTip;
    this.llShip = llShip;
    this.mask = mask;
    this.mask1 = mask1;
    this.noData = noData;
    this.rlvAddress = rlvAddress;
    this.searchEtInput = searchEtInput;
  }

  /**
   * Parses the layout under root, or with no parent when root is null, and adds the new tree to
   * root only when attachToRoot is true. In either case the binding returned wraps the newly
   * inflated views.
   */
  @NonNull
  public static ActivityShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShipAddressBinding>inflateInternal(inflater, R.layout.activity_ship_address, root, attachToRoot, component);
  }

  /**
   * Uses no parent and never attaches, so the caller must place binding.getRoot() in a hierarchy
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityShipAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShipAddressBinding>inflateInternal(inflater, R.layout.activity_ship_address, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one, so the
   * fields point at the views already on screen.
   */
  public static ActivityShipAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShipAddressBinding)bind(component, view, R.layout.activity_ship_address);
  }
}

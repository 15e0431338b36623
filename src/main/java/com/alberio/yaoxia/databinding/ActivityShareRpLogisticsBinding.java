/*
 * Holds typed references to the views of the activity_share_rp_logistics layout: a title bar, an
 * address block, order state and shipping rows, a logistics list and an empty-state view. The
 * static factories either inflate that layout or attach to an existing tree, and each ends in
 * ViewDataBinding.inflateInternal or bind with its id. The concrete subclass in
 * ActivityShareRpLogisticsBindingImpl supplies the fifteen views through the protected
 * constructor, which stores them in the public final fields callers use.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class ActivityShareRpLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llShip;

  @NonNull
  public final LinearLayout llShipMethod;

  @NonNull
  public final LinearLayout llShipNo;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * Declared as a plain View, so callers get only the View API here.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView rlvLogistics;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAddressContent;

  /**
   * Typed as the app's MediumBoldTextView, so the layout element with this id must be that class.
   */
  @NonNull
  public final MediumBoldTextView tvAddressName;

  @NonNull
  public final TextView tvOrderShip;

  @NonNull
  public final TextView tvOrderShipNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Views must arrive in exactly this order. Five LinearLayout and five TextView parameters share
   * types, so a swapped argument still compiles but leaves a field pointing at the wrong view.
   */
  protected ActivityShareRpLogisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, LinearLayout llAddress, LinearLayout llShip,
      LinearLayout llShipMethod, LinearLayout llShipNo, RelativeLayout mineTitle, View noData,
      RecyclerView rlvLogistics, TextView titleText, TextView tvAddressContent,
      MediumBoldTextView tvAddressName, TextView tvOrderShip, TextView tvOrderShipNo,
      TextView tvOrderState, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llAddress = llAddress;
    this.llShip = llShip;
    this.llShipMethod = llShipMethod;
    this.llShipNo = llShipNo;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.rlvLogistics = rlvLogistics;
    this.titleText = titleText;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressName = tvAddressName;
    this.tvOrderShip = tvOrderShip;
    this.tvOrderShipNo = tvOrderShipNo;
    this.tvOrderState = tvOrderState;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityShareRpLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null until one is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareRpLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityShareRpLogisticsBinding>inflateInternal(inflater, R.layout.activity_share_rp_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareRpLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareRpLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the layout's top-level layout parameters take effect
    // only after the caller adds the view to a parent.
    return ViewDataBinding.<ActivityShareRpLogisticsBinding>inflateInternal(inflater, R.layout.activity_share_rp_logistics, null, false, component);
  }

  public static ActivityShareRpLogisticsBinding bind(@NonNull View view) {
    // For a tree that was inflated elsewhere, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareRpLogisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top of an activity_share_rp_logistics tree. The cast assumes the
    // binding looked up for that layout id is this type.
    return (ActivityShareRpLogisticsBinding)bind(component, view, R.layout.activity_share_rp_logistics);
  }
}

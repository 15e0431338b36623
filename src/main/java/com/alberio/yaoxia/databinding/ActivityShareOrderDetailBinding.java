/*
 * Holds typed references to the views of the activity_share_order_detail layout: a title bar, an
 * address block, order state and shipping rows, a logistics list and an empty-state view. The
 * static factories inflate that layout or attach to an existing tree, and all of them end in
 * ViewDataBinding.inflateInternal or bind with its id. The concrete subclass in
 * ActivityShareOrderDetailBindingImpl finds the fifteen views and passes them, in the
 * constructor's parameter order, to be stored in the public final fields.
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

public abstract class ActivityShareOrderDetailBinding extends ViewDataBinding {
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
   * Declared as a plain View, so only the View API is available through this field.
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
   * Typed as the app's MediumBoldTextView, so the layout element with this id must be that class
   * and not a plain TextView.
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
   * The subclass must pass the views in exactly this parameter order. Several parameters share a
   * type, such as the five LinearLayouts and five TextViews, so swapping two of them still
   * compiles but stores the wrong view in each field.
   */
  protected ActivityShareOrderDetailBinding(Object _bindingComponent, View _root,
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
  public static ActivityShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null until one is set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only provides layout
    // parameters, and a null root provides none.
    return ViewDataBinding.<ActivityShareOrderDetailBinding>inflateInternal(inflater, R.layout.activity_share_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching. The layout's top-level layout parameters apply
    // only after the caller adds the view somewhere.
    return ViewDataBinding.<ActivityShareOrderDetailBinding>inflateInternal(inflater, R.layout.activity_share_order_detail, null, false, component);
  }

  public static ActivityShareOrderDetailBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as an activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top of an activity_share_order_detail tree. The cast assumes the
    // binding looked up for that layout id is of this type.
    return (ActivityShareOrderDetailBinding)bind(component, view, R.layout.activity_share_order_detail);
  }
}

/*
 * Holds 54 views of R.layout.activity_goods_order_detail as public final fields, set once through
 * the protected constructor by the concrete subclass. Callers get an instance only through the
 * static factories: two inflate forms that take a root, two that do not, and two bind forms. Each
 * non-deprecated form passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * calls ViewDataBinding.inflateInternal or bind with this layout id. No variables or setters are
 * declared, so any content has to be written through the fields directly.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class ActivityGoodsOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  /**
   * Seven bt fields are typed TextView; btShipNoCopy is a MediumBoldTextView instead.
   */
  @NonNull
  public final TextView btOrderApplyRefund;

  @NonNull
  public final TextView btOrderBuyAgain;

  @NonNull
  public final TextView btOrderCancel;

  @NonNull
  public final TextView btOrderConfirmGoods;

  @NonNull
  public final TextView btOrderGoEval;

  @NonNull
  public final TextView btOrderPayNow;

  @NonNull
  public final TextView btOrderRefunding;

  @NonNull
  public final MediumBoldTextView btShipNoCopy;

  /**
   * etOrderRemark is the only EditText among the fields; tvOrderRemark is a separate TextView.
   */
  @NonNull
  public final EditText etOrderRemark;

  @NonNull
  public final ImageView imOrderAddressRight;

  @NonNull
  public final ImageView imOrderCouponRight;

  @NonNull
  public final ImageView imOrderState;

  /**
   * The suffixes Fh, Wc and Xd each appear on a matching trio of imState ImageView, lineState View
   * and tvState TextView, nine fields in all.
   */
  @NonNull
  public final ImageView imStateFh;

  @NonNull
  public final ImageView imStateWc;

  @NonNull
  public final ImageView imStateXd;

  @NonNull
  public final View lineStateFh;

  @NonNull
  public final View lineStateWc;

  @NonNull
  public final View lineStateXd;

  /**
   * Ten ll containers start here; together with back they make eleven LinearLayout fields.
   */
  @NonNull
  public final LinearLayout llBottomZprice;

  @NonNull
  public final LinearLayout llGoodsTotalPrice;

  @NonNull
  public final LinearLayout llLookShip;

  @NonNull
  public final LinearLayout llOrderAddress;

  @NonNull
  public final LinearLayout llOrderCoupon;

  @NonNull
  public final LinearLayout llOrderPayMethod;

  @NonNull
  public final LinearLayout llOrderPayTime;

  @NonNull
  public final LinearLayout llOrderRefuse;

  @NonNull
  public final LinearLayout llOrderShip;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * rlvGoods is the only RecyclerView among the fields.
   */
  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvGoodSnum;

  @NonNull
  public final TextView tvGoodZprice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderAddress;

  /**
   * tvOrderAddressName is the one tv field typed MediumBoldTextView rather than TextView.
   */
  @NonNull
  public final MediumBoldTextView tvOrderAddressName;

  @NonNull
  public final TextView tvOrderCoupon;

  @NonNull
  public final TextView tvOrderFreight;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPayMethod;

  @NonNull
  public final TextView tvOrderPayPrice;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderRefuse;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderShip;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvShipNo;

  @NonNull
  public final TextView tvStateFh;

  @NonNull
  public final TextView tvStateWc;

  @NonNull
  public final TextView tvStateXd;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * The 54 view arguments follow field declaration order and are assigned one to one. Twenty-nine
   * of them are typed TextView, so a subclass that swaps two of them still compiles but binds each
   * field to the other view. Keeping this exact order is therefore required.
   */
  protected ActivityGoodsOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, TextView btOrderApplyRefund,
      TextView btOrderBuyAgain, TextView btOrderCancel, TextView btOrderConfirmGoods,
      TextView btOrderGoEval, TextView btOrderPayNow, TextView btOrderRefunding,
      MediumBoldTextView btShipNoCopy, EditText etOrderRemark, ImageView imOrderAddressRight,
      ImageView imOrderCouponRight, ImageView imOrderState, ImageView imStateFh, ImageView imStateWc,
      ImageView imStateXd, View lineStateFh, View lineStateWc, View lineStateXd,
      LinearLayout llBottomZprice, LinearLayout llGoodsTotalPrice, LinearLayout llLookShip,
      LinearLayout llOrderAddress, LinearLayout llOrderCoupon, LinearLayout llOrderPayMethod,
      LinearLayout llOrderPayTime, LinearLayout llOrderRefuse, LinearLayout llOrderShip,
      LinearLayout llOrderState, RelativeLayout mineTitle, RecyclerView rlvGoods,
      TextView titleText, TextView tvGoodSnum, TextView tvGoodZprice, TextView tvGoodsPrice,
      TextView tvOrderAddress, MediumBoldTextView tvOrderAddressName, TextView tvOrderCoupon,
      TextView tvOrderFreight, TextView tvOrderHint, TextView tvOrderNo, TextView tvOrderPayMethod,
      TextView tvOrderPayPrice, TextView tvOrderPayTime, TextView tvOrderRefuse,
      TextView tvOrderRemark, TextView tvOrderShip, TextView tvOrderState, TextView tvOrderTime,
      TextView tvShipNo, TextView tvStateFh, TextView tvStateWc, TextView tvStateXd,
      TextView tvTitleRight) {
    // _localFieldCount tells the base class how many observable fields the binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btOrderApplyRefund = btOrderApplyRefund;
    this.btOrderBuyAgain = btOrderBuyAgain;
    this.btOrderCancel = btOrderCancel;
    this.btOrderConfirmGoods = btOrderConfirmGoods;
    this.btOrderGoEval = btOrderGoEval;
    this.btOrderPayNow = btOrderPayNow;
    this.btOrderRefunding = btOrderRefunding;
    this.btShipNoCopy = btShipNoCopy;
    this.etOrderRemark = etOrderRemark;
    this.imOrderAddressRight = imOrderAddressRight;
    this.imOrderCouponRight = imOrderCouponRight;
    this.imOrderState = imOrderState;
    this.imStateFh = imStateFh;
    this.imStateWc = imStateWc;
    this.imStateXd = imStateXd;
    this.lineStateFh = lineStateFh;
    this.lineStateWc = lineStateWc;
    this.lineStateXd = lineStateXd;
    this.llBottomZprice = llBottomZprice;
    this.llGoodsTotalPrice = llGoodsTotalPrice;
    this.llLookShip = llLookShip;
    this.llOrderAddress = llOrderAddress;
    this.llOrderCoupon = llOrderCoupon;
    this.llOrderPayMethod = llOrderPayMethod;
    this.llOrderPayTime = llOrderPayTime;
    this.llOrderRefuse = llOrderRefuse;
    this.llOrderShip = llOrderShip;
    this.llOrderState = llOrderState;
    this.mineTitle = mineTitle;
    this.rlvGoods = rlvGoods;
    this.titleText = titleText;
    this.tvGoodSnum = tvGoodSnum;
    this.tvGoodZprice = tvGoodZprice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderAddressName = tvOrderAddressName;
    this.tvOrderCoupon = tvOrderCoupon;
    this.tvOrderFreight = tvOrderFreight;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPayMethod = tvOrderPayMethod;
    this.tvOrderPayPrice = tvOrderPayPrice;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderRefuse = tvOrderRefuse;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderShip = tvOrderShip;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvShipNo = tvShipNo;
    this.tvStateFh = tvStateFh;
    this.tvStateWc = tvStateWc;
    this.tvStateXd = tvStateXd;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. With attachToRoot false, root only shapes layout parameters
    // and the view stays unattached.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding subclass in one call, keyed by this
    // layout id.
    return ViewDataBinding.<ActivityGoodsOrderDetailBinding>inflateInternal(layoutInflater, R.layout.activity_goods_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // The root-less form forwards with the default component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // With a null root and false, the view is built without a parent or any parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityGoodsOrderDetailBinding>inflateInternal(layoutInflater, R.layout.activity_goods_order_detail, null, false, component);
  }

  public static ActivityGoodsOrderDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_goods_order_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type so callers reach the 54 typed fields.
    return (ActivityGoodsOrderDetailBinding)bind(component, view, R.layout.activity_goods_order_detail);
  }
}

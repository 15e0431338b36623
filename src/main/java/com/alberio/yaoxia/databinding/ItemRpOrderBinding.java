/*
 * Declares the base binding for the item_rp_order layout: twenty-one public final view fields
 * (three ImageViews, three LinearLayouts and fifteen TextViews), filled once by the protected
 * constructor. A subclass passes the views in. Callers obtain an instance through the static
 * inflate or bind methods, all of which end in ViewDataBinding.inflateInternal or the base bind
 * with R.layout.item_rp_order. The non-deprecated overloads differ from the deprecated ones only
 * by supplying DataBindingUtil.getDefaultComponent().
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
import com.alberio.yaoxia.R;

/**
 * Abstract, so only a subclass can be created; the fields are final and never reassigned after
 * construction.
 */
public abstract class ItemRpOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imPrePatientHead;

  @NonNull
  public final ImageView imPrePharmacy;

  @NonNull
  public final ImageView imPreTag;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llPreAgreedName;

  @NonNull
  public final TextView tvInvoicePage;

  @NonNull
  public final TextView tvPreAdjustImg;

  @NonNull
  public final TextView tvPreAgreedName;

  @NonNull
  public final TextView tvPreDelete;

  @NonNull
  public final TextView tvPreDiagnose;

  @NonNull
  public final TextView tvPreDosage;

  @NonNull
  public final TextView tvPreLogistics;

  @NonNull
  public final TextView tvPrePatientInfo;

  @NonNull
  public final TextView tvPrePay;

  @NonNull
  public final TextView tvPrePharmacy;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPreRecall;

  @NonNull
  public final TextView tvPreRpNum;

  @NonNull
  public final TextView tvPreState;

  @NonNull
  public final TextView tvPreTime;

  /**
   * Parameters arrive in the same alphabetical order as the fields. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ItemRpOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imPrePatientHead, ImageView imPrePharmacy, ImageView imPreTag, LinearLayout llBtn, LinearLayout llFooter, LinearLayout llPreAgreedName, TextView tvInvoicePage, TextView tvPreAdjustImg, TextView tvPreAgreedName, TextView tvPreDelete, TextView tvPreDiagnose, TextView tvPreDosage, TextView tvPreLogistics, TextView tvPrePatientInfo, TextView tvPrePay, TextView tvPrePharmacy, TextView tvPrePrice, TextView tvPreRecall, TextView tvPreRpNum, TextView tvPreState, TextView tvPreTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPrePatientHead = imPrePatientHead;
    this.imPrePharmacy = imPrePharmacy;
    this.imPreTag = imPreTag;
    this.llBtn = llBtn;
    this.llFooter = llFooter;
    this.llPreAgreedName = llPreAgreedName;
    this.tvInvoicePage = tvInvoicePage;
    this.tvPreAdjustImg = tvPreAdjustImg;
    this.tvPreAgreedName = tvPreAgreedName;
    this.tvPreDelete = tvPreDelete;
    this.tvPreDiagnose = tvPreDiagnose;
    this.tvPreDosage = tvPreDosage;
    this.tvPreLogistics = tvPreLogistics;
    this.tvPrePatientInfo = tvPrePatientInfo;
    this.tvPrePay = tvPrePay;
    this.tvPrePharmacy = tvPrePharmacy;
    this.tvPrePrice = tvPrePrice;
    this.tvPreRecall = tvPreRecall;
    this.tvPreRpNum = tvPreRpNum;
    this.tvPreState = tvPreState;
    this.tvPreTime = tvPreTime;
  }

  @NonNull
  public static ItemRpOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the app-wide default component; with attachToRoot true, the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRpOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends with this fixed layout id, so this class only ever wraps
    // item_rp_order.
    return ViewDataBinding.<ItemRpOrderBinding>inflateInternal(inflater, R.layout.item_rp_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRpOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, with no parent layout
    // params applied.
    return ViewDataBinding.<ItemRpOrderBinding>inflateInternal(inflater, R.layout.item_rp_order, null, false, component);
  }

  public static ItemRpOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRpOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ItemRpOrderBinding)bind(component, view, R.layout.item_rp_order);
  }
}

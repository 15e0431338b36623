/*
 * Binds the item_review_rp layout and exposes twelve views, including two image views, two
 * LinearLayouts, seven text views and a SwipeMenuLayout. The overloads without a component obtain
 * DataBindingUtil's default component and call the deprecated overloads. Those pass
 * R.layout.item_review_rp to ViewDataBinding's inflateInternal or bind. All twelve references are
 * final and set only in the constructor.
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
import com.alberio.yaoxia.widget.cehua.SwipeMenuLayout;

public abstract class ItemReviewRpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imPharmacyLogo;

  @NonNull
  public final ImageView imYoujian;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Typed as the app's SwipeMenuLayout, so callers can reach that widget's own methods on the row
   * without a cast.
   */
  @NonNull
  public final SwipeMenuLayout smlItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiagnose;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPharmacy;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvReviewUn;

  @NonNull
  public final TextView tvState;

  /**
   * The twelve views are assigned in the same order as these parameters. A new view in the layout
   * needs a matching field, parameter and assignment here.
   */
  protected ItemReviewRpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imPharmacyLogo, ImageView imYoujian, LinearLayout llDelete, LinearLayout llItem,
      SwipeMenuLayout smlItem, TextView tvDelete, TextView tvDiagnose, TextView tvPatientInfo,
      TextView tvPharmacy, TextView tvRecord, TextView tvReviewUn, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPharmacyLogo = imPharmacyLogo;
    this.imYoujian = imYoujian;
    this.llDelete = llDelete;
    this.llItem = llItem;
    this.smlItem = smlItem;
    this.tvDelete = tvDelete;
    this.tvDiagnose = tvDiagnose;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPharmacy = tvPharmacy;
    this.tvRecord = tvRecord;
    this.tvReviewUn = tvReviewUn;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemReviewRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters. With it true, the inflated
    // view becomes a child of root.
    return ViewDataBinding.<ItemReviewRpBinding>inflateInternal(inflater, R.layout.item_review_rp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewRpBinding>inflateInternal(inflater, R.layout.item_review_rp, null, false, component);
  }

  @NonNull
  public static ItemReviewRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewRpBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this only on a view inflated from item_review_rp. The general result from
    // ViewDataBinding is cast to this type.
    return (ItemReviewRpBinding)bind(component, view, R.layout.item_review_rp);
  }
}

/*
 * Gives typed access to the twelve views of the fragment_share_edit_qr_code layout. They are a
 * CircleImageView, an ImageView, a RelativeLayout, three TextViews and six LinearLayouts, among
 * them the three yaoqing fields. imHead is declared as the app's CircleImageView, so callers can
 * use that class's methods without a cast. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_share_edit_qr_code. Each bind overload
 * ends in the inherited bind with the same id, and the component-free forms pass
 * DataBindingUtil.getDefaultComponent().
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

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CircleImageView;

public abstract class FragmentShareEditQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imHead;

  @NonNull
  public final ImageView imQrCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDocInfo;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final TextView tvDocHospital;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocOccupation;

  @NonNull
  public final LinearLayout yaoqingPengyouquan;

  @NonNull
  public final LinearLayout yaoqingWdhz;

  @NonNull
  public final LinearLayout yaoqingWeixin;

  /**
   * Parameter order matches field order. tvDocHospital, tvDocName and tvDocOccupation are adjacent
   * TextViews, and any six of the LinearLayouts can trade places without a compile error. Each
   * argument must therefore sit in its own position.
   */
  protected FragmentShareEditQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imHead, ImageView imQrCode, LinearLayout llBottom,
      LinearLayout llDocInfo, LinearLayout llSave, RelativeLayout rlQrCode, TextView tvDocHospital,
      TextView tvDocName, TextView tvDocOccupation, LinearLayout yaoqingPengyouquan,
      LinearLayout yaoqingWdhz, LinearLayout yaoqingWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imHead = imHead;
    this.imQrCode = imQrCode;
    this.llBottom = llBottom;
    this.llDocInfo = llDocInfo;
    this.llSave = llSave;
    this.rlQrCode = rlQrCode;
    this.tvDocHospital = tvDocHospital;
    this.tvDocName = tvDocName;
    this.tvDocOccupation = tvDocOccupation;
    this.yaoqingPengyouquan = yaoqingPengyouquan;
    this.yaoqingWdhz = yaoqingWdhz;
    this.yaoqingWeixin = yaoqingWeixin;
  }

  @NonNull
  public static FragmentShareEditQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the hierarchy joins root. With it false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareEditQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareEditQrCodeBinding>inflateInternal(inflater, R.layout.fragment_share_edit_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareEditQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller adds the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareEditQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareEditQrCodeBinding>inflateInternal(inflater, R.layout.fragment_share_edit_qr_code, null, false, component);
  }

  /**
   * Binds a view that already exists. The two-argument form casts the result, which assumes the
   * view was built from fragment_share_edit_qr_code.
   */
  public static FragmentShareEditQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareEditQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareEditQrCodeBinding)bind(component, view, R.layout.fragment_share_edit_qr_code);
  }
}

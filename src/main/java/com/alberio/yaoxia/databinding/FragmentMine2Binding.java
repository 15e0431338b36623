/*
 * Declares the typed view fields for the fragment_mine2 layout and the static entry points that
 * create them. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_mine2, and the bind overloads wrap a view that is already inflated. The
 * concrete subclass fills every final field through the protected constructor. The one-argument
 * forms only add the default component from DataBindingUtil before delegating, so all paths reach
 * the same library call.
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
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CircleImageView;

public abstract class FragmentMine2Binding extends ViewDataBinding {
  /**
   * Declared as the app's CircleImageView, so the view the subclass casts into this slot must be
   * that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView cvHead;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineAboutUsYz;

  @NonNull
  public final LinearLayout llMineAccount;

  @NonNull
  public final LinearLayout llMineAddress;

  @NonNull
  public final LinearLayout llMineCertification;

  @NonNull
  public final LinearLayout llMineCoupon;

  @NonNull
  public final LinearLayout llMineDoc;

  @NonNull
  public final LinearLayout llMineInvite;

  @NonNull
  public final LinearLayout llMineInviteYz;

  @NonNull
  public final LinearLayout llMineLxkf;

  @NonNull
  public final LinearLayout llMineLxkfYz;

  @NonNull
  public final LinearLayout llMinePatientBlack;

  @NonNull
  public final LinearLayout llMineProblem;

  @NonNull
  public final LinearLayout llMineProblemYz;

  @NonNull
  public final LinearLayout llMineScan;

  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final LinearLayout llMineSettingYz;

  @NonNull
  public final LinearLayout llMineWdjf;

  @NonNull
  public final LinearLayout llMineWdyz;

  @NonNull
  public final LinearLayout llMineYz;

  @NonNull
  public final RelativeLayout rlDocInfo;

  /**
   * Typed as plain View, unlike most fields here, so callers get no layout-specific methods
   * without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvDocDepartment;

  @NonNull
  public final TextView tvDocHospital;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvMineInvite;

  @NonNull
  public final TextView tvMineInviteYz;

  @NonNull
  public final TextView tvMineVersionCheck;

  @NonNull
  public final TextView tvMineVersionCheckYz;

  /**
   * Parameters follow the field order, which is alphabetical by name. A subclass must pass views
   * in exactly this order, since the 20 LinearLayout and 7 TextView arguments share types and a
   * swapped pair still compiles.
   */
  protected FragmentMine2Binding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView cvHead, LinearLayout llMineAboutUs, LinearLayout llMineAboutUsYz, LinearLayout llMineAccount, LinearLayout llMineAddress, LinearLayout llMineCertification, LinearLayout llMineCoupon, LinearLayout llMineDoc, LinearLayout llMineInvite, LinearLayout llMineInviteYz, LinearLayout llMineLxkf, LinearLayout llMineLxkfYz, LinearLayout llMinePatientBlack, LinearLayout llMineProblem, LinearLayout llMineProblemYz, LinearLayout llMineScan, LinearLayout llMineSetting, LinearLayout llMineSettingYz, LinearLayout llMineWdjf, LinearLayout llMineWdyz, LinearLayout llMineYz, RelativeLayout rlDocInfo, View statusBar, TextView tvDocDepartment, TextView tvDocHospital, TextView tvDocName, TextView tvMineInvite, TextView tvMineInviteYz, TextView tvMineVersionCheck, TextView tvMineVersionCheckYz) {
    // _localFieldCount sizes the superclass's table of watched observable fields;
    // FragmentMine2BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHead = cvHead;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineAboutUsYz = llMineAboutUsYz;
    this.llMineAccount = llMineAccount;
    this.llMineAddress = llMineAddress;
    this.llMineCertification = llMineCertification;
    this.llMineCoupon = llMineCoupon;
    this.llMineDoc = llMineDoc;
    this.llMineInvite = llMineInvite;
    this.llMineInviteYz = llMineInviteYz;
    this.llMineLxkf = llMineLxkf;
    this.llMineLxkfYz = llMineLxkfYz;
    this.llMinePatientBlack = llMinePatientBlack;
    this.llMineProblem = llMineProblem;
    this.llMineProblemYz = llMineProblemYz;
    this.llMineScan = llMineScan;
    this.llMineSetting = llMineSetting;
    this.llMineSettingYz = llMineSettingYz;
    this.llMineWdjf = llMineWdjf;
    this.llMineWdyz = llMineWdyz;
    this.llMineYz = llMineYz;
    this.rlDocInfo = rlDocInfo;
    this.statusBar = statusBar;
    this.tvDocDepartment = tvDocDepartment;
    this.tvDocHospital = tvDocHospital;
    this.tvDocName = tvDocName;
    this.tvMineInvite = tvMineInvite;
    this.tvMineInviteYz = tvMineInviteYz;
    this.tvMineVersionCheck = tvMineVersionCheck;
    this.tvMineVersionCheckYz = tvMineVersionCheckYz;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the component taken from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine2 and returns its binding; when attachToRoot is false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root has no parent and no layout parameters from one, so
    // the caller must attach it.
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, null, false, component);
  }

  public static FragmentMine2Binding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMine2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id; the cast assumes the view came from
    // fragment_mine2, since a binding for another layout would fail it.
    return (FragmentMine2Binding)bind(component, view, R.layout.fragment_mine2);
  }
}

/*
 * Typed holder for twenty-one views of one layout, plus static factories to inflate
 * R.layout.activity_doc_register or to bind a view already inflated from it. The views include
 * three LastInputEditText inputs, a CountDownButton beside a plain TextView, region and mechanism
 * rows, a checkbox with its text, and a button inside a NestedScrollView. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which hand the layout id to ViewDataBinding. A subclass performs the lookup and passes every
 * view through the constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CountDownButton;
import com.alberio.yaoxia.widget.LastInputEditText;

public abstract class ActivityDocRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * etRegisterCode, etRegisterName and etRegisterPhone share the LastInputEditText type. Only the
   * constructor's parameter order keeps each one on its own field.
   */
  @NonNull
  public final LastInputEditText etRegisterCode;

  @NonNull
  public final LastInputEditText etRegisterName;

  @NonNull
  public final LastInputEditText etRegisterPhone;

  /**
   * getVerifyCode is a plain TextView while getVerifyCodeUn is a CountDownButton. Callers get
   * separate fields and must pick the right one.
   */
  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final CountDownButton getVerifyCodeUn;

  @NonNull
  public final ImageView imRegisterMechanism;

  @NonNull
  public final ImageView imRegisterRegion;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRegister1;

  /**
   * The region and mechanism parts each expose a row, a label and an icon, in llRegister*,
   * tvRegister* and imRegister* fields. Changes to one trio need all three fields kept in step.
   */
  @NonNull
  public final LinearLayout llRegisterMechanism;

  @NonNull
  public final LinearLayout llRegisterRegion;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RelativeLayout rlRegisterJs;

  @NonNull
  public final NestedScrollView srlContent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRegisterMechanism;

  @NonNull
  public final TextView tvRegisterRegion;

  /**
   * Parameters come in alphabetical field order, not layout order. Many share a type: five
   * LinearLayouts, three TextViews beyond tvAgree, and two RelativeLayouts. A misordered argument
   * of the same type compiles yet binds the wrong view.
   */
  protected ActivityDocRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreement, LinearLayout back, Button btRegister, CheckBox cbAgree,
      LastInputEditText etRegisterCode, LastInputEditText etRegisterName,
      LastInputEditText etRegisterPhone, TextView getVerifyCode,
      CountDownButton getVerifyCodeUn, ImageView imRegisterMechanism, ImageView imRegisterRegion,
      LinearLayout llBottom, LinearLayout llRegister1, LinearLayout llRegisterMechanism,
      LinearLayout llRegisterRegion, RelativeLayout mineTitle, RelativeLayout rlRegisterJs,
      NestedScrollView srlContent, TextView tvAgree, TextView tvRegisterMechanism,
      TextView tvRegisterRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.back = back;
    this.btRegister = btRegister;
    this.cbAgree = cbAgree;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterName = etRegisterName;
    this.etRegisterPhone = etRegisterPhone;
    this.getVerifyCode = getVerifyCode;
    this.getVerifyCodeUn = getVerifyCodeUn;
    this.imRegisterMechanism = imRegisterMechanism;
    this.imRegisterRegion = imRegisterRegion;
    this.llBottom = llBottom;
    this.llRegister1 = llRegister1;
    this.llRegisterMechanism = llRegisterMechanism;
    this.llRegisterRegion = llRegisterRegion;
    this.mineTitle = mineTitle;
    this.rlRegisterJs = rlRegisterJs;
    this.srlContent = srlContent;
    this.tvAgree = tvAgree;
    this.tvRegisterMechanism = tvRegisterMechanism;
    this.tvRegisterRegion = tvRegisterRegion;
  }

  @NonNull
  public static ActivityDocRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot. Per LayoutInflater, root still shapes the layout
    // params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocRegisterBinding>inflateInternal(inflater, R.layout.activity_doc_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout is inflated detached and its root gets no parent
    // layout params.
    return ViewDataBinding.<ActivityDocRegisterBinding>inflateInternal(inflater, R.layout.activity_doc_register, null, false, component);
  }

  public static ActivityDocRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns the helper's general binding into this class for a view of this layout.
    return (ActivityDocRegisterBinding)bind(component, view, R.layout.activity_doc_register);
  }
}

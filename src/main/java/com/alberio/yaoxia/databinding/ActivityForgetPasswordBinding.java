/*
 * Holds the twelve id-bearing views of the forget-password layout, including the phone, code and
 * password inputs, the agreement checkbox and the getYanzhengma views, as public final fields. Its
 * static factories create the binding either by inflating R.layout.activity_forget_password
 * through inflateInternal or by binding an existing view. Overloads without a component argument
 * look up the default component from DataBindingUtil and delegate to the deprecated overloads that
 * take one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CountDownButton;
import com.alberio.yaoxia.widget.LastInputEditText;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  /**
   * View fields are filled once in the constructor and are annotated non-null.
   */
  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * etCode is typed as LastInputEditText rather than EditText, so the layout must declare that
   * widget for a subclass's cast to succeed.
   */
  @NonNull
  public final LastInputEditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * getYanzhengma is a CountDownButton, while getYanzhengma1 is a plain TextView. Both are
   * separate views in the layout.
   */
  @NonNull
  public final CountDownButton getYanzhengma;

  @NonNull
  public final TextView getYanzhengma1;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlVerifyCode;

  @NonNull
  public final TextView tvAgree;

  /**
   * The twelve views must arrive in this exact order, because each parameter is assigned to the
   * field of the same position.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout agreement, LinearLayout back, TextView btLogin, CheckBox cbAgree, LastInputEditText etCode, EditText etPassword, EditText etPhone, CountDownButton getYanzhengma, TextView getYanzhengma1, RelativeLayout rlPassword, RelativeLayout rlVerifyCode, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.back = back;
    this.btLogin = btLogin;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.getYanzhengma = getYanzhengma;
    this.getYanzhengma1 = getYanzhengma1;
    this.rlPassword = rlPassword;
    this.rlVerifyCode = rlVerifyCode;
    this.tvAgree = tvAgree;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. The default component is
   * supplied before delegating.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the result must be added to a container by
   * the caller.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_forget_password for the returned
   * cast to hold.
   */
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}

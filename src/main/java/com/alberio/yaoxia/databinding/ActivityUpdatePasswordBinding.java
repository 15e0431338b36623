/*
 * Declares the typed view references for the update-password layout and the static entry points
 * that produce a binding for it. Each inflate overload inflates R.layout.activity_update_password
 * through ViewDataBinding.inflateInternal, and each bind overload wraps a root that is already
 * inflated. The overloads without a component argument use DataBindingUtil's default component. A
 * concrete subclass passes the views into the protected constructor, which stores them in final
 * fields.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CountDownButton;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btConfirm;

  /**
   * Typed as this app's CountDownButton rather than a plain Button, so the layout must use that
   * class at bt_get_code, or the subclass's cast fails.
   */
  @NonNull
  public final CountDownButton btGetCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgain;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvPhone;

  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btConfirm, CountDownButton btGetCode, EditText etNewPwd, EditText etNewPwdAgain, EditText etVerifyCode, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btGetCode = btGetCode;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etVerifyCode = etVerifyCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root belongs to no view group and
    // the caller must add it.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_update_password. The layout id tells
    // the base class which binding to build.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}

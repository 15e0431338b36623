/*
 * Holds typed, final references to nineteen views of the activity_new_register layout: EditTexts,
 * a Button, a CheckBox, TextViews, LinearLayouts, several plain Views and one CountDownButton. Its
 * static inflate and bind factories route to ViewDataBinding's inflateInternal and bind with that
 * layout id. The overloads without a component supply DataBindingUtil's default and delegate to
 * the deprecated ones that take it. A concrete subclass maps the layout's views and passes them to
 * the protected constructor, which assigns each field exactly once.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CountDownButton;

public abstract class ActivityNewRegisterBinding extends ViewDataBinding {
  /**
   * Held only as a plain View, like agreeCb1, rule, rule3 and xieyi1, so widget-specific calls
   * need a cast.
   */
  @NonNull
  public final View agreeCb;

  @NonNull
  public final View agreeCb1;

  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterName;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final TextView getVerifyCode;

  /**
   * Typed as the app's own CountDownButton widget rather than a framework view.
   */
  @NonNull
  public final CountDownButton getVerifyCodeUn;

  @NonNull
  public final LinearLayout llRegisterMechanism;

  @NonNull
  public final LinearLayout llRegisterRegion;

  @NonNull
  public final LinearLayout llRegisterSex;

  @NonNull
  public final View rule;

  @NonNull
  public final View rule3;

  @NonNull
  public final TextView tvRegisterMechanism;

  @NonNull
  public final TextView tvRegisterRegion;

  @NonNull
  public final TextView tvRegisterSex;

  @NonNull
  public final View xieyi1;

  /**
   * Nineteen views arrive in a fixed order that the subclass's super call must mirror; since
   * several parameters share a type, a swap would compile and cast but bind the wrong view.
   */
  protected ActivityNewRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, View agreeCb, View agreeCb1, LinearLayout agreement, Button btRegister, CheckBox cbAgree, EditText etRegisterCode, EditText etRegisterName, EditText etRegisterPhone, TextView getVerifyCode, CountDownButton getVerifyCodeUn, LinearLayout llRegisterMechanism, LinearLayout llRegisterRegion, LinearLayout llRegisterSex, View rule, View rule3, TextView tvRegisterMechanism, TextView tvRegisterRegion, TextView tvRegisterSex, View xieyi1) {
    // Forwards the component, root and local field count to ViewDataBinding before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // From here each public final field receives its view once and can never be reassigned.
    this.agreeCb = agreeCb;
    this.agreeCb1 = agreeCb1;
    this.agreement = agreement;
    this.btRegister = btRegister;
    this.cbAgree = cbAgree;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterName = etRegisterName;
    this.etRegisterPhone = etRegisterPhone;
    this.getVerifyCode = getVerifyCode;
    this.getVerifyCodeUn = getVerifyCodeUn;
    this.llRegisterMechanism = llRegisterMechanism;
    this.llRegisterRegion = llRegisterRegion;
    this.llRegisterSex = llRegisterSex;
    this.rule = rule;
    this.rule3 = rule3;
    this.tvRegisterMechanism = tvRegisterMechanism;
    this.tvRegisterRegion = tvRegisterRegion;
    this.tvRegisterSex = tvRegisterSex;
    this.xieyi1 = xieyi1;
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Completes the call with the default component and the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated view or only supplies
    // its layout parameters.
    return ViewDataBinding.<ActivityNewRegisterBinding>inflateInternal(inflater, R.layout.activity_new_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityNewRegisterBinding>inflateInternal(inflater, R.layout.activity_new_register, null, false, component);
  }

  public static ActivityNewRegisterBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_new_register, whose binding is of this
    // type.
    return (ActivityNewRegisterBinding)bind(component, view, R.layout.activity_new_register);
  }
}

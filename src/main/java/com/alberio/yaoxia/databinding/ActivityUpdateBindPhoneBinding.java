/*
 * Typed handle on the activity_update_bind_phone layout: phone and code EditTexts, a
 * CountDownButton for requesting a code, a confirm button and three TextViews. The inflate
 * overloads build the tree through ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads wrap one that already exists. Each falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass hands the views to
 * the protected constructor, which stores them in final fields.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CountDownButton;

public abstract class ActivityUpdateBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  /**
   * Declared with the app's own CountDownButton type rather than a plain Button. The layout must
   * therefore use that widget, or the cast from the mapped view fails with a ClassCastException.
   */
  @NonNull
  public final CountDownButton btGetCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tv61;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView yz;

  protected ActivityUpdateBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, CountDownButton btGetCode, EditText etPhone,
      EditText etVerifyCode, TextView tv61, TextView tvPhone, TextView yz) {
    // The base class is set up before the final view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is set exactly once. The two EditText parameters are the same type, so swapping
    // them would compile but exchange the phone and code fields.
    this.btConfirm = btConfirm;
    this.btGetCode = btGetCode;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.tv61 = tv61;
    this.tvPhone = tvPhone;
    this.yz = yz;
  }

  @NonNull
  public static ActivityUpdateBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only sets layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_update_bind_phone and attaches its binding to the tree in one call.
    return ViewDataBinding.<ActivityUpdateBindPhoneBinding>inflateInternal(inflater, R.layout.activity_update_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the null/false overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, and no container layout parameters are applied.
    return ViewDataBinding.<ActivityUpdateBindPhoneBinding>inflateInternal(inflater, R.layout.activity_update_bind_phone, null, false, component);
  }

  public static ActivityUpdateBindPhoneBinding bind(@NonNull View view) {
    // Wraps a tree inflated by other means, such as setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from activity_update_bind_phone.
    return (ActivityUpdateBindPhoneBinding)bind(component, view, R.layout.activity_update_bind_phone);
  }
}

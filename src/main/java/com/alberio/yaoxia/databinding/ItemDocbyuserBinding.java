/*
 * Exposes nineteen views of the item_docbyuser layout as final public fields. There are ten
 * TextViews, five ImageViews, two LinearLayouts, one CircleImageView and one plain View. The
 * protected constructor takes the views from a subclass in alphabetical field order and stores
 * them after the superclass has recorded the component, root and field count. The static inflate
 * overloads build the layout with its binding, and bind wraps a view tree that already exists. The
 * short overloads pass DataBindingUtil's default component on to the deprecated overloads, which
 * call into ViewDataBinding with R.layout.item_docbyuser.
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
import com.alberio.yaoxia.widget.CircleImageView;

public abstract class ItemDocbyuserBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView address3;

  @NonNull
  public final TextView age;

  /**
   * binganLl and shoppingCheckBox2 are both LinearLayouts, so either can host child views or take
   * click listeners as a group.
   */
  @NonNull
  public final LinearLayout binganLl;

  @NonNull
  public final ImageView checkBox1;

  @NonNull
  public final ImageView deleteRed;

  @NonNull
  public final ImageView imPatientType;

  /**
   * Typed as the app's CircleImageView rather than ImageView, so its own methods are available
   * without a cast.
   */
  @NonNull
  public final CircleImageView mineHead;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView rightArr;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout shoppingCheckBox2;

  @NonNull
  public final TextView tvSendCoupon;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userTime;

  @NonNull
  public final TextView userType;

  /**
   * Declared as a plain View, so callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View vDot;

  protected ItemDocbyuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView address2, TextView address3, TextView age, LinearLayout binganLl,
      ImageView checkBox1, ImageView deleteRed, ImageView imPatientType, CircleImageView mineHead,
      TextView phone, ImageView rightArr, TextView sex, LinearLayout shoppingCheckBox2,
      TextView tvSendCoupon, TextView type, ImageView userImg, TextView userTime, TextView userType,
      View vDot) {
    // The order of the view parameters follows field names alphabetically, not their place in the
    // layout. Many of them share a type, so an argument passed in the wrong position would still
    // compile but would bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.address2 = address2;
    this.address3 = address3;
    this.age = age;
    this.binganLl = binganLl;
    this.checkBox1 = checkBox1;
    this.deleteRed = deleteRed;
    this.imPatientType = imPatientType;
    this.mineHead = mineHead;
    this.phone = phone;
    this.rightArr = rightArr;
    this.sex = sex;
    this.shoppingCheckBox2 = shoppingCheckBox2;
    this.tvSendCoupon = tvSendCoupon;
    this.type = type;
    this.userImg = userImg;
    this.userTime = userTime;
    this.userType = userType;
    this.vDot = vDot;
  }

  @NonNull
  public static ItemDocbyuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocbyuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which XML is inflated and which binding class the library
    // creates for it.
    return ViewDataBinding.<ItemDocbyuserBinding>inflateInternal(inflater, R.layout.item_docbyuser, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocbyuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocbyuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<ItemDocbyuserBinding>inflateInternal(inflater, R.layout.item_docbyuser, null, false, component);
  }

  public static ItemDocbyuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocbyuserBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root of an item_docbyuser tree. The binding is found by that layout id and then
    // cast.
    return (ItemDocbyuserBinding)bind(component, view, R.layout.item_docbyuser);
  }
}

/*
 * Declares the typed view fields for the fragment_mine layout and the static inflate and bind
 * entry points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_mine. Every bind overload hands an inflated view to the library by the
 * same layout id. The subclass fills the final fields through the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Most fields are plain View; only the five ll fields and myHome are typed, so callers cast
   * before using type-specific methods.
   */
  @NonNull
  public final View customPhone;

  @NonNull
  public final View docBkjhz;

  @NonNull
  public final View docFxfdd;

  @NonNull
  public final View docRujian;

  @NonNull
  public final View docRz;

  @NonNull
  public final View docWdjq;

  @NonNull
  public final View docWdkc;

  @NonNull
  public final View docWdqb;

  @NonNull
  public final View docYfbzgl;

  @NonNull
  public final View docYizhu;

  @NonNull
  public final View doctormineAddress;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llClinical;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llNewWallet;

  @NonNull
  public final LinearLayout llShareEarnings;

  @NonNull
  public final View mineShezhiRl;

  @NonNull
  public final RelativeLayout myHome;

  @NonNull
  public final View sendAnnouncement;

  @NonNull
  public final View suggest;

  @NonNull
  public final View walletHome;

  @NonNull
  public final View yaoqign;

  /**
   * Arguments must come in field order. Sixteen of them are View and five are LinearLayout, so a
   * swapped pair compiles and silently binds the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, View customPhone, View docBkjhz, View docFxfdd, View docRujian, View docRz, View docWdjq, View docWdkc, View docWdqb, View docYfbzgl, View docYizhu, View doctormineAddress, LinearLayout llCart, LinearLayout llClinical, LinearLayout llMyOrder, LinearLayout llNewWallet, LinearLayout llShareEarnings, View mineShezhiRl, RelativeLayout myHome, View sendAnnouncement, View suggest, View walletHome, View yaoqign) {
    // FragmentMineBindingImpl passes 0 for _localFieldCount, as it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.customPhone = customPhone;
    this.docBkjhz = docBkjhz;
    this.docFxfdd = docFxfdd;
    this.docRujian = docRujian;
    this.docRz = docRz;
    this.docWdjq = docWdjq;
    this.docWdkc = docWdkc;
    this.docWdqb = docWdqb;
    this.docYfbzgl = docYfbzgl;
    this.docYizhu = docYizhu;
    this.doctormineAddress = doctormineAddress;
    this.llCart = llCart;
    this.llClinical = llClinical;
    this.llMyOrder = llMyOrder;
    this.llNewWallet = llNewWallet;
    this.llShareEarnings = llShareEarnings;
    this.mineShezhiRl = mineShezhiRl;
    this.myHome = myHome;
    this.sendAnnouncement = sendAnnouncement;
    this.suggest = suggest;
    this.walletHome = walletHome;
    this.yaoqign = yaoqign;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root supplies only layout parameters; with true, the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mine; a binding for another layout
    // fails it.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

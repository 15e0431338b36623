/*
 * Binding type for activity_select_spec, giving typed access to ten views. Besides plain TextView,
 * ImageView and RecyclerView fields, it holds the app's own LastInputEditText,
 * RoundCornerImageView and MediumBoldTextView types. Instances come only from the static inflate
 * and bind methods, which route through ViewDataBinding to create the concrete subclass that
 * supplies the views.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.LastInputEditText;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.RoundCornerImageView;

public abstract class ActivitySelectSpecBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAddCart;

  @NonNull
  public final ImageView btCartAdd;

  @NonNull
  public final ImageView btCartMinus;

  @NonNull
  public final TextView btPayNow;

  /**
   * Typed as LastInputEditText rather than EditText, so methods of that class are reachable
   * without a cast.
   */
  @NonNull
  public final LastInputEditText etCartNum;

  @NonNull
  public final ImageView imClose;

  /**
   * Declared as RoundCornerImageView, so the layout element with this id must be of that class or
   * a subclass.
   */
  @NonNull
  public final RoundCornerImageView imGoodsPic;

  @NonNull
  public final RecyclerView rlvSpec;

  @NonNull
  public final MediumBoldTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsStock;

  /**
   * Assigns the views in the order given. btCartAdd, btCartMinus and imClose are all ImageView, so
   * a caller that swaps them compiles but wires the wrong view to each field.
   */
  protected ActivitySelectSpecBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btAddCart, ImageView btCartAdd, ImageView btCartMinus, TextView btPayNow, LastInputEditText etCartNum, ImageView imClose, RoundCornerImageView imGoodsPic, RecyclerView rlvSpec, MediumBoldTextView tvGoodsPrice, TextView tvGoodsStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddCart = btAddCart;
    this.btCartAdd = btCartAdd;
    this.btCartMinus = btCartMinus;
    this.btPayNow = btPayNow;
    this.etCartNum = etCartNum;
    this.imClose = imClose;
    this.imGoodsPic = imGoodsPic;
    this.rlvSpec = rlvSpec;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsStock = tvGoodsStock;
  }

  @NonNull
  public static ActivitySelectSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSpecBinding>inflateInternal(inflater, R.layout.activity_select_spec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree with no parent and attachToRoot false, so the caller decides where the root
    // goes.
    return ViewDataBinding.<ActivitySelectSpecBinding>inflateInternal(inflater, R.layout.activity_select_spec, null, false, component);
  }

  public static ActivitySelectSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from activity_select_spec and
    // casts it to this type.
    return (ActivitySelectSpecBinding)bind(component, view, R.layout.activity_select_spec);
  }
}

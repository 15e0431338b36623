/*
 * Exposes the two id'd views of the item_sl_pharmacy_area layout, an ImageView and a TextView, as
 * typed public fields. It also offers static factories to obtain the binding. The inflate
 * overloads create a fresh tree from the layout, and bind attaches to an already inflated one; the
 * overloads without a component use DataBindingUtil's default component.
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
import com.alberio.yaoxia.R;

public abstract class ItemSlPharmacyAreaBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned only by the constructor, with views the concrete
   * subclass located.
   */
  @NonNull
  public final ImageView imLabel;

  @NonNull
  public final TextView tvName;

  protected ItemSlPharmacyAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imLabel, TextView tvName) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imLabel = imLabel;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSlPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated tree is added to it.
    return ViewDataBinding.<ItemSlPharmacyAreaBinding>inflateInternal(inflater, R.layout.item_sl_pharmacy_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemSlPharmacyAreaBinding>inflateInternal(inflater, R.layout.item_sl_pharmacy_area, null, false, component);
  }

  public static ItemSlPharmacyAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlPharmacyAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so that the binding for item_sl_pharmacy_area is the one
    // returned, which makes the cast hold.
    return (ItemSlPharmacyAreaBinding)bind(component, view, R.layout.item_sl_pharmacy_area);
  }
}

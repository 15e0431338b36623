/*
 * Gives typed access to the views of the dialog_replace_pharmacy layout through the androidx data
 * binding library. Callers either inflate the layout or bind an already inflated view using the
 * static factories. Both paths end in ViewDataBinding, which creates the concrete subclass, and
 * that subclass fills the twelve final view fields through the protected constructor. Every
 * factory without a component argument only adds DataBindingUtil's default component and delegates
 * to its deprecated overload.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CircleImageView;

public abstract class DialogReplacePharmacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final ImageView imCurrentTag;

  @NonNull
  public final CircleImageView imPharmacyPhoto;

  @NonNull
  public final ImageView imReplaceClose;

  @NonNull
  public final LinearLayout llPharmacyDefault;

  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final RelativeLayout rlPharmacyDefault;

  @NonNull
  public final RecyclerView rlvPharmacy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLackDrug;

  @NonNull
  public final TextView tvPharmacyName;

  /**
   * Receives each view already looked up by the subclass and stores it once. The fields are final,
   * so a binding keeps the same views for its whole life. _localFieldCount passes through to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected DialogReplacePharmacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCheck, ImageView imCurrentTag, CircleImageView imPharmacyPhoto,
      ImageView imReplaceClose, LinearLayout llPharmacyDefault, LinearLayout llReplace,
      RelativeLayout rlPharmacyDefault, RecyclerView rlvPharmacy, TextView tvCancel,
      TextView tvConfirm, TextView tvLackDrug, TextView tvPharmacyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCheck = imCheck;
    this.imCurrentTag = imCurrentTag;
    this.imPharmacyPhoto = imPharmacyPhoto;
    this.imReplaceClose = imReplaceClose;
    this.llPharmacyDefault = llPharmacyDefault;
    this.llReplace = llReplace;
    this.rlPharmacyDefault = rlPharmacyDefault;
    this.rlvPharmacy = rlvPharmacy;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLackDrug = tvLackDrug;
    this.tvPharmacyName = tvPharmacyName;
  }

  @NonNull
  public static DialogReplacePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none has been set, and the deprecated overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_replace_pharmacy, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DialogReplacePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_replace_pharmacy and returns its binding. The new
    // views are added to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<DialogReplacePharmacyBinding>inflateInternal(inflater, R.layout.dialog_replace_pharmacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplacePharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_replace_pharmacy, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DialogReplacePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attach to false. The returned binding's root view therefore has no
    // parent, and the caller must add it, for example as a dialog's content view.
    return ViewDataBinding.<DialogReplacePharmacyBinding>inflateInternal(inflater, R.layout.dialog_replace_pharmacy, null, false, component);
  }

  /**
   * Meant for a view that is the root of this layout, such as one inflated from
   * dialog_replace_pharmacy by other means.
   */
  public static DialogReplacePharmacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogReplacePharmacyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by this layout id and returns the general type.
    // The cast to this class only holds for views of dialog_replace_pharmacy.
    return (DialogReplacePharmacyBinding)bind(component, view, R.layout.dialog_replace_pharmacy);
  }
}

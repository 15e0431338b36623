/*
 * Declares the typed view holder for the activity_select_patient2_contact layout: fourteen public
 * final view fields, each assigned once by the constructor, plus static inflate and bind entry
 * points. The layout's root is not among these fields; ActivitySelectPatient2ContactBindingImpl
 * keeps it privately. Each plain overload supplies DataBindingUtil's default component to a
 * deprecated overload. That overload passes this layout id to inflateInternal or bind and casts
 * the result.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class ActivitySelectPatient2ContactBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 2, which its table maps from R.id.back.
   */
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imSearchDelete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llSelectContent;

  @NonNull
  public final LinearLayout llSelectNo;

  @NonNull
  public final LinearLayout llSelectPatient;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RecyclerView rlvPatient;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final ImageView searchIv2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as MediumBoldTextView, so the view at R.id.tv_search in the layout must be that widget,
   * or the Impl's cast of slot 7 fails.
   */
  @NonNull
  public final MediumBoldTextView tvSearch;

  @NonNull
  public final TextView tvSelectPatient;

  /**
   * Parameters are in case-sensitive field-name order, which is why imSearchDelete comes before
   * img: uppercase S sorts before lowercase g. Several neighbours share a type, so a reorder still
   * compiles but binds the wrong views.
   */
  protected ActivitySelectPatient2ContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, ImageView imSearchDelete, ImageView img,
      LinearLayout llSelectContent, LinearLayout llSelectNo, LinearLayout llSelectPatient,
      RelativeLayout mineTitle, RecyclerView rlvPatient, EditText searchEtInput,
      ImageView searchIv2, TextView titleText, TextView tvSave, MediumBoldTextView tvSearch,
      TextView tvSelectPatient) {
    // The local field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imSearchDelete = imSearchDelete;
    this.img = img;
    this.llSelectContent = llSelectContent;
    this.llSelectNo = llSelectNo;
    this.llSelectPatient = llSelectPatient;
    this.mineTitle = mineTitle;
    this.rlvPatient = rlvPatient;
    this.searchEtInput = searchEtInput;
    this.searchIv2 = searchIv2;
    this.titleText = titleText;
    this.tvSave = tvSave;
    this.tvSearch = tvSearch;
    this.tvSelectPatient = tvSelectPatient;
  }

  @NonNull
  public static ActivitySelectPatient2ContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPatient2ContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivitySelectPatient2ContactBinding>inflateInternal(inflater, R.layout.activity_select_patient2_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPatient2ContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPatient2ContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is inflated detached.
    return ViewDataBinding.<ActivitySelectPatient2ContactBinding>inflateInternal(inflater, R.layout.activity_select_patient2_contact, null, false, component);
  }

  public static ActivitySelectPatient2ContactBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPatient2ContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type, and the cast relies on that match.
    return (ActivitySelectPatient2ContactBinding)bind(component, view, R.layout.activity_select_patient2_contact);
  }
}

/*
 * Declares the typed view handles for the activity_rp_draft layout and the static factories that
 * create or attach a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id; each bind overload ends in ViewDataBinding.bind on an already inflated
 * view. The overloads without a component use DataBindingUtil.getDefaultComponent(). The fields
 * are filled once by the protected constructor, which the concrete subclass calls after locating
 * the views, and they are final afterwards.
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

public abstract class ActivityRpDraftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imDraftSort;

  @NonNull
  public final ImageView imSearchDelete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llDraftSort;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final LinearLayout rlSearch;

  /**
   * The list view of the screen; the adapter and layout manager are set outside this binding.
   */
  @NonNull
  public final RecyclerView rlvRp;

  /**
   * Search input; no binding expression is attached to it, so text changes are read directly from
   * this handle.
   */
  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final ImageView searchIv2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDraftSort;

  @NonNull
  public final MediumBoldTextView tvSearch;

  /**
   * Arguments arrive in alphabetical field order, and each is stored in the field of the same
   * name; _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ActivityRpDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, ImageView imDraftSort, ImageView imSearchDelete, ImageView img,
      LinearLayout llDraftSort, RelativeLayout mineTitle, LinearLayout noData,
      LinearLayout rlSearch, RecyclerView rlvRp, EditText searchEtInput, ImageView searchIv2,
      TextView titleText, TextView tvDraftSort, MediumBoldTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imDraftSort = imDraftSort;
    this.imSearchDelete = imSearchDelete;
    this.img = img;
    this.llDraftSort = llDraftSort;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.rlSearch = rlSearch;
    this.rlvRp = rlvRp;
    this.searchEtInput = searchEtInput;
    this.searchIv2 = searchIv2;
    this.titleText = titleText;
    this.tvDraftSort = tvDraftSort;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityRpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that do not supply one get the app-wide
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_rp_draft into root (attaching only if attachToRoot is
    // true) and returns the binding created for that layout.
    return ViewDataBinding.<ActivityRpDraftBinding>inflateInternal(inflater, R.layout.activity_rp_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRpDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with a null parent and no attaching, leaving the caller to add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params from the XML root cannot be resolved against a container.
    return ViewDataBinding.<ActivityRpDraftBinding>inflateInternal(inflater, R.layout.activity_rp_draft, null, false, component);
  }

  public static ActivityRpDraftBinding bind(@NonNull View view) {
    // Used when the view already exists, for example after setContentView, and only the binding
    // has to be created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRpDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_rp_draft; the layout id passed here
    // tells the binder which binding class to build.
    return (ActivityRpDraftBinding)bind(component, view, R.layout.activity_rp_draft);
  }
}

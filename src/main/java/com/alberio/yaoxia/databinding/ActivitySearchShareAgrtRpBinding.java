/*
 * Holds typed references to the fifteen views of the activity_search_share_agrt_rp layout. These
 * include a title bar with back and right-hand controls, a search row with an input, a search
 * icon, a close icon and a cancel text, and a refresh container around a list. There is also a
 * no-data block with an image, and a bottom bar with a save text. The static inflate and bind
 * methods resolve through ViewDataBinding by layout id, which yields the concrete subclass. That
 * subclass calls the protected constructor with views it has already looked up.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class ActivitySearchShareAgrtRpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitySearchRpinfo;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSearchClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvAgrt;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final MediumBoldTextView tvSearchCancel;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Assigns the fifteen views purely by position. Neighbouring parameters share types, such as the
   * three ImageView views imSearch, imSearchClose and img, or the TextView views titleText and
   * tvSave. A swapped argument therefore compiles and would wire the wrong view.
   */
  protected ActivitySearchShareAgrtRpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activitySearchRpinfo, LinearLayout back, ImageView imSearch,
      ImageView imSearchClose, ImageView img, LinearLayout llBottom, RelativeLayout mineTitle,
      LinearLayout noData, SmartRefreshLayout refreshView, RecyclerView rlvAgrt,
      EditText searchEtInput, TextView titleText, TextView tvSave,
      MediumBoldTextView tvSearchCancel, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchRpinfo = activitySearchRpinfo;
    this.back = back;
    this.imSearch = imSearch;
    this.imSearchClose = imSearchClose;
    this.img = img;
    this.llBottom = llBottom;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvAgrt = rlvAgrt;
    this.searchEtInput = searchEtInput;
    this.titleText = titleText;
    this.tvSave = tvSave;
    this.tvSearchCancel = tvSearchCancel;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Uses the default component from DataBindingUtil. Root gives the inflated tree its layout
   * params, and attachToRoot decides whether the tree is also added to root.
   */
  @NonNull
  public static ActivitySearchShareAgrtRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_search_share_agrt_rp with the given component, which is passed on to the
   * created binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchShareAgrtRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchShareAgrtRpBinding>inflateInternal(inflater, R.layout.activity_search_share_agrt_rp, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the returned root view has to be added to a container
   * by the caller.
   */
  @NonNull
  public static ActivitySearchShareAgrtRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShareAgrtRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchShareAgrtRpBinding>inflateInternal(inflater, R.layout.activity_search_share_agrt_rp, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_search_share_agrt_rp, using the
   * default component.
   */
  public static ActivitySearchShareAgrtRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding for the binding of this layout id on the view and casts it to this type.
   */
  @Deprecated
  public static ActivitySearchShareAgrtRpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchShareAgrtRpBinding)bind(component, view, R.layout.activity_search_share_agrt_rp);
  }
}

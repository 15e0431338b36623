/*
 * Declares the typed view references of the goods search layout and the static entry points that
 * inflate or bind it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload hands the layout resource to ViewDataBinding, which builds the concrete binding. The
 * constructor is protected and receives views that have already been found, so callers obtain
 * instances only through these static methods.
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

public abstract class ActivitySearchGoodsBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the subclass reads it from slot 0.
   */
  @NonNull
  public final LinearLayout activitySearchRpinfo;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSearchClose;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final EditText searchEtInput;

  /**
   * Typed as a plain View, so callers can change its visibility without knowing its concrete
   * class.
   */
  @NonNull
  public final View searchNoData;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, wrapping the goods list.
   */
  @NonNull
  public final SmartRefreshLayout srlData;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediumBoldTextView tvSearchCancel;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Fields are assigned in parameter order, so a subclass must pass views in this order, whatever
   * their slot numbers.
   */
  protected ActivitySearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitySearchRpinfo, LinearLayout back, ImageView imSearch,
      ImageView imSearchClose, RelativeLayout mineTitle, RecyclerView rlvGoods,
      EditText searchEtInput, View searchNoData, SmartRefreshLayout srlData, TextView titleText,
      MediumBoldTextView tvSearchCancel, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchRpinfo = activitySearchRpinfo;
    this.back = back;
    this.imSearch = imSearch;
    this.imSearchClose = imSearchClose;
    this.mineTitle = mineTitle;
    this.rlvGoods = rlvGoods;
    this.searchEtInput = searchEtInput;
    this.searchNoData = searchNoData;
    this.srlData = srlData;
    this.titleText = titleText;
    this.tvSearchCancel = tvSearchCancel;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root view itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is typed as Object; it still is the single place that names
   * the layout resource for no-parent inflation.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGoodsBinding>inflateInternal(inflater, R.layout.activity_search_goods, null, false, component);
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot true also adds the view to it.
   */
  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGoodsBinding>inflateInternal(inflater, R.layout.activity_search_goods, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivitySearchGoodsBinding)bind(component, view, R.layout.activity_search_goods);
  }
}

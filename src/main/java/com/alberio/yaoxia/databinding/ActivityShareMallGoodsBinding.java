/*
 * Holds typed references to the views of the activity_share_mall_goods layout: a title bar, a
 * search row, two lists, a refresh container and an empty-state view. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The views come from the concrete
 * subclass in ActivityShareMallGoodsBindingImpl, which finds them in the inflated tree and passes
 * them to the protected constructor. Callers then use the final fields directly.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityShareMallGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * Declared as a plain View, so callers get only the View API here, whatever element the layout
   * uses.
   */
  @NonNull
  public final View noData;

  /**
   * Typed as the SmartRefreshLayout library's container, so the layout element with this id must
   * be that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvFilter;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Called by the subclass with views it has already found. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is handed unchanged to ViewDataBinding.
   */
  protected ActivityShareMallGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, LinearLayout llSearchGoods, RelativeLayout mineTitle, View noData,
      SmartRefreshLayout refreshView, RecyclerView rlvFilter, RecyclerView rlvGoods,
      TextView titleText, TextView tvSearchHint, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llSearchGoods = llSearchGoods;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvFilter = rlvFilter;
    this.rlvGoods = rlvGoods;
    this.titleText = titleText;
    this.tvSearchHint = tvSearchHint;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityShareMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new view. A null root supplies none.
    return ViewDataBinding.<ActivityShareMallGoodsBinding>inflateInternal(inflater, R.layout.activity_share_mall_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The layout's top-level layout parameters
    // therefore take effect only once the caller adds the view to a parent.
    return ViewDataBinding.<ActivityShareMallGoodsBinding>inflateInternal(inflater, R.layout.activity_share_mall_goods, null, false, component);
  }

  public static ActivityShareMallGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMallGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an already inflated activity_share_mall_goods tree. The cast
    // relies on the binding found for that layout id being this type.
    return (ActivityShareMallGoodsBinding)bind(component, view, R.layout.activity_share_mall_goods);
  }
}

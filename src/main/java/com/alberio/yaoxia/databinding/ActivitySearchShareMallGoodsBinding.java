/*
 * Holds typed references to the twelve views of the activity_search_share_mall_goods layout. These
 * are a title bar with back and right-hand controls, a search row with an input, a search icon, a
 * close icon and a cancel text, and a refresh container around a goods list. The empty-result view
 * is kept only as a plain View. The static inflate and bind methods go through ViewDataBinding
 * with this layout id, which returns the concrete subclass. That subclass supplies the views to
 * the protected constructor.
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

public abstract class ActivitySearchShareMallGoodsBinding extends ViewDataBinding {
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
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final EditText searchEtInput;

  /**
   * Typed as a plain View, so any method beyond View needs a cast by the caller.
   */
  @NonNull
  public final View searchNoData;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediumBoldTextView tvSearchCancel;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Stores the twelve views in parameter order. The LinearLayout pair activitySearchRpinfo and
   * back, and the ImageView pair imSearch and imSearchClose, have matching types, so a swap would
   * compile unnoticed.
   */
  protected ActivitySearchShareMallGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activitySearchRpinfo, LinearLayout back, ImageView imSearch,
      ImageView imSearchClose, RelativeLayout mineTitle, SmartRefreshLayout refreshView,
      RecyclerView rlvGoods, EditText searchEtInput, View searchNoData, TextView titleText,
      MediumBoldTextView tvSearchCancel, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchRpinfo = activitySearchRpinfo;
    this.back = back;
    this.imSearch = imSearch;
    this.imSearchClose = imSearchClose;
    this.mineTitle = mineTitle;
    this.refreshView = refreshView;
    this.rlvGoods = rlvGoods;
    this.searchEtInput = searchEtInput;
    this.searchNoData = searchNoData;
    this.titleText = titleText;
    this.tvSearchCancel = tvSearchCancel;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Delegates with the default component from DataBindingUtil. When attachToRoot is true the
   * inflated tree is added to root, and otherwise root only provides layout params.
   */
  @NonNull
  public static ActivitySearchShareMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_search_share_mall_goods with an explicit component, which is passed on to
   * the binding that is produced.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchShareMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchShareMallGoodsBinding>inflateInternal(inflater, R.layout.activity_search_share_mall_goods, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the caller attaches the returned root view and its layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivitySearchShareMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShareMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchShareMallGoodsBinding>inflateInternal(inflater, R.layout.activity_search_share_mall_goods, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_search_share_mall_goods, using the
   * default component.
   */
  public static ActivitySearchShareMallGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id on the view through ViewDataBinding and casts it to
   * this type.
   */
  @Deprecated
  public static ActivitySearchShareMallGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchShareMallGoodsBinding)bind(component, view, R.layout.activity_search_share_mall_goods);
  }
}

/*
 * Gives typed access to the ten views of R.layout.activity_goods_eval as public final fields,
 * which the concrete subclass fills once through the protected constructor. Callers get an
 * instance only from the static factories. Each non-deprecated factory forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). That twin then hands this layout id to
 * ViewDataBinding.inflateInternal or bind.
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
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class ActivityGoodsEvalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvEval;

  @NonNull
  public final RecyclerView rlvTag;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediumBoldTextView tvSortDefault;

  @NonNull
  public final MediumBoldTextView tvSortTime;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Arguments are positional and several share a type. A subclass that swaps rlvEval and rlvTag,
   * or tvSortDefault and tvSortTime, still compiles but points each field at the other view.
   */
  protected ActivityGoodsEvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, View noData, SmartRefreshLayout refresh,
      RecyclerView rlvEval, RecyclerView rlvTag, TextView titleText,
      MediumBoldTextView tvSortDefault, MediumBoldTextView tvSortTime, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.refresh = refresh;
    this.rlvEval = rlvEval;
    this.rlvTag = rlvTag;
    this.titleText = titleText;
    this.tvSortDefault = tvSortDefault;
    this.tvSortTime = tvSortTime;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityGoodsEvalBinding inflate(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsEvalBinding inflate(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the matching binding subclass both happen inside inflateInternal,
    // keyed by this layout id.
    return ViewDataBinding.<ActivityGoodsEvalBinding>inflateInternal(layoutInflater, R.layout.activity_goods_eval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsEvalBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsEvalBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Passing a null root and false creates the view with no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityGoodsEvalBinding>inflateInternal(layoutInflater, R.layout.activity_goods_eval, null, false, component);
  }

  public static ActivityGoodsEvalBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_goods_eval, since the deprecated
    // overload binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsEvalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the caller receives the typed view fields
    // directly.
    return (ActivityGoodsEvalBinding)bind(component, view, R.layout.activity_goods_eval);
  }
}

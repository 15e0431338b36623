/*
 * Holds typed references to the twelve views of the activity_search_shopping_order layout. These
 * are a title bar with back and right-hand controls, a search row with an input, a search icon, a
 * close icon and a cancel text, a refresh container around a list, and a plain View for empty
 * results. Every static inflate and bind method resolves through ViewDataBinding by this layout
 * id, which produces the concrete subclass. That subclass calls the protected constructor with
 * views it has already found.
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

public abstract class ActivitySearchShoppingOrderBinding extends ViewDataBinding {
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
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final EditText searchEtInput;

  /**
   * Held only as a View, so callers cast it before using any subclass method.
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
   * Assigns the twelve views by position. activitySearchRpinfo and back are both LinearLayout, and
   * imSearch and imSearchClose are both ImageView, so a swapped pair would still compile and wire
   * the wrong view.
   */
  protected ActivitySearchShoppingOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activitySearchRpinfo, LinearLayout back, ImageView imSearch,
      ImageView imSearchClose, RelativeLayout mineTitle, SmartRefreshLayout refresh,
      RecyclerView rlvGoods, EditText searchEtInput, View searchNoData, TextView titleText,
      MediumBoldTextView tvSearchCancel, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchRpinfo = activitySearchRpinfo;
    this.back = back;
    this.imSearch = imSearch;
    this.imSearchClose = imSearchClose;
    this.mineTitle = mineTitle;
    this.refresh = refresh;
    this.rlvGoods = rlvGoods;
    this.searchEtInput = searchEtInput;
    this.searchNoData = searchNoData;
    this.titleText = titleText;
    this.tvSearchCancel = tvSearchCancel;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Forwards to the full overload with the default component from DataBindingUtil. Root provides
   * layout params, and attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivitySearchShoppingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_search_shopping_order with the given component, which is passed on to the
   * created binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchShoppingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchShoppingOrderBinding>inflateInternal(inflater, R.layout.activity_search_shopping_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller has to add the returned root view to a
   * container.
   */
  @NonNull
  public static ActivitySearchShoppingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShoppingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchShoppingOrderBinding>inflateInternal(inflater, R.layout.activity_search_shopping_order, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_search_shopping_order, using the
   * default component.
   */
  public static ActivitySearchShoppingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for this layout id on the view from ViewDataBinding and casts it to this
   * type.
   */
  @Deprecated
  public static ActivitySearchShoppingOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchShoppingOrderBinding)bind(component, view, R.layout.activity_search_shopping_order);
  }
}

/*
 * Holds typed references to the nine views of the activity_search_rp_order layout, so callers
 * reach them without looking them up by id. Those views are a title row with a search input, an
 * icon and a cancel text, a refresh container around a list, and two EmptyView views. Every static
 * inflate and bind method ends in ViewDataBinding, which builds the concrete subclass for this
 * layout id. The protected constructor is reached from that subclass, which passes in views it has
 * already found.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivitySearchRpOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitySearchRpinfo;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvPre;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final ImageView searchIv2;

  @NonNull
  public final EmptyView searchNoData;

  @NonNull
  public final LinearLayout titleHead;

  /**
   * Stores each view handed over by the subclass. Arguments are matched only by position, so the
   * two EmptyView parameters, noData and searchNoData, would be swapped silently if passed in the
   * wrong order.
   */
  protected ActivitySearchRpOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitySearchRpinfo, TextView cancel, EmptyView noData,
      SmartRefreshLayout refresh, RecyclerView rlvPre, EditText searchEtInput, ImageView searchIv2,
      EmptyView searchNoData, LinearLayout titleHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchRpinfo = activitySearchRpinfo;
    this.cancel = cancel;
    this.noData = noData;
    this.refresh = refresh;
    this.rlvPre = rlvPre;
    this.searchEtInput = searchEtInput;
    this.searchIv2 = searchIv2;
    this.searchNoData = searchNoData;
    this.titleHead = titleHead;
  }

  /**
   * Passes the default component from DataBindingUtil to the full overload. The root supplies
   * layout params for the inflated tree, and when attachToRoot is true the tree is also added to
   * root.
   */
  @NonNull
  public static ActivitySearchRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchRpOrderBinding>inflateInternal(inflater, R.layout.activity_search_rp_order, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not attached
   * anywhere and the caller must add it to a container.
   */
  @NonNull
  public static ActivitySearchRpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchRpOrderBinding>inflateInternal(inflater, R.layout.activity_search_rp_order, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_search_rp_order, using the default
   * component, and casts the result to this binding type.
   */
  public static ActivitySearchRpOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchRpOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchRpOrderBinding)bind(component, view, R.layout.activity_search_rp_order);
  }
}

/*
 * Declares typed references to the views of the activity_share_agrt_rp layout: a bottom bar, a
 * search area, an app EmptyView, a SmartRefreshLayout wrapping a RecyclerView, and two text views.
 * It also offers the static inflate and bind entry points for that layout. All inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_share_agrt_rp. The bind overloads
 * resolve or create the binding through ViewDataBinding.bind, and the concrete subclass fills the
 * fields through the protected constructor.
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
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShareAgrtRpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llSearchGoods;

  /**
   * Typed as the app's own com.alberio.yaoxia.widget.EmptyView, so the layout must use that class
   * for the view with this id.
   */
  @NonNull
  public final EmptyView noData;

  /**
   * A SmartRefreshLayout from the com.scwang.smart.refresh library. Its class in the layout must
   * match this type exactly or the subclass cast fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvAgrt;

  @NonNull
  public final TextView tvRpShare;

  @NonNull
  public final TextView tvSave;

  /**
   * Fields are set in parameter order. A subclass passes views in this order, and _localFieldCount
   * is the number of observed fields the superclass tracks.
   */
  protected ActivityShareAgrtRpBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBottom, RelativeLayout llSearchGoods, EmptyView noData, SmartRefreshLayout refreshView, RecyclerView rlvAgrt, TextView tvRpShare, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llSearchGoods = llSearchGoods;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvAgrt = rlvAgrt;
    this.tvRpShare = tvRpShare;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityShareAgrtRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAgrtRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root, when not null,
    // only provides layout params.
    return ViewDataBinding.<ActivityShareAgrtRpBinding>inflateInternal(inflater, R.layout.activity_share_agrt_rp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAgrtRpBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAgrtRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and must be added by the
    // caller.
    return ViewDataBinding.<ActivityShareAgrtRpBinding>inflateInternal(inflater, R.layout.activity_share_agrt_rp, null, false, component);
  }

  public static ActivityShareAgrtRpBinding bind(@NonNull View view) {
    // Applies the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAgrtRpBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves or creates the binding for view under this layout id. The cast expects the tree to
    // come from activity_share_agrt_rp.
    return (ActivityShareAgrtRpBinding)bind(component, view, R.layout.activity_share_agrt_rp);
  }
}

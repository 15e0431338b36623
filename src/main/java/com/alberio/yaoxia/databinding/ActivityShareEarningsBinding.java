/*
 * Gives typed access to the views of the activity_share_earnings layout: a RelativeLayout title
 * bar, an EmptyView, a SmartRefreshLayout, a RecyclerView list and a TextView. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.activity_share_earnings. The instance it
 * returns fills the five final fields through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so both
 * paths give the same kind of instance.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityShareEarningsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvShare;

  @NonNull
  public final TextView tvShareEarning;

  /**
   * ActivityShareEarningsBindingImpl calls this with views read from slots 1 to 5 of its bindings
   * array, in this parameter order. The order here must stay in step with that call, or a view is
   * cast to the wrong type.
   */
  protected ActivityShareEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout mineTitle, EmptyView noData, SmartRefreshLayout refresh, RecyclerView rlvShare, TextView tvShareEarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.refresh = refresh;
    this.rlvShare = rlvShare;
    this.tvShareEarning = tvShareEarning;
  }

  @NonNull
  public static ActivityShareEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, root only supplies layout params and the inflated
    // tree is not added to it.
    return ViewDataBinding.<ActivityShareEarningsBinding>inflateInternal(inflater, R.layout.activity_share_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the caller attaches getRoot() itself, for example
    // through setContentView.
    return ViewDataBinding.<ActivityShareEarningsBinding>inflateInternal(inflater, R.layout.activity_share_earnings, null, false, component);
  }

  public static ActivityShareEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree already inflated from activity_share_earnings. Nothing
    // is inflated here; the cast narrows the general binding type.
    return (ActivityShareEarningsBinding)bind(component, view, R.layout.activity_share_earnings);
  }
}

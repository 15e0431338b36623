/*
 * Gives typed access to the thirteen views of activity_donate_detail: image views, text views, a
 * RecyclerView, and the project's PullToRefreshLayout and PullableScrollView. Callers obtain it
 * through static inflate or bind methods, which all pass R.layout.activity_donate_detail to
 * ViewDataBinding. The concrete type, ActivityDonateDetailBindingImpl, looks the views up once and
 * passes them to the protected constructor. After that the fields stay fixed for the life of the
 * binding.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableScrollView;

public abstract class ActivityDonateDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imDonate;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvDonate;

  @NonNull
  public final PullableScrollView scoview;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvDonateMsg;

  @NonNull
  public final TextView tvDonateName;

  @NonNull
  public final TextView tvDonateNum;

  @NonNull
  public final TextView tvDonateTime;

  @NonNull
  public final TextView tvPatientName;

  /**
   * Arguments are matched by position, not by name. Swapping two TextView parameters here would
   * silently point, for example, tvDonateName at the donate-number view, because the subclass
   * casts bindings[10] and bindings[11] in this order.
   */
  protected ActivityDonateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout back, ImageView imDonate, ImageView imHeader, RelativeLayout mineTitle, PullToRefreshLayout refreshView, RecyclerView rlvDonate, PullableScrollView scoview, TextView tvCaseNo, TextView tvDonateMsg, TextView tvDonateName, TextView tvDonateNum, TextView tvDonateTime, TextView tvPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imDonate = imDonate;
    this.imHeader = imHeader;
    this.mineTitle = mineTitle;
    this.refreshView = refreshView;
    this.rlvDonate = rlvDonate;
    this.scoview = scoview;
    this.tvCaseNo = tvCaseNo;
    this.tvDonateMsg = tvDonateMsg;
    this.tvDonateName = tvDonateName;
    this.tvDonateNum = tvDonateNum;
    this.tvDonateTime = tvDonateTime;
    this.tvPatientName = tvPatientName;
  }

  @NonNull
  public static ActivityDonateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent container, not the layout's own root. With attachToRoot false, root only
    // shapes layout parameters and the result is not added to it.
    return ViewDataBinding.<ActivityDonateDetailBinding>inflateInternal(inflater, R.layout.activity_donate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated hierarchy stays detached until the caller
    // places it.
    return ViewDataBinding.<ActivityDonateDetailBinding>inflateInternal(inflater, R.layout.activity_donate_detail, null, false, component);
  }

  public static ActivityDonateDetailBinding bind(@NonNull View view) {
    // Lets an already inflated view, for example one set as content, be wrapped without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDonateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_donate_detail, the layout id bind
    // looks up.
    return (ActivityDonateDetailBinding)bind(component, view, R.layout.activity_donate_detail);
  }
}

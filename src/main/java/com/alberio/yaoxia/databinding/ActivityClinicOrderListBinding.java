/*
 * Declares the view references for activity_clinic_order_list and the static ways to obtain them.
 * The inflate overloads that take no component pass DataBindingUtil's default component on to the
 * deprecated overloads. Those overloads inflate the layout through
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated and
 * casts the result to this type. The protected constructor only stores the views it is handed, so
 * a subclass must look them up from the layout first.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClinicOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final LinearLayout llRpTag;

  @NonNull
  public final LinearLayout llRpTime;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final FrameLayout rlTitleHead;

  @NonNull
  public final RecyclerView rlvOrder;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvRpState;

  @NonNull
  public final TextView tvRpTime;

  /**
   * Every view arrives already cast to its type. The constructor does no lookup and stores each
   * argument as it is, so the caller's argument order must match these parameters exactly.
   */
  protected ActivityClinicOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imSearch, LinearLayout llRpTag, LinearLayout llRpTime, EmptyView noData, SmartRefreshLayout refresh, FrameLayout rlTitleHead, RecyclerView rlvOrder, TextView tvClinicName, TextView tvRpState, TextView tvRpTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSearch = imSearch;
    this.llRpTag = llRpTag;
    this.llRpTime = llRpTime;
    this.noData = noData;
    this.refresh = refresh;
    this.rlTitleHead = rlTitleHead;
    this.rlvOrder = rlvOrder;
    this.tvClinicName = tvClinicName;
    this.tvRpState = tvRpState;
    this.tvRpTime = tvRpTime;
  }

  @NonNull
  public static ActivityClinicOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityClinicOrderListBinding>inflateInternal(inflater, R.layout.activity_clinic_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityClinicOrderListBinding>inflateInternal(inflater, R.layout.activity_clinic_order_list, null, false, component);
  }

  public static ActivityClinicOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_clinic_order_list. The returned binding is cast to
    // this abstract type.
    return (ActivityClinicOrderListBinding)bind(component, view, R.layout.activity_clinic_order_list);
  }
}

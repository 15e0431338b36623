/*
 * Declares typed view references for the activity_wait_for_submit_info layout. They include a
 * PullToRefreshLayout and a PullableRecycleView from the app's widget package, plus two plain
 * views named noData and noNet. ActivityWaitForSubmitInfoBindingImpl subclasses it and fills the
 * fields through the protected constructor. The inflate and bind factories reach a binding through
 * ViewDataBinding and never construct one directly. Overloads that lack a component fetch the
 * default one and forward to the overload that takes it.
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

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;

public abstract class ActivityWaitForSubmitInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * noData and noNet are typed only as View, so the field type does not tell which widget the
   * layout places there.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final View noNet;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final PullableRecycleView rlvPatient;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes views by position, and noData and noNet are adjacent View parameters, so a
   * swap between them would compile without complaint.
   */
  protected ActivityWaitForSubmitInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle, View noData, View noNet,
      PullToRefreshLayout refreshView, PullableRecycleView rlvPatient, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.noNet = noNet;
    this.refreshView = refreshView;
    this.rlvPatient = rlvPatient;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityWaitForSubmitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForSubmitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type; ViewDataBinding does the inflation and
    // the lookup of the binding for this layout id.
    return ViewDataBinding.<ActivityWaitForSubmitInfoBinding>inflateInternal(inflater, 
        R.layout.activity_wait_for_submit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitForSubmitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForSubmitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitForSubmitInfoBinding>inflateInternal(inflater, 
        R.layout.activity_wait_for_submit_info, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere; the default component is applied.
   */
  public static ActivityWaitForSubmitInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitForSubmitInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWaitForSubmitInfoBinding)bind(component, view, R.layout.activity_wait_for_submit_info);
  }
}

/*
 * Declares the typed view references of the mechanism search layout and the static methods that
 * inflate or bind it. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated variants that accept one. Those variants pass the layout resource
 * to ViewDataBinding, which constructs the concrete binding. The protected constructor only stores
 * views that have already been located, one per field, in parameter order.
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

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;

public abstract class ActivitySearchMechanismBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMechanismSearch;

  @NonNull
  public final ImageView imCancel;

  @NonNull
  public final ImageView imMechanismCancel;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout loginTitleRl;

  /**
   * Custom pull-to-refresh container from the app's pullableview package, paired with the pullable
   * list below.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  /**
   * List view from the same pullableview package, so it can take part in the pull gestures of
   * refreshView.
   */
  @NonNull
  public final PullableRecycleView rlvMechanism;

  /**
   * A LinearLayout field that happens to be named root; it is separate from the _root View that
   * the superclass receives, though a subclass may pass the same view for both.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Declared as a plain View, so only View methods such as visibility changes are available on it.
   */
  @NonNull
  public final View tip;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must match it
   * exactly.
   */
  protected ActivitySearchMechanismBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMechanismSearch, ImageView imCancel,
      ImageView imMechanismCancel, LinearLayout llBack, LinearLayout llNoData,
      RelativeLayout loginTitleRl, PullToRefreshLayout refreshView, PullableRecycleView rlvMechanism,
      LinearLayout root, View tip, TextView tvHospitalName, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMechanismSearch = etMechanismSearch;
    this.imCancel = imCancel;
    this.imMechanismCancel = imMechanismCancel;
    this.llBack = llBack;
    this.llNoData = llNoData;
    this.loginTitleRl = loginTitleRl;
    this.refreshView = refreshView;
    this.rlvMechanism = rlvMechanism;
    this.root = root;
    this.tip = tip;
    this.tvHospitalName = tvHospitalName;
    this.tvSearch = tvSearch;
  }

  /**
   * Inflates without a parent and without attaching; the caller is responsible for placing the
   * returned root.
   */
  @NonNull
  public static ActivitySearchMechanismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMechanismBinding>inflateInternal(inflater, R.layout.activity_search_mechanism, null, false, component);
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot true also adds the inflated view to
   * it.
   */
  @NonNull
  public static ActivitySearchMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMechanismBinding>inflateInternal(inflater, R.layout.activity_search_mechanism, root, attachToRoot, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static ActivitySearchMechanismBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMechanismBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (ActivitySearchMechanismBinding)bind(component, view, R.layout.activity_search_mechanism);
  }
}

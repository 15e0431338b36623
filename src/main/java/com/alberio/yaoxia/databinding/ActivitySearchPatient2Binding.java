/*
 * Declares the typed view references of the second patient search layout and the static methods
 * that create or attach the binding. The overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. Those overloads pass
 * the layout resource to ViewDataBinding, which creates the concrete binding. The protected
 * constructor stores the views that have already been found, one per field in parameter order, so
 * callers obtain instances only through inflate or bind.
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

import com.alberio.yaoxia.R;

public abstract class ActivitySearchPatient2Binding extends ViewDataBinding {
  /**
   * The root of the layout; the subclass reads it from slot 0.
   */
  @NonNull
  public final LinearLayout activitySearchPatient2;

  @NonNull
  public final TextView cancel;

  /**
   * Found by its binding tag rather than by id, according to the subclass.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchGroup;

  @NonNull
  public final LinearLayout llSearchHistory;

  /**
   * This layout holds three separate lists (group, history and patient results), each with its own
   * RecyclerView field.
   */
  @NonNull
  public final RecyclerView rlvGroup;

  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final RecyclerView rlvPatient;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final ImageView searchIv2;

  /**
   * Typed as a plain View, like tip below, so only generic View operations apply without a cast.
   */
  @NonNull
  public final View searchNoData;

  @NonNull
  public final View tip;

  @NonNull
  public final TextView tvClearHistory;

  /**
   * Each argument lands in the field of the same name, so a subclass must pass the views in
   * exactly this order.
   */
  protected ActivitySearchPatient2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitySearchPatient2, TextView cancel, LinearLayout llData,
      LinearLayout llSearch, LinearLayout llSearchGroup, LinearLayout llSearchHistory,
      RecyclerView rlvGroup, RecyclerView rlvHistory, RecyclerView rlvPatient,
      EditText searchEtInput, ImageView searchIv2, View searchNoData, View tip,
      TextView tvClearHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchPatient2 = activitySearchPatient2;
    this.cancel = cancel;
    this.llData = llData;
    this.llSearch = llSearch;
    this.llSearchGroup = llSearchGroup;
    this.llSearchHistory = llSearchHistory;
    this.rlvGroup = rlvGroup;
    this.rlvHistory = rlvHistory;
    this.rlvPatient = rlvPatient;
    this.searchEtInput = searchEtInput;
    this.searchIv2 = searchIv2;
    this.searchNoData = searchNoData;
    this.tip = tip;
    this.tvClearHistory = tvClearHistory;
  }

  /**
   * Inflates with no parent and without attaching, leaving it to the caller to place the root
   * view.
   */
  @NonNull
  public static ActivitySearchPatient2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPatient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPatient2Binding>inflateInternal(inflater, R.layout.activity_search_patient2, null, false, component);
  }

  /**
   * A non-null root provides layout parameters; attachToRoot true additionally adds the view to
   * that parent.
   */
  @NonNull
  public static ActivitySearchPatient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPatient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPatient2Binding>inflateInternal(inflater, R.layout.activity_search_patient2, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, with no new inflation.
   */
  @NonNull
  public static ActivitySearchPatient2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPatient2Binding bind(@NonNull View view, @Nullable Object component) {
    // A cast is required because the base bind is declared to return ViewDataBinding.
    return (ActivitySearchPatient2Binding)bind(component, view, R.layout.activity_search_patient2);
  }
}

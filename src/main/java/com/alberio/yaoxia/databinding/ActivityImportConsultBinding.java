/*
 * Holds typed references for the consultation import screen: title bar, back control, a
 * SmartRefreshLayout wrapping a RecyclerView, and an EmptyView for the no-data state. A subclass
 * sets the final fields once through the constructor. Static inflate overloads create the layout
 * and bind attaches to an existing view, with the shorter forms passing the default binding
 * component.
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
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivityImportConsultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvConsult;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow field name order (back, mineTitle, noData, refreshView, rlvConsult,
   * titleText); a subclass must pass its views in that same order.
   */
  protected ActivityImportConsultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle, EmptyView noData,
      SmartRefreshLayout refreshView, RecyclerView rlvConsult, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvConsult = rlvConsult;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityImportConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the import consult layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityImportConsultBinding>inflateInternal(inflater, R.layout.activity_import_consult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityImportConsultBinding>inflateInternal(inflater, R.layout.activity_import_consult, null, false, component);
  }

  public static ActivityImportConsultBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind lookup for the import consult layout to this binding type.
    return (ActivityImportConsultBinding)bind(component, view, R.layout.activity_import_consult);
  }
}

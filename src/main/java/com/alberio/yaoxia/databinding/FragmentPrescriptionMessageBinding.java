/*
 * Binds the fragment_prescription_message layout, exposing its noData view, a SmartRefreshLayout
 * named refreshView and the rlvRp RecyclerView. Here noData is typed as the app's EmptyView rather
 * than a plain View, so callers get that class without casting. Instances come from the inflate
 * overloads, which create the tree, or from bind, which wraps a tree that already exists; both
 * resolve to FragmentPrescriptionMessageBindingImpl through the layout id. Each overload without a
 * component argument supplies DataBindingUtil's default component.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class FragmentPrescriptionMessageBinding extends ViewDataBinding {
  /**
   * Declared as EmptyView, so the matching slot in the inflated tree must hold that class or the
   * subclass cast fails.
   */
  @NonNull
  public final EmptyView noData;

  /**
   * This refresh layout is named refreshView, unlike the refresh field used by the other list
   * bindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvRp;

  /**
   * The subclass passes the views from its id-indexed array, so the parameter order here must
   * match the casts it performs.
   */
  protected FragmentPrescriptionMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView noData, SmartRefreshLayout refreshView, RecyclerView rlvRp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvRp = rlvRp;
  }

  @NonNull
  public static FragmentPrescriptionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go through unchanged, with their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrescriptionMessageBinding>inflateInternal(inflater, R.layout.fragment_prescription_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrescriptionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentPrescriptionMessageBinding>inflateInternal(inflater, R.layout.fragment_prescription_message, null, false, component);
  }

  public static FragmentPrescriptionMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only if view is the root of a fragment_prescription_message tree, which is what makes
    // the cast hold.
    return (FragmentPrescriptionMessageBinding)bind(component, view, R.layout.fragment_prescription_message);
  }
}

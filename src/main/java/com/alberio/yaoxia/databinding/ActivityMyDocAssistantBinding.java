/*
 * Holds typed references to the two views of the activity_my_doc_assistant layout, a RecyclerView
 * and a TextView, and supplies static factories that inflate that layout or attach to a view
 * already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id fixed, and each bind overload ends in ViewDataBinding.bind; the shorter forms pass
 * DataBindingUtil's default component. The binding object the library returns sets the final
 * fields once, through the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ActivityMyDocAssistantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvAssistant;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A subclass passes the views it located in the inflated tree, and they are stored as given;
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  protected ActivityMyDocAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvAssistant, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvAssistant = rlvAssistant;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityMyDocAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component held globally by DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_doc_assistant, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyDocAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDocAssistantBinding>inflateInternal(inflater, R.layout.activity_my_doc_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDocAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must put getRoot() into a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_doc_assistant, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyDocAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDocAssistantBinding>inflateInternal(inflater, R.layout.activity_my_doc_assistant, null, false, component);
  }

  @NonNull
  public static ActivityMyDocAssistantBinding bind(@NonNull View view) {
    // The view must be the root of activity_my_doc_assistant, because the result of the shared
    // bind call is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyDocAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyDocAssistantBinding)bind(component, view, R.layout.activity_my_doc_assistant);
  }
}

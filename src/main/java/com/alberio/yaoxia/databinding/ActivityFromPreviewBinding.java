/*
 * Holds the three id-bearing views of the form preview layout, a confirm text, the form list and a
 * StrokeTextView title, as final fields. Static factories either inflate
 * R.layout.activity_from_preview through inflateInternal or bind an already inflated view.
 * Overloads without a component argument add the default component from DataBindingUtil and
 * delegate to the deprecated overloads that take one.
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
import com.alberio.yaoxia.widget.StrokeTextView;

public abstract class ActivityFromPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final RecyclerView rlvForm;

  @NonNull
  public final StrokeTextView titleFirst;

  /**
   * Views are taken in this order and assigned once. titleFirst must be a StrokeTextView in the
   * layout.
   */
  protected ActivityFromPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btConfirm, RecyclerView rlvForm, StrokeTextView titleFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.rlvForm = rlvForm;
    this.titleFirst = titleFirst;
  }

  /**
   * attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static ActivityFromPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFromPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFromPreviewBinding>inflateInternal(inflater, R.layout.activity_from_preview, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root.
   */
  @NonNull
  public static ActivityFromPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFromPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFromPreviewBinding>inflateInternal(inflater, R.layout.activity_from_preview, null, false, component);
  }

  /**
   * The view must be the root of an activity_from_preview layout for the returned cast to hold.
   */
  public static ActivityFromPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFromPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFromPreviewBinding)bind(component, view, R.layout.activity_from_preview);
  }
}

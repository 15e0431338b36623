/*
 * Holds typed references to the views of the activity_tag2_filter layout: two text views used as
 * confirm and reset buttons, a close image and a RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the base
 * bind for the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor, and the fields then stay fixed for the binding's life.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ActivityTag2FilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView btReset;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RecyclerView rlvSku;

  protected ActivityTag2FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btConfirm, TextView btReset, ImageView imClose, RecyclerView rlvSku) {
    // The base class must be set up before the final view fields are assigned; the local field
    // count tells it how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.imClose = imClose;
    this.rlvSku = rlvSku;
  }

  @NonNull
  public static ActivityTag2FilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTag2FilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTag2FilterBinding>inflateInternal(inflater, R.layout.activity_tag2_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTag2FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTag2FilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree. The caller must add it to a
    // container, or pass it to setContentView, before it is shown.
    return ViewDataBinding.<ActivityTag2FilterBinding>inflateInternal(inflater, R.layout.activity_tag2_filter, null, false, component);
  }

  public static ActivityTag2FilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTag2FilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns the base type. The cast
    // assumes the view was inflated from activity_tag2_filter.
    return (ActivityTag2FilterBinding)bind(component, view, R.layout.activity_tag2_filter);
  }
}

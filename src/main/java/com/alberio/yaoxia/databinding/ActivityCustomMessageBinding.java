/*
 * Typed holder for three views of one layout, plus static factories that either inflate that
 * layout or wrap a view already inflated from it. Each factory without a component argument adds
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin passes
 * R.layout.activity_custom_message to ViewDataBinding, so the concrete subclass does the view
 * lookup. Callers then reach imClose, imPic and root through the final fields.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivityCustomMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imPic;

  @NonNull
  public final LinearLayout root;

  /**
   * Only subclasses call this, with views already found in the inflated tree. Because the fields
   * are final, a binding keeps the views it was built with for its whole life.
   */
  protected ActivityCustomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, ImageView imPic, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.imPic = imPic;
    this.root = root;
  }

  @NonNull
  public static ActivityCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomMessageBinding>inflateInternal(inflater, R.layout.activity_custom_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout comes back detached. Per
    // LayoutInflater, its root gets no layout params from a parent.
    return ViewDataBinding.<ActivityCustomMessageBinding>inflateInternal(inflater, R.layout.activity_custom_message, null, false, component);
  }

  public static ActivityCustomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general return type to this class for a view inflated from this
    // layout.
    return (ActivityCustomMessageBinding)bind(component, view, R.layout.activity_custom_message);
  }
}

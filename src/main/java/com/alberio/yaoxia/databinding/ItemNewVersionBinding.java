/*
 * Holds references to the item_new_version layout's title, content text, picture and two action
 * views. The inflate overloads build the tree from R.layout.item_new_version, and the bind
 * overloads wrap an existing tree. Each public overload forwards DataBindingUtil's default
 * component to a deprecated overload that accepts a component, and that overload calls
 * ViewDataBinding.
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

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.RoundCornerImageView;

public abstract class ItemNewVersionBinding extends ViewDataBinding {
  /**
   * btLaterOn and btNow are declared as TextView. Any click response must be set on them with
   * setOnClickListener by the code that owns this binding.
   */
  @NonNull
  public final TextView btLaterOn;

  @NonNull
  public final TextView btNow;

  @NonNull
  public final RoundCornerImageView imPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected ItemNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btLaterOn, TextView btNow, RoundCornerImageView imPic, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLaterOn = btLaterOn;
    this.btNow = btNow;
    this.imPic = imPic;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root at once. When it is false, the
    // caller must add it later, for example by returning it from an adapter.
    return ViewDataBinding.<ItemNewVersionBinding>inflateInternal(inflater, R.layout.item_new_version, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewVersionBinding>inflateInternal(inflater, R.layout.item_new_version, null, false, component);
  }

  @NonNull
  public static ItemNewVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_new_version. The base result is cast to this type.
    return (ItemNewVersionBinding)bind(component, view, R.layout.item_new_version);
  }
}

/*
 * Gives typed access to seven views of R.layout.activity_doc_replenish, one EditText, two
 * LinearLayout containers and four TextViews, held as public final fields of an abstract
 * ViewDataBinding. The static inflate and bind overloads all route through ViewDataBinding with
 * that one layout id, so each returns the concrete class the library builds for it. The protected
 * constructor is the only place the fields are set.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityDocReplenishBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRegisterName;

  @NonNull
  public final LinearLayout llRegisterMechanism;

  @NonNull
  public final LinearLayout llRegisterRegion;

  @NonNull
  public final TextView tvAwait;

  @NonNull
  public final TextView tvRegisterMechanism;

  @NonNull
  public final TextView tvRegisterRegion;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Subclasses pass views by position, so swapping two arguments of the same type, such as tvAwait
   * and tvSubmit, would compile and bind the wrong views.
   */
  protected ActivityDocReplenishBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etRegisterName, LinearLayout llRegisterMechanism, LinearLayout llRegisterRegion, TextView tvAwait, TextView tvRegisterMechanism, TextView tvRegisterRegion, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRegisterName = etRegisterName;
    this.llRegisterMechanism = llRegisterMechanism;
    this.llRegisterRegion = llRegisterRegion;
    this.tvAwait = tvAwait;
    this.tvRegisterMechanism = tvRegisterMechanism;
    this.tvRegisterRegion = tvRegisterRegion;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityDocReplenishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocReplenishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocReplenishBinding>inflateInternal(inflater, R.layout.activity_doc_replenish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocReplenishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocReplenishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocReplenishBinding>inflateInternal(inflater, R.layout.activity_doc_replenish, null, false, component);
  }

  public static ActivityDocReplenishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocReplenishBinding bind(@NonNull View view, @Nullable Object component) {
    // If view already carries a binding, that one is returned; otherwise a new one is built for
    // this layout id and cast to this type.
    return (ActivityDocReplenishBinding)bind(component, view, R.layout.activity_doc_replenish);
  }
}

/*
 * Typed holder for the layout_zhsz_fold1 layout. It exposes two views, the LinearLayout llZhsz1
 * and the TextView tvZxsz1Content, and offers static inflate and bind factories. Overloads that
 * take no component supply DataBindingUtil.getDefaultComponent(). The overloads that take one pass
 * R.layout.layout_zhsz_fold1 to ViewDataBinding, which returns a LayoutZhszFold1BindingImpl with
 * both fields set through the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class LayoutZhszFold1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llZhsz1;

  /**
   * Filled from binding slot 2, which the subclass maps to id tv_zxsz1_content; the field name
   * keeps that id's spelling.
   */
  @NonNull
  public final TextView tvZxsz1Content;

  /**
   * Argument order must match slots 1 and 2 in the subclass call; swapping them would put the
   * views in the wrong fields. _localFieldCount is 0 here.
   */
  protected LayoutZhszFold1Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llZhsz1, TextView tvZxsz1Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llZhsz1 = llZhsz1;
    this.tvZxsz1Content = tvZxsz1Content;
  }

  @NonNull
  public static LayoutZhszFold1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZhszFold1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutZhszFold1Binding>inflateInternal(inflater, R.layout.layout_zhsz_fold1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZhszFold1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root lacks layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZhszFold1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutZhszFold1Binding>inflateInternal(inflater, R.layout.layout_zhsz_fold1, null, false, component);
  }

  public static LayoutZhszFold1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZhszFold1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned by the library; view should be the root of a
    // layout_zhsz_fold1 hierarchy.
    return (LayoutZhszFold1Binding)bind(component, view, R.layout.layout_zhsz_fold1);
  }
}

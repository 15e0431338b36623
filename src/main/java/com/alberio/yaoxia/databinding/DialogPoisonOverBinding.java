/*
 * Declares typed fields for the ten id-bearing views of the dialog_poison_over layout: a title, a
 * scrolling content area, two lists each inside its own section, and a bottom bar holding two text
 * actions. Static factories create the binding by inflating the layout or by binding an existing
 * view. The short overloads add DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, which pass the layout id to ViewDataBinding. DialogPoisonOverBindingImpl is the
 * subclass that finds the views by id and passes them to this constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class DialogPoisonOverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbnormal;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPoisonOver;

  @NonNull
  public final NestedScrollView nslContent;

  @NonNull
  public final RecyclerView rlvAbnormal;

  @NonNull
  public final RecyclerView rlvPoison;

  @NonNull
  public final TextView tvFhxg;

  @NonNull
  public final TextView tvQzqr;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. DialogPoisonOverBindingImpl relies on this position for position: for example, its
   * bindings[6] is the first view argument and becomes llAbnormal, so changing the order here
   * means changing it there too.
   */
  protected DialogPoisonOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAbnormal, LinearLayout llBottom, LinearLayout llContent,
      LinearLayout llPoisonOver, NestedScrollView nslContent, RecyclerView rlvAbnormal,
      RecyclerView rlvPoison, TextView tvFhxg, TextView tvQzqr, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbnormal = llAbnormal;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llPoisonOver = llPoisonOver;
    this.nslContent = nslContent;
    this.rlvAbnormal = rlvAbnormal;
    this.rlvPoison = rlvPoison;
    this.tvFhxg = tvFhxg;
    this.tvQzqr = tvQzqr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPoisonOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call, so one set later through
    // DataBindingUtil.setDefaultComponent applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_poison_over, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPoisonOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree is added to root, but the fields
    // still refer to this layout's views.
    return ViewDataBinding.<DialogPoisonOverBinding>inflateInternal(inflater, R.layout.dialog_poison_over, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPoisonOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached; the root element's layout_ attributes
    // are not applied until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_poison_over, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPoisonOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is where the single-argument path ends, always with a null root and false for
    // attachToRoot.
    return ViewDataBinding.<DialogPoisonOverBinding>inflateInternal(inflater, R.layout.dialog_poison_over, null, false, component);
  }

  public static DialogPoisonOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogPoisonOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_poison_over tree, because the layout id selects the
    // binding class; the cast holds because that class extends this one.
    return (DialogPoisonOverBinding)bind(component, view, R.layout.dialog_poison_over);
  }
}

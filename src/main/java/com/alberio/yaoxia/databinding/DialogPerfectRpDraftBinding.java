/*
 * Binds the views of the dialog_perfect_rp_draft layout: a close icon, a title, a draft list and a
 * remember row made of an icon and a tip label. The class inflates that layout, or binds a view
 * already inflated from it, through static factories. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes the
 * component as an Object. That overload passes the layout id to ViewDataBinding, whose
 * layout-specific subclass locates the views and hands them to the constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MyRecyclerView;

public abstract class DialogPerfectRpDraftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imRemember;

  @NonNull
  public final LinearLayout llRemember;

  @NonNull
  public final MyRecyclerView rlvDraft;

  @NonNull
  public final TextView tvDraftTitle;

  @NonNull
  public final TextView tvRememberTip;

  /**
   * Each view is stored as given in a final field. imRemember and tvRememberTip are separate
   * fields even though both sit inside the llRemember row, so callers can change one without going
   * through the other.
   */
  protected DialogPerfectRpDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, ImageView imRemember, LinearLayout llRemember, MyRecyclerView rlvDraft,
      TextView tvDraftTitle, TextView tvRememberTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.imRemember = imRemember;
    this.llRemember = llRemember;
    this.rlvDraft = rlvDraft;
    this.tvDraftTitle = tvDraftTitle;
    this.tvRememberTip = tvRememberTip;
  }

  @NonNull
  public static DialogPerfectRpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, not cached, so a component set later through
    // DataBindingUtil.setDefaultComponent is honoured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_perfect_rp_draft, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPerfectRpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root during inflation, and
    // the fields still point at this layout's own views.
    return ViewDataBinding.<DialogPerfectRpDraftBinding>inflateInternal(inflater, R.layout.dialog_perfect_rp_draft, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPerfectRpDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the tree detached, and the root element's layout_ attributes wait
    // until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_perfect_rp_draft, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPerfectRpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and false for attachToRoot; callers that need parent-aware
    // layout parameters should use the four-argument form.
    return ViewDataBinding.<DialogPerfectRpDraftBinding>inflateInternal(inflater, R.layout.dialog_perfect_rp_draft, null, false, component);
  }

  public static DialogPerfectRpDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogPerfectRpDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_perfect_rp_draft tree, since the layout id decides
    // which binding class is built; the cast holds because that class extends this one.
    return (DialogPerfectRpDraftBinding)bind(component, view, R.layout.dialog_perfect_rp_draft);
  }
}

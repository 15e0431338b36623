/*
 * Gives typed access to the twelve views of activity_edit_grugs_item: a search row with an
 * EditText and two ImageViews, a RecyclerView, a mask View, and several TextViews used as buttons,
 * hints and title. Static inflate and bind methods create or adopt that layout through
 * ViewDataBinding using R.layout.activity_edit_grugs_item. ActivityEditGrugsItemBindingImpl
 * resolves the views once and passes them to the protected constructor in a fixed order, so every
 * field refers to one view for the binding's lifetime.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class ActivityEditGrugsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSearchClose;

  @NonNull
  public final View mask;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RecyclerView rvRujianTags;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final TextView tvDisabledHint;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is the contract with the subclass, which passes bindings[1] through
   * bindings[12] in sequence. For example, searchEtInput must stay eighth, because slot 8 is cast
   * to EditText; moving it would fail that cast.
   */
  protected ActivityEditGrugsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, ImageView imSearch, ImageView imSearchClose, View mask, LinearLayout rlSearch, RecyclerView rvRujianTags, EditText searchEtInput, TextView tvDisabledHint, TextView tvEmptyHint, TextView tvRightAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imSearch = imSearch;
    this.imSearchClose = imSearchClose;
    this.mask = mask;
    this.rlSearch = rlSearch;
    this.rvRujianTags = rvRujianTags;
    this.searchEtInput = searchEtInput;
    this.tvDisabledHint = tvDisabledHint;
    this.tvEmptyHint = tvEmptyHint;
    this.tvRightAction = tvRightAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditGrugsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and reuses the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGrugsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is only the prospective parent; with attachToRoot true the inflated view becomes its
    // child, and with false root just provides layout parameters.
    return ViewDataBinding.<ActivityEditGrugsItemBinding>inflateInternal(inflater, R.layout.activity_edit_grugs_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGrugsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Path for callers that have no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGrugsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the returned root view is free for the caller to add
    // anywhere.
    return ViewDataBinding.<ActivityEditGrugsItemBinding>inflateInternal(inflater, R.layout.activity_edit_grugs_item, null, false, component);
  }

  public static ActivityEditGrugsItemBinding bind(@NonNull View view) {
    // Adopts a view that was already inflated, for example one set as content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGrugsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for views from activity_edit_grugs_item, since bind finds the binding by that
    // layout id.
    return (ActivityEditGrugsItemBinding)bind(component, view, R.layout.activity_edit_grugs_item);
  }
}

/*
 * Exposes the views of R.layout.activity_medical_note_list, a SmartRefreshLayout, a RecyclerView,
 * an EmptyView and several header views, as typed public fields. Static factories inflate that
 * layout or attach to an existing tree of it. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, and the subclass the library
 * returns fills the fields through the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivityMedicalNoteListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvClinical;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The view parameters arrive in alphabetical field order, so a subclass must pass them in this
   * sequence. Because two of them are TextViews, a swap would compile but put the wrong text view
   * in titleText or tvConfirm.
   */
  protected ActivityMedicalNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, EmptyView noData, SmartRefreshLayout refreshView,
      RecyclerView rlvClinical, TextView titleText, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvClinical = rlvClinical;
    this.titleText = titleText;
    this.tvConfirm = tvConfirm;
  }

  /**
   * With attachToRoot true the tree is added to root; with false root only supplies layout params,
   * and a null root supplies none.
   */
  @NonNull
  public static ActivityMedicalNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalNoteListBinding>inflateInternal(inflater, R.layout.activity_medical_note_list, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must add the returned tree to a
   * container itself.
   */
  @NonNull
  public static ActivityMedicalNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalNoteListBinding>inflateInternal(inflater, R.layout.activity_medical_note_list, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_medical_note_list instead of inflating a new one.
   */
  public static ActivityMedicalNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding for the layout id given here.
    return (ActivityMedicalNoteListBinding)bind(component, view, R.layout.activity_medical_note_list);
  }
}

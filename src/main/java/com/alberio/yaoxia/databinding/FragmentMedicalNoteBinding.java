/*
 * Binds the fragment_medical_note layout and exposes four of its views as final fields: an
 * ImageView imAdd, an EmptyView noData, a SmartRefreshLayout refreshView and a RecyclerView
 * rlvClinical. Instances come from inflate, which builds the tree from
 * R.layout.fragment_medical_note, or from bind, which wraps a view already built from it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class FragmentMedicalNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvClinical;

  /**
   * The superclass receives the component, root and local field count first; the four view
   * references are then stored once.
   */
  protected FragmentMedicalNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAdd, EmptyView noData, SmartRefreshLayout refreshView,
      RecyclerView rlvClinical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAdd = imAdd;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvClinical = rlvClinical;
  }

  @NonNull
  public static FragmentMedicalNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated component overload, so that overload must remain.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedicalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // No parent and no attachment: the returned root is detached, and its XML layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<FragmentMedicalNoteBinding>inflateInternal(inflater, R.layout.fragment_medical_note, null, false, component);
  }

  @NonNull
  public static FragmentMedicalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, the inflater derives layout parameters from it; attachToRoot decides
    // whether the view is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedicalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FragmentMedicalNoteBinding>inflateInternal(inflater, R.layout.fragment_medical_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedicalNoteBinding bind(@NonNull View view, @NonNull Object component) {
    // This downcast throws ClassCastException if the binding returned for the view is of another
    // class.
    return (FragmentMedicalNoteBinding)bind(component, view, R.layout.fragment_medical_note);
  }
}

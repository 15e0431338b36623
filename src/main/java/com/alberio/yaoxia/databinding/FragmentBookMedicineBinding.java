/*
 * Holds typed references to the views of the fragment_book_medicine layout: three LinearLayouts
 * (llCollect, llDq, llFj) and three TextViews ending in Num. Instances come from inflating the
 * layout through an inflate overload or from wrapping an existing view with bind. Every path ends
 * in a ViewDataBinding helper keyed on R.layout.fragment_book_medicine. The final fields are set
 * once when the binding is built.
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

public abstract class FragmentBookMedicineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDq;

  @NonNull
  public final LinearLayout llFj;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDqNum;

  @NonNull
  public final TextView tvFjNum;

  /**
   * Only subclasses call this constructor. The argument order is fixed and must match how the
   * subclass casts its bindings array.
   */
  protected FragmentBookMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCollect, LinearLayout llDq, LinearLayout llFj, TextView tvCollectNum, TextView tvDqNum, TextView tvFjNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCollect = llCollect;
    this.llDq = llDq;
    this.llFj = llFj;
    this.tvCollectNum = tvCollectNum;
    this.tvDqNum = tvDqNum;
    this.tvFjNum = tvFjNum;
  }

  @NonNull
  public static FragmentBookMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With root null, the top view gets no
    // parent layout params.
    return ViewDataBinding.<FragmentBookMedicineBinding>inflateInternal(inflater, R.layout.fragment_book_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller is responsible for adding getRoot() to a parent.
    return ViewDataBinding.<FragmentBookMedicineBinding>inflateInternal(inflater, R.layout.fragment_book_medicine, null, false, component);
  }

  public static FragmentBookMedicineBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookMedicineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving the binding class from the fragment_book_medicine
    // layout id.
    return (FragmentBookMedicineBinding)bind(component, view, R.layout.fragment_book_medicine);
  }
}

/*
 * Holds typed references to the seven views of the activity_my_patient_list layout, among them a
 * LetterIndexView, a PinnedSectionListView and an EmptyView, and provides static factories to
 * inflate that layout or bind to a view built from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, with the layout
 * id fixed; the shorter forms pass DataBindingUtil's default component. A subclass sets the final
 * fields once, through the protected constructor. Nothing here fills the list or connects it to
 * the index view, so callers must wire those views themselves.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.EmptyView;
import com.alberio.yaoxia.widget.phone.LetterIndexView;
import com.alberio.yaoxia.widget.phone.PinnedSectionListView;

public abstract class ActivityMyPatientListBinding extends ViewDataBinding {
  /**
   * Most fields keep the app's own widget classes (EmptyView, LetterIndexView,
   * PinnedSectionListView, BrandTextView), so the extra methods of those classes can be called
   * without a cast.
   */
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final LetterIndexView phoneLetterIndexView;

  @NonNull
  public final PinnedSectionListView phoneListview;

  @NonNull
  public final TextView phoneTxtCenter;

  @NonNull
  public final RelativeLayout rl00;

  @NonNull
  public final ImageView search;

  @NonNull
  public final BrandTextView title;

  /**
   * Arguments are positional and stored unchanged; _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields.
   */
  protected ActivityMyPatientListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView noData, LetterIndexView phoneLetterIndexView,
      PinnedSectionListView phoneListview, TextView phoneTxtCenter, RelativeLayout rl00,
      ImageView search, BrandTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.phoneLetterIndexView = phoneLetterIndexView;
    this.phoneListview = phoneListview;
    this.phoneTxtCenter = phoneTxtCenter;
    this.rl00 = rl00;
    this.search = search;
    this.title = title;
  }

  @NonNull
  public static ActivityMyPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_patient_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPatientListBinding>inflateInternal(inflater, R.layout.activity_my_patient_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_patient_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPatientListBinding>inflateInternal(inflater, R.layout.activity_my_patient_list, null, false, component);
  }

  @NonNull
  public static ActivityMyPatientListBinding bind(@NonNull View view) {
    // The view must be the root of activity_my_patient_list, because the result of the shared bind
    // call is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyPatientListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPatientListBinding)bind(component, view, R.layout.activity_my_patient_list);
  }
}

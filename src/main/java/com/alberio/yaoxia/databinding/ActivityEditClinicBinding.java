/*
 * Gives typed access to the views of activity_edit_clinic: three EditText inputs, a
 * RelativeLayout, and four TextViews. Static inflate methods create the layout, and static bind
 * methods wrap a view already built from it. Both routes hand R.layout.activity_edit_clinic to
 * ViewDataBinding. ActivityEditClinicBindingImpl supplies the views positionally to the protected
 * constructor, after which the fields are final.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityEditClinicBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDuide;

  @NonNull
  public final EditText etOrganizationAddress;

  @NonNull
  public final EditText etOrganizationName;

  @NonNull
  public final RelativeLayout rlOrganizationPcc;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDuideNum;

  @NonNull
  public final TextView tvGuideTip;

  @NonNull
  public final TextView tvOrganizationPcc;

  /**
   * The order here mirrors the subclass's casts of bindings[1] to bindings[8]. For example,
   * etDuide is slot 1 and tvOrganizationPcc is slot 8, so reordering either side breaks the
   * pairing.
   */
  protected ActivityEditClinicBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDuide, EditText etOrganizationAddress, EditText etOrganizationName, RelativeLayout rlOrganizationPcc, TextView tvConfirm, TextView tvDuideNum, TextView tvGuideTip, TextView tvOrganizationPcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDuide = etDuide;
    this.etOrganizationAddress = etOrganizationAddress;
    this.etOrganizationName = etOrganizationName;
    this.rlOrganizationPcc = rlOrganizationPcc;
    this.tvConfirm = tvConfirm;
    this.tvDuideNum = tvDuideNum;
    this.tvGuideTip = tvGuideTip;
    this.tvOrganizationPcc = tvOrganizationPcc;
  }

  @NonNull
  public static ActivityEditClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the DataBindingUtil default component and defers to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is an optional parent; attachToRoot decides whether the inflated view is added to it or
    // only measured against its layout parameters.
    return ViewDataBinding.<ActivityEditClinicBinding>inflateInternal(inflater, R.layout.activity_edit_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false leaves the view unattached for the caller to place.
    return ViewDataBinding.<ActivityEditClinicBinding>inflateInternal(inflater, R.layout.activity_edit_clinic, null, false, component);
  }

  public static ActivityEditClinicBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for views inflated from activity_edit_clinic, because bind resolves by that
    // layout id before the cast.
    return (ActivityEditClinicBinding)bind(component, view, R.layout.activity_edit_clinic);
  }
}

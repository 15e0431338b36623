/*
 * Builds the clinic settings binding by mapping the layout's views into an array by id, then
 * passing eight of them to the parent constructor in its parameter order. The root LinearLayout is
 * kept privately. The dirty-flag word is the only mutable state. executeBindings writes no views,
 * so the list, texts and image are filled in by code that uses the public fields.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ItemClinicSettingsBindingImpl extends ItemClinicSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the root, so the ids occupy slots 1 to 8. For example,
    // R.id.rlv_clinic_date maps to 5, and bindings[5] becomes rlvClinicDate.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_clinic, 1);
    sViewsWithIds.put(R.id.tv_clinic_name, 2);
    sViewsWithIds.put(R.id.tv_clinic_address, 3);
    sViewsWithIds.put(R.id.im_clinic, 4);
    sViewsWithIds.put(R.id.rlv_clinic_date, 5);
    sViewsWithIds.put(R.id.tv_clinic_delete, 6);
    sViewsWithIds.put(R.id.tv_clinic_stop, 7);
    sViewsWithIds.put(R.id.tv_clinic_edit, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so a pending binding is reported until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemClinicSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 9 is the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemClinicSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    // The root LinearLayout sits in slot 0 and has no entry in sViewsWithIds, so it is held here
    // rather than as a public field. Its tag is cleared before setRootTag records this binding on
    // the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock is shared with hasPendingBindings and executeBindings, so flag reads and writes
        // never interleave.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no value and returns true whatever the id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (local field count 0), so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, which turns hasPendingBindings to false. No view is touched.
      mDirtyFlags = 0;
    }
  }
}

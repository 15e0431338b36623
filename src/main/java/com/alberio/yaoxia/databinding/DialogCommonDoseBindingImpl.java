/*
 * Implements the dialog_common_dose binding. In one mapBindings pass over the inflated tree it
 * finds the root RelativeLayout and the six views registered in sViewsWithIds. It then passes them
 * to the parent constructor in the order the parent's fields expect. The binding holds no
 * variables and no expressions. The dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings therefore only sets and clears bit 0x1 and never writes to the views.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.keybord.MyKeyBoardView;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public class DialogCommonDoseBindingImpl extends DialogCommonDoseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 stays reserved for
   * the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set until invalidateAll narrows it to 0x1. Any non-zero value means a
   * rebind is pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.ddview, 3);
    sViewsWithIds.put(R.id.no, 4);
    sViewsWithIds.put(R.id.yes, 5);
    sViewsWithIds.put(R.id.keyboard_view_num, 6);
  }

  public DialogCommonDoseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // An array size of 7 is the root slot plus the six ids put in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogCommonDoseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the static map. For example, R.id.ddview was put at 3, so bindings[3] becomes
    // ddview, and slot 6 holds the keyboard view.
    super(bindingComponent, root, 0, (View) bindings[3], (EditText) bindings[2], (MyKeyBoardView) bindings[6], (TextView) bindings[4], (MediumBoldTextView) bindings[1], (TextView) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag once mapping has used it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write from racing with the read in hasPendingBindings and the reset
        // in executeBindings.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids exist, so any id is reported as set and the value is not stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so there is never a change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the dirty bits, because there are no expressions to write into the views.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Implements the dialog_complete_address binding. The constructor runs mapBindings once to collect
 * the root LinearLayout at slot 0 and the five id-bearing views at slots 1 to 5. It hands those
 * views to the parent in field order. The binding has no variables or expressions, so
 * invalidateAll, requestRebind and executeBindings only toggle one dirty bit.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public class DialogCompleteAddressBindingImpl extends DialogCompleteAddressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives each view id a fixed slot in the mapped bindings array, with slot 0 kept for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set initially, and invalidateAll then sets it to 0x1. A non-zero value means work
   * is pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.bt_select_other, 3);
    sViewsWithIds.put(R.id.bt_confirm_send, 4);
    sViewsWithIds.put(R.id.im_close, 5);
  }

  public DialogCompleteAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Array size 6 covers the root slot plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogCompleteAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the static map. For example, R.id.tv_title was put at 1, so bindings[1] is
    // passed last as tvTitle, and bindings[4] is passed first as btConfirmSend.
    super(bindingComponent, root, 0, (MediumBoldTextView) bindings[4], (MediumBoldTextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done with it.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules an executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Synchronised so this write does not race with hasPendingBindings or executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variable ids, so every id reports success while nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked (local field count 0), so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the dirty bits. With no expressions there is nothing to push into the views.
      mDirtyFlags = 0;
    }
  }
}

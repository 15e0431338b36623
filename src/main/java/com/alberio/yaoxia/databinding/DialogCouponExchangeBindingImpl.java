/*
 * Implements the dialog_coupon_exchange binding. A single mapBindings pass collects the root
 * LinearLayout at slot 0 and the seven id-bearing views at slots 1 to 7. The constructor reorders
 * them into the parent's field order. The binding has no variables or expressions, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a dirty bit.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class DialogCouponExchangeBindingImpl extends DialogCouponExchangeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Fixes the slot of each view id in the bindings array, with slot 0 held for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set until invalidateAll narrows it to 0x1. Any non-zero value means a rebind is
   * pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip_title, 1);
    sViewsWithIds.put(R.id.tv_doc_points, 2);
    sViewsWithIds.put(R.id.tv_unit, 3);
    sViewsWithIds.put(R.id.tv_zs, 4);
    sViewsWithIds.put(R.id.et_num, 5);
    sViewsWithIds.put(R.id.tv_zd, 6);
    sViewsWithIds.put(R.id.tv_exchange, 7);
  }

  public DialogCouponExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 8 is the root slot plus the seven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogCouponExchangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.et_num was put at 5, so bindings[5] is passed first as etNum. R.id.tv_zs
    // at 4 is passed last as tvZs.
    super(bindingComponent, root, 0, (EditText) bindings[5], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping has consumed it.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view for later lookup from that view.
    setRootTag(root);
    // Flags the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded so the flag write does not race with hasPendingBindings or executeBindings.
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
    // No variable ids are declared, so any id reports success and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields exist to change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the dirty bits, because there are no expressions to apply to the views.
      mDirtyFlags = 0;
    }
  }
}

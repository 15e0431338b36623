/*
 * Concrete binding for activity_my_collect_agreed_rp. It maps the hierarchy into a four-slot
 * array, hands the three id-bearing views to the parent, and keeps the FrameLayout root. No
 * variables or observable fields exist, so a rebind request only sets and then clears one dirty
 * bit.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityMyCollectAgreedRpBindingImpl extends ActivityMyCollectAgreedRpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root; refreshView, rlv_agreed and no_data take 1 to 3, giving the
    // array size of 4 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshView, 1);
    sViewsWithIds.put(R.id.rlv_agreed, 2);
    sViewsWithIds.put(R.id.no_data, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityMyCollectAgreedRpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds the slot array in one traversal; sIncludes is null because no included layout is
    // present.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMyCollectAgreedRpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent's parameters: noData is slot 3, refreshView is slot 1 and rlvAgreed
    // is slot 2. Zero local fields are registered.
    super(bindingComponent, root, 0
        , (com.alberio.yaoxia.widget.EmptyView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the root's tag before setRootTag associates the root with this binding;
    // invalidateAll then queues the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any variableId, returning true without storing anything, since no variable is
    // declared.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flag to 0 is the whole pass, so hasPendingBindings turns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

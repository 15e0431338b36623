/*
 * Builds the coupon item binding by resolving the layout's views into an array once and passing
 * them to the parent constructor in its parameter order. Its only state is a dirty-flag word. With
 * no variables and no observed fields, a rebind just clears that word, and code outside this class
 * sets view content through the public fields.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ItemAvailableCouponBindingImpl extends ItemAvailableCouponBinding {
  /**
   * Null because no included layouts are mapped into the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root, so the
    // indices start at 1. For example, R.id.im_checked maps to 11, and bindings[11] becomes
    // imChecked.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_left, 1);
    sViewsWithIds.put(R.id.tv_coupon_money_fh, 2);
    sViewsWithIds.put(R.id.tv_coupon_money, 3);
    sViewsWithIds.put(R.id.tv_coupon_limit, 4);
    sViewsWithIds.put(R.id.ll_right, 5);
    sViewsWithIds.put(R.id.ll_content, 6);
    sViewsWithIds.put(R.id.tv_coupon_name, 7);
    sViewsWithIds.put(R.id.tv_coupon_desc, 8);
    sViewsWithIds.put(R.id.tv_patient_only, 9);
    sViewsWithIds.put(R.id.tv_coupon_expired, 10);
    sViewsWithIds.put(R.id.im_checked, 11);
  }

  /**
   * Starts with every bit set, so hasPendingBindings returns true before the first
   * executeBindings. invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemAvailableCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 12 covers the root in slot 0 plus the eleven ids above in slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemAvailableCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero means no fields are observed. Each cast must match the view class in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the tag on the root RelativeLayout. setRootTag then records this binding against the
    // root view.
    this.rlContent.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only under this object's lock, both here and in
    // hasPendingBindings and executeBindings.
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
    // Stores nothing and returns true for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false. With a local field count of 0, there is no observed object whose changes could
    // be reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags to zero. No view is written, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}

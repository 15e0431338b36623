/*
 * Concrete binding for activity_my_article. It maps the inflated hierarchy into an array indexed
 * by view id, passes each slot to the parent constructor, and keeps the root LinearLayout for
 * itself. The layout has no variables and no observable fields, so the dirty-flag cycle only
 * records that a rebind was requested. The order is constructor, then invalidateAll, then
 * requestRebind, then executeBindings, which clears the flag without touching any view.
 * hasPendingBindings reports whether that last step is still owed.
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

public class ActivityMyArticleBindingImpl extends ActivityMyArticleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns each view id a slot in the bindings array. Slot 0 is reserved for the root, so these
    // ids take slots 1 to 17; that is why the constructor asks mapBindings for 18 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mine_title, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.tv_title_right, 4);
    sViewsWithIds.put(R.id.ll_search, 5);
    sViewsWithIds.put(R.id.rl_search, 6);
    sViewsWithIds.put(R.id.search_et_input, 7);
    sViewsWithIds.put(R.id.search_iv2, 8);
    sViewsWithIds.put(R.id.cancel, 9);
    sViewsWithIds.put(R.id.ll_my_article, 10);
    sViewsWithIds.put(R.id.refresh_view, 11);
    sViewsWithIds.put(R.id.scoview, 12);
    sViewsWithIds.put(R.id.rlv_my_article, 13);
    sViewsWithIds.put(R.id.scl_article, 14);
    sViewsWithIds.put(R.id.img, 15);
    sViewsWithIds.put(R.id.rlv_article1, 16);
    sViewsWithIds.put(R.id.tv_save, 17);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMyArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills an 18-slot array, with the root in index 0 and other
    // views placed by the ids in sViewsWithIds. sIncludes is null, so no included layouts are
    // resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityMyArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast and passed in the parent constructor's parameter order, not in index order.
    // For example, back comes from bindings[2], cancel from bindings[9] and img from bindings[15].
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then marks root as belonging to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, because nothing else can change, so a plain assignment suffices.
        // The lock keeps this write from interleaving with executeBindings clearing the same
        // field.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value means a scheduled pass has not run yet; the initial all-ones value
      // counts too.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, but every call reports success: true is returned for any
    // variableId and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing to observe, so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags; no view is updated because no expression is bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the activity_protype view tree to its binding. The static table assigns eleven view ids to
 * array slots 1 to 11, and mapBindings fills a twelve-slot array with the views it finds. The
 * private constructor casts each slot and passes it to the parent's fields. No variables or
 * observable fields exist, so the rebind cycle only sets and clears one dirty flag.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public class ActivityProtypeBindingImpl extends ActivityProtypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot number decides which parent field gets each view. For example, php_list maps to
        // 11, and the constructor casts bindings[11] to RecyclerView for phpList. Slot 0 is the
        // LinearLayout that becomes the root field.
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.ll_area, 4);
        sViewsWithIds.put(R.id.tv_area, 5);
        sViewsWithIds.put(R.id.reline, 6);
        sViewsWithIds.put(R.id.title_rl, 7);
        sViewsWithIds.put(R.id.stitle, 8);
        sViewsWithIds.put(R.id.php_comit, 9);
        sViewsWithIds.put(R.id.medichengid, 10);
        sViewsWithIds.put(R.id.php_list, 11);
    }

    public ActivityProtypeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: index 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProtypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (ListView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mDirtyFlags = -1;
        // Here this.root is the field cast from bindings[0]. The bare root passed to setRootTag is
        // the constructor's View parameter. The field's tag is cleared before setRootTag stores
        // this binding on the root view.
        this.root.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

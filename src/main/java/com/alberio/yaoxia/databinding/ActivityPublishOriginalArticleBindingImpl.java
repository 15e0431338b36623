/*
 * Binds the activity_publish_original_article view tree and puts its one click listener on
 * fourteen views. mapBindings fills a 23-slot array, and the private constructor casts each slot
 * into the parent's fields and clears view tags. A two-bit dirty mask records what changed:
 * setOnClickListener sets 0x1 and invalidateAll sets 0x2. executeBindings, scheduled by
 * requestRebind, copies and clears the mask under the lock, then applies the listener if either
 * bit was set.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.rich.RichEditor;

public class ActivityPublishOriginalArticleBindingImpl extends ActivityPublishOriginalArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only eight views are listed, at slots 15 to 22. Slots 1 to 14 hold the thirteen button
        // ImageViews and tvTitleRight, which mapBindings places by their binding tags. Slot 0 is
        // the root LinearLayout.
        sViewsWithIds.put(R.id.mine_title, 15);
        sViewsWithIds.put(R.id.back, 16);
        sViewsWithIds.put(R.id.title_text, 17);
        sViewsWithIds.put(R.id.et_link, 18);
        sViewsWithIds.put(R.id.ll_et_link, 19);
        sViewsWithIds.put(R.id.im_link_clear, 20);
        sViewsWithIds.put(R.id.rich_editor, 21);
        sViewsWithIds.put(R.id.ll_save, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPublishOriginalArticleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPublishOriginalArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, tvTitleRight
        // is the last argument but comes from bindings[1], and back comes from bindings[16].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (EditText) bindings[18]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[15]
            , (RichEditor) bindings[21]
            , (TextView) bindings[17]
            , (MediumBoldTextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        // Clears the tags on the fourteen views that receive the listener and on the root.
        this.buttonAlignCenter.setTag(null);
        this.buttonAlignLeft.setTag(null);
        this.buttonAlignRight.setTag(null);
        this.buttonBold.setTag(null);
        this.buttonImage.setTag(null);
        this.buttonItalic.setTag(null);
        this.buttonListOl.setTag(null);
        this.buttonListUl.setTag(null);
        this.buttonRichDo.setTag(null);
        this.buttonRichUndo.setTag(null);
        this.buttonUnderline.setTag(null);
        this.buttonWb.setTag(null);
        this.buttonZt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 without keeping 0x1. This loses nothing, because executeBindings
                // reapplies the listener for either bit.
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the listener's id, the same one passed to notifyPropertyChanged. For
        // example, setVariable(2, l) forwards to setOnClickListener(l) and returns true. Any other
        // id changes nothing and returns false.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The field is written before the flag is raised, so the pass that sees 0x1 reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 2 that it changed. It then asks for a rebind, which runs
        // executeBindings later rather than at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter call that lands during this
        // pass therefore raises its bit afresh and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x3 covers both bits, so either a new listener or a full invalidate reapplies it. A
        // null listener removes the click listener from all fourteen views. back, llSave and
        // imLinkClear are not given the listener here.
        if ((dirtyFlags & 0x3L) != 0) {
                this.buttonAlignCenter.setOnClickListener(onClickListener);
                this.buttonAlignLeft.setOnClickListener(onClickListener);
                this.buttonAlignRight.setOnClickListener(onClickListener);
                this.buttonBold.setOnClickListener(onClickListener);
                this.buttonImage.setOnClickListener(onClickListener);
                this.buttonItalic.setOnClickListener(onClickListener);
                this.buttonListOl.setOnClickListener(onClickListener);
                this.buttonListUl.setOnClickListener(onClickListener);
                this.buttonRichDo.setOnClickListener(onClickListener);
                this.buttonRichUndo.setOnClickListener(onClickListener);
                this.buttonUnderline.setOnClickListener(onClickListener);
                this.buttonWb.setOnClickListener(onClickListener);
                this.buttonZt.setOnClickListener(onClickListener);
                this.tvTitleRight.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

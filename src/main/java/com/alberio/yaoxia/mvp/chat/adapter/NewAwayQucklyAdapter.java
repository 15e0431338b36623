/*
 * Binds QuickReply items into rows whose content text sits inside a SwipeMenuLayout, with
 * DraggableModule adding drag support. Each bind sets the trimmed text and installs fresh click
 * listeners on the recycled views. A delete tap reports the position and then closes the swipe
 * menu; a tap on the text reports the position only.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.QuickReply;
import com.alberio.yaoxia.widget.cehua.SwipeMenuLayout;

/**
 * Lists quick replies and lets them be reordered by drag. Taps and deletions are reported by
 * position through TitleClickListener.
 */
public class NewAwayQucklyAdapter extends BaseQuickAdapter<QuickReply, BaseViewHolder> implements DraggableModule {

    private final TitleClickListener listener;

    public NewAwayQucklyAdapter(int layoutResId, TitleClickListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, QuickReply item) {
        // Requires non-null content. The trim affects only what is displayed; the QuickReply keeps
        // its original text.
        helper.setText(R.id.title_name, item.getContent().trim());
        final SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swip);
        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getLayoutPosition is read when the click happens, not captured at bind time,
                    // so after a drag it names the row's current slot.
                    listener.onDeleteClick(helper.getLayoutPosition());
                    // The menu closes only when a listener exists. With a null listener the tap
                    // does nothing and the menu stays open.
                    swipeMenuLayout.smoothClose();
                }
            }
        });
        helper.getView(R.id.title_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Both callbacks receive the holder's layout position, not the item itself.
     */
    public interface TitleClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }
}

/*
 * Shows excipient groups, each with a title and a three-column grid of its items, drawn by the
 * nested ExcipientsItemAdapter. A tap on an item in any group's grid is passed to a single
 * OnExcipientsListener along with the tapped item, so the screen listens only on the outer
 * adapter. Selection is read from each item's isSelect value; this code draws that value and never
 * changes it.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.kaifang.entity.ExcipientsEntity;

import java.util.List;

public class ExcipientsAdapter extends BaseQuickAdapter<ExcipientsEntity, BaseViewHolder> {
    /**
     * Read when a tap happens rather than when a row is bound, so a listener set after binding
     * still receives later taps.
     */
    private OnExcipientsListener onExcipientsListener;

    public ExcipientsAdapter(int layoutResId, List<ExcipientsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcipientsEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        RecyclerView rlvItem = helper.getView(R.id.rlv_item);
        tvName.setText(item.getGroup());
        // A new layout manager, child adapter and click listener are made on every bind, so a
        // recycled row never keeps another group's items.
        rlvItem.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ExcipientsItemAdapter excipientsItemAdapter = new ExcipientsItemAdapter(R.layout.item_excipients_item, item.getItems());
        rlvItem.setAdapter(excipientsItemAdapter);
        excipientsItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (onExcipientsListener != null) {
                    // The tapped item is taken from the child adapter at the tapped position;
                    // nothing happens if no listener is set.
                    onExcipientsListener.onChildItemClick(excipientsItemAdapter.getItem(position));
                }
            }
        });
    }

    public OnExcipientsListener getOnExcipientsListener() {
        return onExcipientsListener;
    }

    public void setOnExcipientsListener(OnExcipientsListener onExcipientsListener) {
        this.onExcipientsListener = onExcipientsListener;
    }

    public interface OnExcipientsListener {
        void onChildItemClick(ExcipientsEntity.ExcipientsItemEntity item);
    }

    public class ExcipientsItemAdapter extends BaseQuickAdapter<ExcipientsEntity.ExcipientsItemEntity, BaseViewHolder> {

        public ExcipientsItemAdapter(int layoutResId, List<ExcipientsEntity.ExcipientsItemEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExcipientsEntity.ExcipientsItemEntity item) {
            TextView tvContent = helper.getView(R.id.tv_content);
            tvContent.setText(item.getName());
            // Any isSelect above zero draws the selected style in bold, and zero or less draws the
            // plain style. Background, colour and bold are set in both branches because recycled
            // views keep their last styling.
            if (item.getIsSelect() > 0) {
                tvContent.setBackgroundResource(R.drawable.bg_ee_r10);
                tvContent.setTextColor(Color.parseColor("#9D2A32"));
                tvContent.getPaint().setFakeBoldText(true);
            } else {
                tvContent.setBackgroundResource(R.drawable.bk_bdbd_r10);
                tvContent.setTextColor(Color.parseColor("#202020"));
                tvContent.getPaint().setFakeBoldText(false);
            }
        }
    }
}

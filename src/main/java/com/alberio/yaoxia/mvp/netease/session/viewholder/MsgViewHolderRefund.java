/*
 * Shows the refund-finished notice card. It reuses the inquiry-process layout and ids, and shows
 * the same refund icon and the same fixed text that the inquiry-process card uses for a
 * doctor-ended refund. What is displayed does not depend on the attachment's content. Both bubble
 * backgrounds are transparent, and the card container is registered for child clicks.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.netease.session.extension.RefundAttachment;

/**
 * 退款消息展示
 */

public class MsgViewHolderRefund extends MsgViewHolderBase {
    private LinearLayout ll_inquiry_process;
    private ImageView im_inquiry_process;
    private TextView tv_inquiry_process;

    public MsgViewHolderRefund(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ll_inquiry_process = view.findViewById(R.id.ll_inquiry_process);
        im_inquiry_process = view.findViewById(R.id.im_inquiry_process);
        tv_inquiry_process = view.findViewById(R.id.tv_inquiry_process);
    }

    @Override
    public void bindContentView() {
        RefundAttachment attachment = (RefundAttachment) message.getAttachment();

        im_inquiry_process.setImageResource(R.drawable.ch_tkywc);
        tv_inquiry_process.setText("问诊结束，查看退款详情");

    }

    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // As in the inquiry-process card, the container id is registered, so the whole card
        // reports child clicks.
        holder.addOnClickListener(ll_inquiry_process.getId());
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_inquiry_process;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}

/*
 * Shows a video-call record as a middle item. It fills in the call's end time from the
 * attachment's CustomVideoRecord and exposes ll_call_record as a click target. tv_call_look is
 * looked up but never written.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.entity.CustomVideoRecord;
import com.alberio.yaoxia.mvp.netease.session.extension.VideoRecordAttachment;

public class MsgViewHolderVideoRecord extends MsgViewHolderBase {
    private LinearLayout ll_call_record;
    private TextView tv_call_look;
    private TextView tv_call_time;

    public MsgViewHolderVideoRecord(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ll_call_record = findViewById(R.id.ll_call_record);
        tv_call_time = findViewById(R.id.tv_call_time);
        tv_call_look = findViewById(R.id.tv_call_look);
    }


    @Override
    public void bindContentView() {


        // A missing attachment or record leaves tv_call_time with its previous text.
        VideoRecordAttachment attachment = (VideoRecordAttachment) message.getAttachment();
        if (attachment != null) {
            CustomVideoRecord customVideoRecord = attachment.getCustomVideoRecord();
            if (customVideoRecord != null) {
                // The end time is shown as given, with no formatting.
                tv_call_time.setText(customVideoRecord.getEnd_time());
            }
        }
    }


    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // Unlike the other video holders, this one does not call super.bindHolder. Only the
        // ll_call_record click is registered here.
        holder.addOnClickListener(ll_call_record.getId());
    }


    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_video_record;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * Transparent on both sides, so the record shows without a bubble.
     */
    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}

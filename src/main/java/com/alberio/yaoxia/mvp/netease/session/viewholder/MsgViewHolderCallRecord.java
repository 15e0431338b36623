/*
 * Shows a call record message centred in the chat, as a middle item, with a transparent
 * background. It binds only the call time text from a CallRecordAttachment. inflateContentView
 * finds its views through initView. bindHolder registers the record layout so taps reach the
 * adapter's child-click handling.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.entity.CustomCallRecord;
import com.alberio.yaoxia.mvp.netease.session.extension.CallRecordAttachment;

public class MsgViewHolderCallRecord extends MsgViewHolderBase {

    private LinearLayout ll_call_record;
    private TextView tv_call_time;
    private TextView tv_call_look;

    public MsgViewHolderCallRecord(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_call;
    }

    @Override
    public void inflateContentView() {
        initView();
    }

    private void initView() {
        ll_call_record = findViewById(R.id.ll_call_record);
        tv_call_time = findViewById(R.id.tv_call_time);
        tv_call_look = findViewById(R.id.tv_call_look);
    }

    @Override
    public void bindContentView() {

        // The cast assumes this holder is used only for call record messages. A null attachment or
        // a null record sets no text.
        CallRecordAttachment attachment = (CallRecordAttachment) message.getAttachment();

        if (attachment != null) {
            CustomCallRecord customCallRecord = attachment.getCustomCallRecord();
            if (customCallRecord != null) {
                tv_call_time.setText(customCallRecord.getCall_time());
            }
        }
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
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // Relies on ll_call_record having been found in initView before the holder is bound.
        holder.addOnClickListener(ll_call_record.getId());
    }
}

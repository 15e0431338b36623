/*
 * Shows a centered follow-up form card that the doctor taps to open the completed form.
 * inflateContentView caches the container, icon, name and time views. bindContentView writes the
 * title and finish time from the attachment's ChatPatient and does nothing when the attachment is
 * null. bindHolder registers the container so taps reach the adapter.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ChatPatient;
import com.alberio.yaoxia.mvp.netease.session.extension.FollowCompleteAttachment;

/**
 * 随访完成，点击查看随访单
 */
public class MsgViewHolderFollowComplete extends MsgViewHolderBase {
    private ImageView ivDocument1;
    private TextView followPatientName;
    private TextView followFormTime;
    /**
     * Clickable container of the card, registered in bindHolder.
     */
    private LinearLayout followFormLl;

    public MsgViewHolderFollowComplete(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    public void inflateContentView() {
        followFormLl = (LinearLayout) findViewById(R.id.follow_form_ll);
        ivDocument1 = (ImageView) findViewById(R.id.iv_document1);
        followPatientName = (TextView) findViewById(R.id.follow_patient_name);
        followFormTime = (TextView) findViewById(R.id.follow_form_time);
    }

    @Override
    public void bindContentView() {
        FollowCompleteAttachment attachment = (FollowCompleteAttachment) message.getAttachment();
        if (attachment != null) {
            // 病人信息
            ChatPatient chatPatient = attachment.getChatPatient();
            if (chatPatient != null) {
                // "的随访单" means "'s follow-up form", so patient X gives "X的随访单"; the time text is
                // the patient's finish time.
                followPatientName.setText(chatPatient.getName() + "的随访单");
                followFormTime.setText(chatPatient.getFinish_time());
            } else {
                // Without patient data, a fixed generic title is shown and the time text keeps
                // whatever it held before.
                followPatientName.setText("匣子用户的随访单");
            }
        }
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        super.bindHolder(holder);
        // Base binding runs first, then the container id is registered for child-click delivery.
        holder.addOnClickListener(followFormLl.getId());
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_follow_complete;
    }

}

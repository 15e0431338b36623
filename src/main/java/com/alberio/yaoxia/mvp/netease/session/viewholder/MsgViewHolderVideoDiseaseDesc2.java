/*
 * Shows a video-appointment notice with the start time, a line saying the named patient booked a
 * video consultation, and a fixed tip with one phrase colored. Only the llVideoLookDesc area is
 * registered for clicks.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.text.Html;
import android.text.Spanned;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ChatPatient;
import com.alberio.yaoxia.mvp.netease.session.extension.VideoDiseaseDesc2Attachment;

public class MsgViewHolderVideoDiseaseDesc2 extends MsgViewHolderBase {
    private TextView tvVideoDescTime;
    private TextView tvVideoDescPatientName;
    private TextView tvVideoDescTip;
    private LinearLayout llVideoLookDesc;
    private LinearLayout llVideoDesc;

    public MsgViewHolderVideoDiseaseDesc2(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        llVideoDesc = findViewById(R.id.ll_video_desc);
        llVideoLookDesc = findViewById(R.id.ll_video_look_desc);
        tvVideoDescPatientName = findViewById(R.id.tv_video_desc_patient_name);
        tvVideoDescTime = findViewById(R.id.tv_video_desc_time);
        tvVideoDescTip = findViewById(R.id.tv_video_desc_tip);
    }

    @Override
    public void bindContentView() {
        VideoDiseaseDesc2Attachment attachment = (VideoDiseaseDesc2Attachment) message.getAttachment();
        // Without an attachment or a ChatPatient, the time and name lines keep their previous
        // text, but the tip below is still set.
        if(attachment!=null){
            ChatPatient chatPatient = attachment.getChatPatient();
            if(chatPatient!=null){
                tvVideoDescTime.setText(chatPatient.getVideo_begin_time());
                tvVideoDescPatientName.setText(chatPatient.getName()+"预约了您的视频问诊");
            }
        }
        // The font tag in the HTML colors only the wrapped phrase. The sentence is fixed and does
        // not depend on the message.
        Spanned spanned = Html.fromHtml("请您按时与患者进行<font color=#9D2A32>在线视频沟通</font>看诊。");
        tvVideoDescTip.setText(spanned);

    }


    @Override
    protected void bindHolder(BaseViewHolder holder) {
        super.bindHolder(holder);
        // The click goes on llVideoLookDesc. llVideoDesc is looked up in inflateContentView but
        // gets no listener.
        holder.addOnClickListener(llVideoLookDesc.getId());
    }


    @Override
    public int getContentResId() {
        return R.layout.item_nim_video_disease_desc2;
    }

    /**
     * Both sides return transparent, so the layout supplies its own card background.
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

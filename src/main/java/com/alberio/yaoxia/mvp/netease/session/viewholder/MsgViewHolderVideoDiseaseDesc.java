/*
 * Shows a video-consultation description card whose only bound data is the start time from the
 * attachment's ChatPatient. Taps on the card body reach the adapter through bindHolder. Both
 * bubble backgrounds are transparent, so the layout draws its own frame.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ChatPatient;
import com.alberio.yaoxia.mvp.netease.session.extension.VideoDiseaseDescAttachment;
import com.alberio.yaoxia.widget.RoundCornerImageView;

public class MsgViewHolderVideoDiseaseDesc extends MsgViewHolderBase {
    private RoundCornerImageView imVideo;
    private LinearLayout llVideoDesc;
    private TextView tvVideoTime;

    public MsgViewHolderVideoDiseaseDesc(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        llVideoDesc = findViewById(R.id.ll_video_desc);
        imVideo = findViewById(R.id.im_video);
        tvVideoTime = findViewById(R.id.tv_video_time);
    }

    @Override
    public void bindContentView() {
        // Both the attachment and its ChatPatient may be null. In either case the time keeps its
        // previous text.
        VideoDiseaseDescAttachment attachment = (VideoDiseaseDescAttachment) message.getAttachment();
        if(attachment!=null){
            ChatPatient chatPatient = attachment.getChatPatient();
            if(chatPatient!=null){
                tvVideoTime.setText(chatPatient.getVideo_begin_time());
            }
        }
    }


    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // super.bindHolder runs first, and then the llVideoDesc click is added on top of it.
        super.bindHolder(holder);
        holder.addOnClickListener(llVideoDesc.getId());
    }


    @Override
    public int getContentResId() {
        return R.layout.item_nim_video_disease_desc;
    }

    /**
     * The left and right variants both return transparent, so the bubble looks the same whichever
     * side it is on.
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

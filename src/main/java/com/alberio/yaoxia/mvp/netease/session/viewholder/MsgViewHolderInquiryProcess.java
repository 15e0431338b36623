/*
 * Renders an inquiry-process notice card in a chat session: an icon and a fixed Chinese prompt
 * chosen from the type of the message's InquiryProcessAttachment. The view lookups assume the
 * layout from getContentResId has been inflated. bindContentView then fills the card for each
 * message. bindHolder registers the card container as a clickable child, so the adapter's
 * child-click handling receives taps. Both bubble backgrounds are transparent, so only the card
 * layout shows.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.netease.session.extension.InquiryProcessAttachment;

/**
 * 问诊流程
 */
public class MsgViewHolderInquiryProcess extends MsgViewHolderBase {
    private LinearLayout ll_inquiry_process;
    private ImageView im_inquiry_process;
    private TextView tv_inquiry_process;

    public MsgViewHolderInquiryProcess(BaseMultiItemFetchLoadAdapter adapter) {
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
        // The cast assumes a message is routed here only when its attachment is an
        // InquiryProcessAttachment; with no attachment, nothing is rebound.
        InquiryProcessAttachment attachment = (InquiryProcessAttachment) message.getAttachment();
        if (attachment != null) {
            // The switch compares the type's string form. A type that matches no case hits no
            // default branch, so the icon and text keep whatever they last showed.
            switch (attachment.getType().toString()) {
                // These three form types fall through to one shared icon and prompt.
                case "FORM2_FILL":  //问诊单2填写
                case "FORM3_FILL":  //问诊单3填写
                case "DoctorSendForm":  //医生发送问诊单
                    im_inquiry_process.setImageResource(R.drawable.ch_wzd);
                    tv_inquiry_process.setText("请填写问诊单");
                    break;
                case "CASE_FILL":   //病历档案
                    im_inquiry_process.setImageResource(R.drawable.ch_blda);
                    tv_inquiry_process.setText("请完善病历档案");
                    break;
                case "RP_VERIFING": //审方
                    im_inquiry_process.setImageResource(R.drawable.ch_cfhjz);
                    tv_inquiry_process.setText("药房人员正在加紧处理");
                    break;
                case "RP_FOLLOWUP_FORM_FILL":   //填写随访单
                    im_inquiry_process.setImageResource(R.drawable.ch_sfd);
                    // With a chat patient, the prompt names them as 请 + name + 填写随访单; without one,
                    // it falls back to the generic prompt.
                    if (attachment.getChatPatient() != null) {
                        tv_inquiry_process.setText("请" + attachment.getChatPatient().getName() + "填写随访单");
                    } else {
                        tv_inquiry_process.setText("请填写随访单");
                    }
                    break;
                case "RP_SUBSEQUENTVISIT_REMIND":   //复诊提醒
                    im_inquiry_process.setImageResource(R.drawable.ch_fztx);
                    tv_inquiry_process.setText("请及时复诊咨询");
                    break;
                case "APPEAL":  //申诉
                    im_inquiry_process.setImageResource(R.drawable.ch_sstkz);
                    tv_inquiry_process.setText("我发起了申诉");
                    break;
                case "DOCTOR_REFUND_END":   //医生结束退款
                    im_inquiry_process.setImageResource(R.drawable.ch_tkywc);
                    tv_inquiry_process.setText("问诊结束，查看退款详情");
                    break;
                case "END": //结束
                    im_inquiry_process.setImageResource(R.drawable.ch_wzyjs);
                    tv_inquiry_process.setText("此次问诊对话已结束");
                    break;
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
    protected void bindHolder(BaseViewHolder holder) {
        // Only the container's id is registered, so taps are reported for the whole card rather
        // than for the icon or the text.
        holder.addOnClickListener(ll_inquiry_process.getId());
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_inquiry_process;
    }

    /**
     * Returning true reports the long press as handled by this holder.
     */
    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}

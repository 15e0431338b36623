/*
 * Shows a centered one-line tip for a chat message whose attachment is either a question-gift
 * record or a plain custom tip. The adapter calls inflateContentView to find the text view in the
 * layout named by getContentResId, then bindContentView to fill it from the message's attachment.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.entity.CustomQA;
import com.alberio.yaoxia.mvp.netease.session.extension.CustomTipAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.GiveQAAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.InquiryAttachment;

public class MsgViewHolderCustomTip extends MsgViewHolderBase {

    private TextView tv_nim_custom_tip;

    public  MsgViewHolderCustomTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Returning true marks this message as a middle item for MsgViewHolderBase's layout.
     */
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
        tv_nim_custom_tip=(TextView) view.findViewById(R.id.tv_nim_custom_tip);
    }

    @Override
    public void bindContentView() {
        // The attachment is cast to InquiryAttachment and then narrowed by the two instanceof
        // checks; any other subtype leaves the text view unchanged.
        InquiryAttachment attachment=(InquiryAttachment) message.getAttachment();
        if (attachment!=null) {
            if (attachment instanceof GiveQAAttachment) {
                CustomQA customQA=((GiveQAAttachment) attachment).getCustomQA();
                if (customQA!=null) {
                    // Builds the text from the gift count and the patient's current count: num 3
                    // and currNum 5 read as "gave the patient 3 question chances; the patient now
                    // has 5".
                    tv_nim_custom_tip.setText("已向患者赠送" + customQA.getNum() + "次提问机会，患者目前有" + customQA.getCurrNum() + "次");
                }
            } else if (attachment instanceof CustomTipAttachment) {
                // Concatenating with an empty string turns the content into text, so a null
                // reference from getContent is shown as "null".
                tv_nim_custom_tip.setText(""+attachment.getContent());
            }
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_custom_tip;
    }


}

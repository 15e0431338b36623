/*
 * Shows a centered consultation-form card that the doctor taps to open. bindContentView picks the
 * content from the attachment's type string. "FORM" shows a fixed "my form is filled in, please
 * review" line with the info row and time hidden. "PatientSubmitForm", "FORM2" and "FORM3" show
 * the creation time and a title built from the session's display name. bindHolder registers the
 * card container so taps reach the adapter.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.entity.ChatPatient;
import com.alberio.yaoxia.mvp.netease.session.extension.InquiryBillAttachment;

/**
 * 图文问诊/复诊，点击查看问诊单
 */
public class MsgViewHolderInquiryBill extends MsgViewHolderBase {
    private ImageView ivDocument;
    private TextView pName;
    private TextView pNameInfo;
    private ImageView infoImg;
    private TextView formTime;
    /**
     * Clickable container of the card, registered in bindHolder.
     */
    private LinearLayout formClik;

    public MsgViewHolderInquiryBill(BaseMultiItemFetchLoadAdapter adapter) {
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
        formClik = (LinearLayout) findViewById(R.id.form_clik);
        ivDocument = (ImageView) findViewById(R.id.iv_document);
        pName = (TextView) findViewById(R.id.p_name);
        formTime = (TextView) findViewById(R.id.form_time);

        infoImg = (ImageView) findViewById(R.id.info_img);
        pNameInfo = (TextView) findViewById(R.id.p_name_info);
    }

    @Override
    public void bindContentView() {
        InquiryBillAttachment attachment = (InquiryBillAttachment) message.getAttachment();
        if (attachment != null) {
            // 病人信息
            ChatPatient chatPatient = attachment.getChatPatient();
            // 复诊单id
            CommonUtil.convertInt(attachment.getCrid());
            String type = attachment.getType();
            // A String switch compares with equals. Any type other than the four listed cases
            // leaves every view as it was.
            switch (type) {
                case "FORM":
                    infoImg.setVisibility(View.GONE);
                    pNameInfo.setVisibility(View.GONE);
                    formTime.setVisibility(View.GONE);
                    // 我的问诊单填写完了,请您查看
                    pName.setText("我的问诊单填写完了,请您查看");
                    break;
                case "PatientSubmitForm":
                case "FORM2":
                case "FORM3":
                    // 病人提交了问诊单/复诊单/随访单
                    infoImg.setVisibility(View.GONE);
                    pNameInfo.setVisibility(View.GONE);
                    // For submitted forms the time row is shown. If chatPatient is null, the time
                    // and title keep their previous text.
                    formTime.setVisibility(View.VISIBLE);
                    if (chatPatient != null) {
                        // The title comes from UserInfoHelper's name for this message's session,
                        // not from chatPatient, so a session titled X reads "X的问诊单".
                        formTime.setText(chatPatient.getCreate_time());
                        // xx的问诊单
                        pName.setText(UserInfoHelper.getUserTitleName(message.getSessionId(), message.getSessionType()) + "的问诊单");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        holder.addOnClickListener(formClik.getId());
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_inquiry_bill;
    }
}

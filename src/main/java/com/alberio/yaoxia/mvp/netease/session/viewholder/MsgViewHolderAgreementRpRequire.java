/*
 * Shows a custom chat message that carries a title and a reason from an
 * AgreementRpRequireAttachment, on a transparent background for both directions.
 * inflateContentView caches the text views, and bindContentView fills them from the current
 * message. bindHolder registers tv_one_open with the adapter so its taps reach the adapter's
 * child-click handling.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.entity.CustomAgreementRpRequire;
import com.alberio.yaoxia.mvp.netease.session.extension.AgreementRpRequireAttachment;

public class MsgViewHolderAgreementRpRequire extends MsgViewHolderBase {

    private TextView tv_agreement_title;
    private TextView tv_agreement_content;
    private TextView tv_one_open;

    public MsgViewHolderAgreementRpRequire(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_agreement_rp_require;
    }

    @Override
    public void inflateContentView() {
        tv_agreement_title = findViewById(R.id.tv_agreement_title);
        tv_agreement_content = findViewById(R.id.tv_agreement_content);
        tv_one_open = findViewById(R.id.tv_one_open);
    }

    @Override
    public void bindContentView() {

        // The cast assumes this holder is used only for messages with this attachment type. A null
        // attachment or a null payload sets no text.
        AgreementRpRequireAttachment attachment = (AgreementRpRequireAttachment) message.getAttachment();

        if (attachment != null) {
            CustomAgreementRpRequire agreementRpRequire = attachment.getAgreementRpRequire();
            if (agreementRpRequire != null) {
                tv_agreement_title.setText(agreementRpRequire.getTitle());
                tv_agreement_content.setText(agreementRpRequire.getReason());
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
        // Uses the view id of tv_one_open as cached by inflateContentView, so that view must
        // already have been found.
        holder.addOnClickListener(tv_one_open.getId());
    }
}

/*
 * Shows a banner-gift notice in chat with a fixed banner icon and the text "向您赠送了<name>锦旗" ("sent
 * you a <name> banner"). It reuses the inquiry-process layout. inflateContentView finds its
 * container, icon and text, bindContentView fills them from the attachment's CustomDonate, and
 * bindHolder makes the container clickable through the adapter. Both bubble backgrounds are
 * transparent.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.CustomDonate;
import com.alberio.yaoxia.mvp.netease.session.extension.DonateAttachment;

public class MsgViewHolderDonate extends MsgViewHolderBase {

    private LinearLayout ll_inquiry_process;
    private ImageView im_inquiry_process;
    private TextView tv_inquiry_process;

    public MsgViewHolderDonate(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    public void inflateContentView() {
        ll_inquiry_process = (LinearLayout) view.findViewById(R.id.ll_inquiry_process);
        im_inquiry_process = (ImageView) view.findViewById(R.id.im_inquiry_process);
        tv_inquiry_process = (TextView) view.findViewById(R.id.tv_inquiry_process);
    }

    @Override
    public void bindContentView() {
        DonateAttachment attachment = (DonateAttachment) message.getAttachment();
        // The icon is the banner drawable whatever the donation data holds.
        im_inquiry_process.setImageResource(R.drawable.ch_zsjq);
        CustomDonate customDonate = attachment.getCustomDonate();
        // The name stays empty when there is no CustomDonate, so the text reads "向您赠送了锦旗". A null
        // from getName would appear as "null" in the concatenated text.
        String name = "";
        if (customDonate != null) {
            name = customDonate.getName();
        }
        tv_inquiry_process.setText("向您赠送了" + name + "锦旗");
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // Registers the whole container so a tap anywhere on the notice is delivered through the
        // adapter's child-click handling.
        holder.addOnClickListener(ll_inquiry_process.getId());
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_inquiry_process;
    }

    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

}

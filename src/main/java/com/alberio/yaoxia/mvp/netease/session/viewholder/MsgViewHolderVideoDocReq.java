/*
 * Shows a fixed video-consultation request card. Nothing in it depends on the message, and the
 * only interaction is a click on llVideoConsultLaunch that is handed to the adapter.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;

public class MsgViewHolderVideoDocReq extends MsgViewHolderBase {
    private LinearLayout llVideoConsultLaunch;

    public MsgViewHolderVideoDocReq(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        llVideoConsultLaunch = findViewById(R.id.ll_video_consult_launch);
    }


    /**
     * Nothing is bound because the layout's content is static.
     */
    @Override
    public void bindContentView() {

    }


    @Override
    protected void bindHolder(BaseViewHolder holder) {
        super.bindHolder(holder);
        // The click target is the launch area, and the adapter handles it by this view id.
        holder.addOnClickListener(llVideoConsultLaunch.getId());
    }


    @Override
    public int getContentResId() {
        return R.layout.item_nim_video_req;
    }

    /**
     * Transparent on both sides, so no bubble is drawn behind the card.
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

    private void initView() {
        llVideoConsultLaunch = findViewById(R.id.ll_video_consult_launch);
    }
}

/*
 * Shows the same video-request layout as the doctor-side request holder, with no bound data. A
 * click on llVideoConsultLaunch is passed to the adapter.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;

public class MsgViewHolderVideoPatientReq extends MsgViewHolderBase {
    private LinearLayout llVideoConsultLaunch;

    public MsgViewHolderVideoPatientReq(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        llVideoConsultLaunch = findViewById(R.id.ll_video_consult_launch);
    }


    /**
     * Left empty because the card shows only fixed layout content.
     */
    @Override
    public void bindContentView() {

    }


    @Override
    protected void bindHolder(BaseViewHolder holder) {
        super.bindHolder(holder);
        // super.bindHolder runs first, and then the launch-area click is registered.
        holder.addOnClickListener(llVideoConsultLaunch.getId());
    }


    @Override
    public int getContentResId() {
        return R.layout.item_nim_video_req;
    }

    /**
     * Both sides return transparent, so the layout's own styling is all that shows.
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

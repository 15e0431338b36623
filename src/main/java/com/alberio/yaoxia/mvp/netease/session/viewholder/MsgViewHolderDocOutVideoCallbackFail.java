/*
 * Shows the same fixed video-callback-failed notice as the incoming variant, with the same layout
 * and no per-message data. inflateContentView finds the launch container and the callback text,
 * and bindContentView changes nothing. bindHolder registers the launch container for adapter
 * clicks, and both sides use a transparent background.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.alberio.yaoxia.R;

/**
 * 视频回拨失败医生版
 */
public class MsgViewHolderDocOutVideoCallbackFail extends MsgViewHolderBase {

    private LinearLayout llVideoConsultLaunch;
    private TextView tvCallReturn;

    public MsgViewHolderDocOutVideoCallbackFail(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    public void inflateContentView() {
        llVideoConsultLaunch = (LinearLayout) findViewById(R.id.ll_video_consult_launch);
        tvCallReturn = (TextView) findViewById(R.id.tv_call_return);
    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // Base binding comes first, then the launch container is registered so a tap on it reaches
        // the adapter.
        super.bindHolder(holder);
        holder.addOnClickListener(llVideoConsultLaunch.getId());
    }

    @Override
    public void bindContentView() {
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_video_callback_fail;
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

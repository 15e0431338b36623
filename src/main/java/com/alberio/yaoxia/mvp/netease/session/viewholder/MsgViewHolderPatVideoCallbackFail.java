/*
 * Shows a missed video-consultation notice whose text is fixed: the message attachment is not
 * read, so every message renders the same sentence, with the call-back phrase tinted through an
 * HTML font tag. bindHolder keeps the base registration and adds the container as a clickable
 * child, so taps on the card reach the adapter's child-click handling.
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

/**
 * 视频问诊未接来电
 */
public class MsgViewHolderPatVideoCallbackFail extends MsgViewHolderBase {
    private LinearLayout llVideoConsultLaunch;
    private TextView tvCallReturn;

    public MsgViewHolderPatVideoCallbackFail(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        llVideoConsultLaunch = findViewById(R.id.ll_video_consult_launch);
        tvCallReturn = findViewById(R.id.tv_call_return);
    }

    @Override
    public void bindContentView() {
        // Html.fromHtml turns the font tag into a color span, so only 请回拨 appears in the accent
        // color.
        Spanned spanned = Html.fromHtml("我发起了视频问诊，您未接听，<font color=#9D2A32>请回拨</font>。");
        tvCallReturn.setText(spanned);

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
        super.bindHolder(holder);
        holder.addOnClickListener(llVideoConsultLaunch.getId());
    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_video_callback_fail;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}

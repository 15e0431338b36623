/*
 * Shows a centered reminder item whose content comes only from the item_nim_msg_remind layout.
 * inflateContentView and bindContentView do nothing, so no message data is bound and every
 * reminder looks the same.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.alberio.yaoxia.R;

/**
 * 提醒消息
 */

public class MsgViewHolderRemind extends MsgViewHolderBase {

    public MsgViewHolderRemind(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected boolean isMiddleItem() {
        return true;
    }


    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {

    }

    @Override
    public int getContentResId() {
        return R.layout.item_nim_msg_remind;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

}

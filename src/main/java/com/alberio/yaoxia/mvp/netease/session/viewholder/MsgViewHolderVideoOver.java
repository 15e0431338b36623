/*
 * Shows a static video-ended notice as a middle item with transparent backgrounds and no bound
 * data or click targets.
 */
package com.alberio.yaoxia.mvp.netease.session.viewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.alberio.yaoxia.R;

public class MsgViewHolderVideoOver extends MsgViewHolderBase {
    public MsgViewHolderVideoOver(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {

    }


    @Override
    public int getContentResId() {
        return R.layout.item_nim_video_over;
    }

    /**
     * Returns true so the base class treats the notice as a middle item.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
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
}

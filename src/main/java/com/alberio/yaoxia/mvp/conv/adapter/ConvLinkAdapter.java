/*
 * Shows conversation entries, each a title plus an icon that switches to its dot variant when the
 * entry is flagged. changeItem turns that flag on or off for one entry addressed by a ChatTab
 * constant.
 */
package com.alberio.yaoxia.mvp.conv.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.conv.entity.ConvLink;

import java.util.List;

public class ConvLinkAdapter extends BaseQuickAdapter<ConvLink, BaseViewHolder> {

    public ConvLinkAdapter(int layoutResId, @Nullable List<ConvLink> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConvLink item) {
        TextView title = helper.getView(R.id.tv_conv_title);
        ImageView dot = helper.getView(R.id.im_conv_pic);
        if (item.isDot()) {
            dot.setImageResource(item.getResId_d());
        } else {
            dot.setImageResource(item.getResId());
        }

        title.setText(item.getTitle());
    }

    public void changeItem(ChatTab tab, boolean show) {
        // The row index is the constant's ordinal, so declaration order decides which row each tab
        // maps to; the integer given to each constant is not stored. All ordinals are 0 to 5, so
        // the list needs at least six rows.
        int index = tab.ordinal();
        if (index <= 5) {
            ConvLink link = getItem(index);
            link.setDot(show);
            notifyDataSetChanged();
        }
    }

    public enum ChatTab {
        DHF(0), DKF(1), ZL(2), GY(3), SF(4), FZ(5);

        ChatTab(int i) {
        }
    }
}

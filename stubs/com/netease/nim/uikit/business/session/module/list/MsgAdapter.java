// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.module.list) MsgAdapter: the chat list's
// adapter; each row gets the view holder the factory picks for its message, and a time line when more than
// five minutes passed since the message before it.
package com.netease.nim.uikit.business.session.module.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    private static final long TIME_GAP = 5 * 60 * 1000;
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();
    private MessageFragment fragment;

    void setFragment(MessageFragment fragment) {
        this.fragment = fragment;
    }

    /** The send-failed mark of message's row was tapped: send it again. */
    public void onFailedMarkClick(IMMessage message) {
        if (fragment != null) {
            fragment.resendMessage(message);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = MsgViewHolderFactory.getViewHolderByType(data.get(position));
        int index = holderTypes.indexOf(type);
        if (index < 0) {
            holderTypes.add(type);
            index = holderTypes.size() - 1;
        }
        return index;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.stubs_sdk_message_item, parent, false);
        MsgViewHolderBase holder;
        try {
            holder = holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("view holder " + holderTypes.get(viewType) + " can't be made", e);
        }
        holder.create(row);
        row.setTag(R.id.stubs_sdk_item_content, holder);
        return new BaseViewHolder(row, this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        MsgViewHolderBase holder = (MsgViewHolderBase) viewHolder.itemView.getTag(R.id.stubs_sdk_item_content);
        IMMessage message = data.get(position);
        // The gap is measured from the row just above; the UIKit adapter measures it from the last
        // row that showed a time. With a message every 3 minutes, this stub shows a time only on
        // the first row, while the UIKit shows one again at 6 minutes.
        boolean showTime = position == 0 || message.getTime() - data.get(position - 1).getTime() > TIME_GAP;
        holder.bind(viewHolder, message, showTime);
    }

    int indexOf(String uuid) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }
}

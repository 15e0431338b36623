// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.viewholder) MsgViewHolderBase: one
// message row of the chat list. It puts the subclass's content layout in a bubble left (received), right
// (sent) or in the middle, with the sender's avatar and, on a sent message that failed, a mark that sends it
// again when tapped; it lets the subclass bind the message and register the
// child views its clicks come from.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The whole row; the content layout is inside it. */
    protected View view;
    protected IMMessage message;

    private TextView timeView;
    private TextView failView;
    private LinearLayout rowView;
    private FrameLayout contentContainer;
    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    /** Finds the content layout's views. */
    protected abstract void inflateContentView();

    /** Shows message in the content layout. */
    protected abstract void bindContentView();

    /** A middle item has no avatar and no bubble (notices, cards). */
    protected boolean isMiddleItem() {
        return false;
    }

    /** True when the row handles a long press itself. */
    protected boolean onItemLongClick() {
        return false;
    }

    protected int leftBackground() {
        return R.drawable.stubs_sdk_bubble_left;
    }

    protected int rightBackground() {
        return R.drawable.stubs_sdk_bubble_right;
    }

    /** Registers the child views whose clicks go to the adapter's listener. */
    protected void bindHolder(BaseViewHolder holder) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /** Builds the row in rowLayout (called once per list row). */
    public final void create(View rowLayout) {
        view = rowLayout;
        context = rowLayout.getContext();
        timeView = rowLayout.findViewById(R.id.stubs_sdk_item_time);
        failView = rowLayout.findViewById(R.id.stubs_sdk_item_fail);
        rowView = rowLayout.findViewById(R.id.stubs_sdk_item_row);
        contentContainer = rowLayout.findViewById(R.id.stubs_sdk_item_content);
        avatarLeft = rowLayout.findViewById(R.id.stubs_sdk_avatar_left);
        avatarRight = rowLayout.findViewById(R.id.stubs_sdk_avatar_right);
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        failView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter instanceof MsgAdapter) {
                    ((MsgAdapter) adapter).onFailedMarkClick(message);
                }
            }
        });
        rowLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onItemLongClick();
            }
        });
    }

    /** Shows message in the row; showTime puts its time above it. */
    public final void bind(BaseViewHolder holder, IMMessage message, boolean showTime) {
        this.message = message;
        timeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        if (showTime) {
            // The time is always month-day and hour-minute here; the UIKit row formats it relative
            // to today, with the time alone for today's messages and a day or date for older ones.
            timeView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(message.getTime())));
        }
        boolean out = message.getDirect() == MsgDirectionEnum.Out;
        if (isMiddleItem()) {
            avatarLeft.setVisibility(View.GONE);
            avatarRight.setVisibility(View.GONE);
            rowView.setGravity(Gravity.CENTER_HORIZONTAL);
            contentContainer.setBackgroundResource(0);
        } else {
            HeadImageView avatar = out ? avatarRight : avatarLeft;
            avatarLeft.setVisibility(out ? View.INVISIBLE : View.VISIBLE);
            avatarRight.setVisibility(out ? View.VISIBLE : View.INVISIBLE);
            avatar.loadBuddyAvatar(message);
            rowView.setGravity(out ? Gravity.END : Gravity.START);
            contentContainer.setBackgroundResource(out ? rightBackground() : leftBackground());
        }
        // Only a failed send gets a mark here; the UIKit row also shows a progress spinner while a
        // message is sending, plus a read-receipt label.
        failView.setVisibility(out && message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        bindContentView();
        bindHolder(holder);
    }
}

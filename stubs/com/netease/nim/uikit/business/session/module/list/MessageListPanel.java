// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.module.list) MessageListPanel: the chat
// screen's message list. It starts with the session's history from the local store, adds sent and received
// messages, refreshes a row when its message's status changes, and hands row clicks to the fragment.
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MessageListPanel {

    /** The "new messages" bar shown while the list is scrolled up. */
    public static class IncomingMsgPrompt {
        private final TextView view;

        IncomingMsgPrompt(TextView view) {
            this.view = view;
        }

        public void show() {
            // Here the bar is only made visible; the UIKit prompt is shown with the newest message
            // and displays that message's sender avatar and text.
            view.setVisibility(View.VISIBLE);
        }

        public void hide() {
            view.setVisibility(View.GONE);
        }
    }

    private final Container container;
    private final RecyclerView listView;
    private final MsgAdapter adapter = new MsgAdapter();
    private final IncomingMsgPrompt prompt;

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isMine(message)) {
                refreshMessageItem(message.getUuid());
            }
        }
    };

    public MessageListPanel(Container container, View rootView, final MessageFragment fragment) {
        this.container = container;
        listView = rootView.findViewById(R.id.stubs_sdk_message_list);
        listView.setLayoutManager(new LinearLayoutManager(container.activity));
        listView.setAdapter(adapter);
        adapter.setFragment(fragment);
        adapter.setOnItemChildListener(new BaseMultiItemFetchLoadAdapter.OnItemChildListener<IMMessage>() {
            @Override
            public void onItemChildClick(View view, int position, IMMessage item) {
                fragment.onItemChildClick(view, position, item);
            }

            @Override
            public boolean onItemChildLongClick(View view, int position, IMMessage item) {
                fragment.onItemChildLongClick(view, position, item);
                return true;
            }
        });
        TextView promptView = rootView.findViewById(R.id.stubs_sdk_incoming_prompt);
        prompt = new IncomingMsgPrompt(promptView);
        promptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToBottom();
            }
        });
        // a list made shorter (a bar, the action panel or the keyboard showing) keeps its last row in view, so a
        // message arriving then is taken in at the bottom rather than behind the new-messages bar
        listView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (b - t < ob - ot) {
                    listView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollToBottom();
                        }
                    });
                }
            }
        });
        // The whole history loads at once here; the UIKit panel loads it in pages of older
        // messages as the list is pulled down.
        adapter.getData().addAll(NIMClient.getService(MsgService.class)
                .queryMessages(container.account, container.sessionType));
        adapter.notifyDataSetChanged();
        scrollToBottom();
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
    }

    private boolean isMine(IMMessage message) {
        return message.getSessionType() == container.sessionType && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    public void onIncomingMessage(List<IMMessage> messages) {
        boolean atBottom = !listView.canScrollVertically(1);
        for (IMMessage m : messages) {
            if (isMine(m) && adapter.indexOf(m.getUuid()) < 0) {
                adapter.getData().add(m);
            }
        }
        adapter.notifyDataSetChanged();
        if (atBottom) {
            scrollToBottom();
        } else {
            prompt.show();
        }
    }

    public void onMsgSend(IMMessage message) {
        int index = adapter.indexOf(message.getUuid());
        if (index < 0) {
            adapter.getData().add(message);
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
        } else {
            adapter.notifyItemChanged(index);
        }
        scrollToBottom();
    }

    public void scrollToBottom() {
        prompt.hide();
        if (adapter.getItemCount() > 0) {
            listView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void refreshMessageItem(String uuid) {
        int index = adapter.indexOf(uuid);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public IncomingMsgPrompt getIncomingMsgPrompt() {
        return prompt;
    }

    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
    }
}

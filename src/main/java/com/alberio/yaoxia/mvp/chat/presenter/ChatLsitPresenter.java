/*
 * Fetches the latest in-process chat record for a patient through a ChatModelImpl. It passes the
 * ChatGetOne result, or the failure message, straight to the view, with no loading indicator.
 */
package com.alberio.yaoxia.mvp.chat.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.chat.view.ChatListView;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;

public class ChatLsitPresenter extends BasePresenter<ChatListView> {
    ChatModel model = new ChatModelImpl();

    public void getLatestInProcess(String patinent_id, int pid2, int doicid) {
        // patinent_id is a String here while pid2 and doicid are ints, and all three go to the
        // model unchanged.
        model.getLatestInProcess(patinent_id, pid2, doicid, new AbsModel.OnLoadListener<ChatGetOne>() {
            @Override
            public void onSuccess(ChatGetOne chatGetOne) {
                mView.getLatestInProcess(chatGetOne);
            }

            @Override
            public void onFailure(String msg) {
                mView.getLatesInprocessFailure(msg);
            }
        }, tag);
    }
}

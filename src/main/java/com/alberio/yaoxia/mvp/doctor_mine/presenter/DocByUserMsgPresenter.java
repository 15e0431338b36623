/*
 * Loads a doctor's message list for one message_id through a single message model. It shows the
 * loading indicator and hides it on either outcome, then passes the ArrayList of messages or the
 * error text to the view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.MyMessage;
import com.alberio.yaoxia.mvp.doctor_mine.model.MyMessageModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MyMessageModelImpl;
import com.alberio.yaoxia.mvp.doctor_mine.view.DocByUserMsgListView;

import java.util.ArrayList;

//医生消息的list
public class DocByUserMsgPresenter extends BasePresenter<DocByUserMsgListView> {
    MyMessageModel binganModel = new MyMessageModelImpl();

    /**
     * Both callbacks call mView without a null check, so the view must stay attached until the
     * request finishes.
     */
    public void DocByUserMsgList(int uid, int message_id) {
        mView.showLoading();
        binganModel.docMessagList(uid, message_id, new AbsModel.OnLoadListener<ArrayList<MyMessage.userMsg>>() {
            @Override
            public void onSuccess(ArrayList<MyMessage.userMsg> userMsgs) {
                mView.hideLoading();
                // The list from the model goes to the view unchanged.
                mView.docMessagListSuccess(userMsgs);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.docmseeageListFailure(msg);
            }
        }, tag);

    }
}

/*
 * Handles a message-detail screen through one message model: closing a message, claiming it, and
 * loading its details by either of two model calls. Every request forwards the inherited tag.
 * Every method except closing wraps its request in showLoading and hideLoading. Results pass to
 * the detail view unchanged, and both detail loaders share the same success and failure view
 * methods.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.MyMessage;
import com.alberio.yaoxia.mvp.doctor_mine.model.MyMessageModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MyMessageModelImpl;
import com.alberio.yaoxia.mvp.doctor_mine.view.MyMessageDetailView;

public class MyMsaageDetailPresent extends BasePresenter<MyMessageDetailView> {
    MyMessageModel model = new MyMessageModelImpl();

    /**
     * 关闭消息
     */
    public void choseMsg(int uid, int type, String des, int msgid) {
        // Closing shows no loading indicator, and the raw result object is handed to the view as
        // it is.
        model.closeMsg(uid, type, des, msgid, new AbsModel.OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.closeMsgSuccess(o);
            }

            @Override
            public void onFailure(String msg) {
                mView.closeMessageFailure(msg);
            }
        }, tag);
    }

    /**
     * 点击消息领取
     */
    public void receiveCall(int uid, int id) {
        mView.showLoading();
        // Claims the message with this id for uid, and the untyped server result goes straight to
        // receivMsgSuccess.
        model.receiveCall(uid, id, new AbsModel.OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.receivMsgSuccess(o);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.receivMsgFailure(msg);
            }
        }, tag);
    }

    /**
     * Loads a message through messageDetail. UserDetailMsg below differs only in calling
     * userMessageDetail, and both report through detailMsgSuccess and detailmsgFailure, so the
     * view cannot tell which path produced the result.
     */
    public void detailMsg(int id, int uid) {
        mView.showLoading();
        model.messageDetail(id, uid, new AbsModel.OnLoadListener<MyMessage.userMsg>() {
            @Override
            public void onSuccess(MyMessage.userMsg obj) {
                mView.hideLoading();
                mView.detailMsgSuccess(obj);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.detailmsgFailure(msg);
            }
        }, tag);
    }

    public void UserDetailMsg(int id, int uid) {
        mView.showLoading();
        model.userMessageDetail(id, uid, new AbsModel.OnLoadListener<MyMessage.userMsg>() {
            @Override
            public void onSuccess(MyMessage.userMsg obj) {
                mView.hideLoading();
                mView.detailMsgSuccess(obj);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.detailmsgFailure(msg);
            }
        }, tag);
    }
}

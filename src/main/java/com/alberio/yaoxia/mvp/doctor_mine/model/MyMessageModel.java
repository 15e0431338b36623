package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.MyMessage;

import java.io.File;
import java.util.ArrayList;

/**
 * Message calls for both sides of a conversation. userMessageList yields docMsg items, while
 * docMessagList yields userMsg items.
 */
public interface MyMessageModel extends AbsModel{

    void userMessageList(int uid, int status, OnLoadListener<ArrayList<MyMessage.docMsg>> onLoadListener, Object tag);
    void userMessageDetail(int uid, int text, OnLoadListener<MyMessage.userMsg> onLoadListener, Object tag);
    void receiveCall(int uid, int Msgid, OnLoadListener onLoadListener, Object tag);

    void docMessagList(int uid, int status, OnLoadListener<ArrayList<MyMessage.userMsg>> onLoadListener, Object tag);
    void messageDetail(int uid, int text, OnLoadListener<MyMessage.userMsg> onLoadListener, Object tag);
    /**
     * This is the only call here that takes an OnProgressListener, and it also takes the files to
     * send.
     */
    void addMessage(String url, int uid, int imgs, String msgId, String content,
                    String title, int method, int medicine, File[] files,
                    int header, OnLoadListener onLoadListener, OnProgressListener onProgressListener, Object tag);
    void closeMsg(int uid, int msgId, String url, int text, OnLoadListener onLoadListener, Object tag);
    void getUpdateMsg(int uid, int type, OnLoadListener onLoadListener, Object tag);

    void getMsgCout(int uid, OnLoadListener onLoadListener, Object tag);
}

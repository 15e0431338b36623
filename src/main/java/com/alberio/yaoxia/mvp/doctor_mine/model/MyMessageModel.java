/*
 * Declares the asynchronous message operations: listing, reading, creating, closing and updating
 * messages and counting them. All of them report through OnLoadListener callbacks and take a tag
 * object.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.MyMessage;

import java.io.File;
import java.util.ArrayList;

public interface MyMessageModel extends AbsModel{

    /**
     * Delivers docMsg items, while docMessagList delivers userMsg items; both take a lastid
     * alongside the uid.
     */
    void userMessageList(int uid, int lastid, OnLoadListener<ArrayList<MyMessage.docMsg>> onLoadListener, Object tag);
    void userMessageDetail(int id, int uid, OnLoadListener<MyMessage.userMsg> onLoadListener, Object tag);
    void receiveCall(int uid, int Msgid, OnLoadListener onLoadListener, Object tag);

    void docMessagList(int uid, int lastid, OnLoadListener<ArrayList<MyMessage.userMsg>> onLoadListener, Object tag);
    void messageDetail(int id, int uid, OnLoadListener<MyMessage.userMsg> onLoadListener, Object tag);
    /**
     * Alone among these methods, it takes an OnProgressListener beside the load listener, together
     * with the patient details and a File array.
     */
    void addMessage(String patienname, int patiengender, int patienage, String patientel, String symptom,
                    String medical_history, int uid, int doctoruid, File[] files,
                    int isrequest, OnLoadListener onLoadListener, OnProgressListener onProgressListener, Object tag);
    void closeMsg(int uid, int type, String des, int msgid, OnLoadListener onLoadListener, Object tag);
    void getUpdateMsg(int uid, int id, OnLoadListener onLoadListener, Object tag);

    void getMsgCout(int uid, OnLoadListener onLoadListener, Object tag);
}

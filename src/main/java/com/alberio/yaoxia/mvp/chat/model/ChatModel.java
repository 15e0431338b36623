package com.alberio.yaoxia.mvp.chat.model;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.ById;
import com.alberio.yaoxia.entity.CallRecordDetail;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.ConCount;
import com.alberio.yaoxia.entity.ConList;
import com.alberio.yaoxia.entity.FVEntity;
import com.alberio.yaoxia.entity.FollowAndVisitEntity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.QuickReply;
import com.alberio.yaoxia.entity.RecallEntity;
import com.alberio.yaoxia.mvp.chat.entity.VcRoom;
import com.alberio.yaoxia.mvp.chat.entity.VideoRecord;
import com.alberio.yaoxia.mvp.chat.entity.VideoRecording;
import com.alberio.yaoxia.mvp.conv.entity.CallListEntity;
import com.alberio.yaoxia.mvp.conv.entity.ChatBuyNum;
import com.alberio.yaoxia.mvp.conv.entity.ConvTabEntity;
import com.alberio.yaoxia.mvp.conv.entity.RecentCache;

import java.util.List;

/**
 * Every method returns void, so results reach callers only through the listener. Methods taking a
 * raw OnLoadListener declare no result type.
 */
public interface ChatModel extends AbsModel {

    /**
     * This and the other methods that take a LifecycleOwner put it last, after tagObj.
     */
    void getWinnerLookCallTape(int type, String account, OnLoadListener<CallRecordDetail> listener, Object tagObj, LifecycleOwner owner);

    void getWinnerLookLineCall(int doctorId, OnLoadListener<CallListEntity> listener, Object tagObj, LifecycleOwner owner);

    void getDiagMedicineNum(int type, int id, int num, OnLoadListener<ChatBuyNum> listener, Object tagObj);

    void consultationList(int myId, int page, int size, int type, OnLoadListener<List<ConList>> listener, Object tagObj);

    void addTreatmentPlan(int id, int doctorId, String remark, String treatmentId, int type, OnLoadListener<ById> listener, Object tagObj);

    /**
     * accid is a long, unlike the int ids used elsewhere, so don't narrow it.
     */
    void getNeteaseToken(long accid, String name, OnLoadListener<String> listener, Object tagObj);

    void remindFillcase(int doctorId, int patientId, int consultId, int caseId, OnLoadListener listener, Object tagObj);

    void giveQA(int consultId, int doctorId, int patientId, int num, OnLoadListener listener, Object tagObj);

    void getOne(int myId, int type, OnLoadListener<ChatGetOne> listener, Object tagObj);

    /**
     * Same parameters as getOne; only the method name tells the two requests apart.
     */
    void getOne2(int myId, int type, OnLoadListener<ChatGetOne> listener, Object tagObj);

    void quickReplySort(List<Integer> ids, OnLoadListener listener, Object tagObj, LifecycleOwner owner);

    void getQuickReplyList(int doctorId, OnLoadListener<List<QuickReply>> listener, Object tagObj, LifecycleOwner owner);

    void getMailingAddress(int patientId, String account, OnLoadListener<CallRecordDetail> listener, Object tagObj);

    void addQuickReply(int doctorId, String keyword, OnLoadListener listener, Object tagObj);

    /**
     * The name starts with a capital letter; implementations and callers must match it exactly.
     */
    void GetFollowAndVisitCount(int doctorId, OnLoadListener<FollowAndVisitEntity> listener, Object tagObj);

    void getConsultCache(int doctorId, String contentValue, OnLoadListener<RecentCache> listener, Object tagObj);

    void getFollowAndVisitList(int page, int size, int type, OnLoadListener<List<FVEntity>> listener, Object tagObj);

    void deleteQuickReply(int doctorId, int id, OnLoadListener listener, Object tagObj);

    /**
     * Five ints in a row: consultId, doctorId, patientId, winner, role. Swapping them still
     * compiles.
     */
    void sendEmptyFrom(int consultId, int doctorId, int patientId, int winner, int role, OnLoadListener listener, Object tagObj, LifecycleOwner owner);

    /**
     * doctorId is a String here, although patientId and most other doctor ids are int.
     */
    void refund(int role, int patientId, String doctorId, OnLoadListener listener, Object tagObj);

    void sendMsgCheck(int consultId, int doctorId, int patientId, int type, String value, String msgId, OnLoadListener listener, Object tagObj);

    /**
     * value and token are adjacent Strings, so swapping them still compiles.
     */
    void callInitiate(int myId, int acceptId, int type, String value, String token, int num, OnLoadListener listener, Object tagObj, LifecycleOwner owner);

    void getConsultationCount(int doctorId, OnLoadListener<ConCount> loadListener, Object tagObj);

    void searchConsultationList(int doctorId, String keyword, int status, int page, OnLoadListener<List<ConList>> listener, Object tagObj);

    void chatFinish(int consultId, int type, OnLoadListener listener, Object tagObj);

    void geRpStateInConsult(int doctorId, OnLoadListener<RecallEntity> listener, Object tagObj);

    void updateQuickReply(int doctorId, int id, String keyword, OnLoadListener listener, Object tagObj);

    void doctorCallVideoOver(int consultId, int doctorId, int recallId, OnLoadListener listener, Object tagObj);

    void launchCall(int doctorId, int recallId, int patientId, String account, String value, OnLoadListener listener, Object tagObj);

    void doctorCreateRoom(int doctorId, int patientId, int recallId, int callType, OnLoadListener<VcRoom> listener, Object tagObj);

    /**
     * Listener and tag parameter names differ from the other methods; the order is the same.
     */
    void pairentDeatil(int consultId, int doctorId, int patientId, OnLoadListener<IncrPatient> doctorIdOnLoadListener, Object o);

    void getLatestInProcess(String id, int doctorId, int patientId, OnLoadListener<ChatGetOne> getOneOnLoadListener, Object obj);


    void doctorLaunchLineCall(String account, int doctorId, int patientId, OnLoadListener<CallListEntity> listener, Object tagObj);

    void updateVideoSubscribeTime(int doctorId, String account, int patientId, OnLoadListener listener, Object tagObj);

    /**
     * account is an int and _account a String; they are separate values.
     */
    void launchCallInConsultation(int account, int doctorId, String _account, int type, String key, OnLoadListener listener, Object tagObj);

    /**
     * account is an int here but a String in neteaseVideoList.
     */
    void neteaseVideoRecording(String key, int doctorId, int patientId, int account, int roomId, OnLoadListener<VideoRecording> listener, Object tagObj);

    void neteaseVideoList(int pageNo, int pageSize, int doctorId, int patientId, String account, OnLoadListener<List<VideoRecord>> listener, Object tagObj);

    void delRoom(String key, int doctorId, String _account, OnLoadListener listener, Object tagObj);

    /**
     * This and the next two methods share one parameter list; only the name picks the request.
     */
    void doctorInCallbackVideoFail(String key, int accId, int doctorId, int roomId, OnLoadListener listener, Object tagObj);

    void doctorOutCallbackVideoFail(String key, int accId, int doctorId, int roomId, OnLoadListener listener, Object tagObj);

    void doctorVideoRequest(String key, int accId, int doctorId, int roomId, OnLoadListener listener, Object tagObj);

    void getLatestDataCount(int doctorId, OnLoadListener<ConvTabEntity> mListener, Object tagObj);

}

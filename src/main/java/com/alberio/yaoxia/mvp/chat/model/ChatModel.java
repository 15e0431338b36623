/*
 * Declares the chat screen's data operations as one interface built on AbsModel. Each method takes
 * request values, an AbsModel.OnLoadListener and a tagObj. The listener is typed by the entity it
 * receives, or left raw where no result type is declared. Six methods also take an androidx
 * LifecycleOwner. The interface holds no state and sets no call order, so when and how each
 * listener fires is left to the implementation.
 */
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

public interface ChatModel extends AbsModel {

    /**
     * Takes both an int crid and a String requestId, plus a LifecycleOwner.
     */
    void getWinnerLookCallTape(int crid, String requestId, OnLoadListener<CallRecordDetail> listener, Object tagObj, LifecycleOwner owner);

    void getWinnerLookLineCall(int crid, OnLoadListener<CallListEntity> listener, Object tagObj, LifecycleOwner owner);

    /**
     * Three int ids in a row, and swapping doctor_uid and patient_uid still compiles.
     */
    void getDiagMedicineNum(int doctor_uid, int patient_uid, int pid, OnLoadListener<ChatBuyNum> listener, Object tagObj);

    void consultationList(int uid, int sortType, int pagNo, int pageSize, OnLoadListener<List<ConList>> listener, Object tagObj);

    void addTreatmentPlan(int uid, int crid, String symptoms, String advice, int ptid, OnLoadListener<ById> listener, Object tagObj);

    /**
     * uid is a long, unlike the int ids used elsewhere, so don't narrow it.
     */
    void getNeteaseToken(long uid, String channelName, OnLoadListener<String> listener, Object tagObj);

    /**
     * Raw OnLoadListener, so no result type is declared for this call.
     */
    void remindFillcase(int patient, int pid, int uid, int crid, OnLoadListener listener, Object tagObj);

    void giveQA(int uid, int patientUid, int pid, int num, OnLoadListener listener, Object tagObj);

    void getOne(int uid, int crid, OnLoadListener<ChatGetOne> listener, Object tagObj);

    /**
     * Same parameters and ChatGetOne result as getOne, so the compiler cannot catch a call to the
     * wrong one.
     */
    void getOne2(int uid, int crid, OnLoadListener<ChatGetOne> listener, Object tagObj);

    /**
     * Takes ids as a List<Integer>, unlike the single int id of deleteQuickReply and
     * updateQuickReply.
     */
    void quickReplySort(List<Integer> ids, OnLoadListener listener, Object tagObj, LifecycleOwner owner);

    void getQuickReplyList(int doctorId, OnLoadListener<List<QuickReply>> listener, Object tagObj, LifecycleOwner owner);

    /**
     * Returns CallRecordDetail, the same type as getWinnerLookCallTape, keyed by crid and
     * request_id.
     */
    void getMailingAddress(int crid, String request_id, OnLoadListener<CallRecordDetail> listener, Object tagObj);

    void addQuickReply(int uid, String conent, OnLoadListener listener, Object tagObj);

    void GetFollowAndVisitCount(int doctorId, OnLoadListener<FollowAndVisitEntity> listener, Object tagObj);

    /**
     * patientIds arrives as a single String rather than a list.
     */
    void getConsultCache(int uid, String patientIds, OnLoadListener<RecentCache> listener, Object tagObj);

    void getFollowAndVisitList(int uid, int showTye, int searchType, OnLoadListener<List<FVEntity>> listener, Object tagObj);

    void deleteQuickReply(int doctorId, int id, OnLoadListener listener, Object tagObj);

    /**
     * Five ints in a row: patient, pid, doctorid, crId, formId. Swapping them still
     * compiles.
     */
    void sendEmptyFrom(int patient, int pid, int doctorid, int crId, int formId, OnLoadListener listener, Object tagObj, LifecycleOwner owner);

    /**
     * reason is a String here, while uid and patientUid are int.
     */
    void refund(int uid, int patientUid, String reason, OnLoadListener listener, Object tagObj);

    void sendMsgCheck(int Uid, int crid, int patient_uid, int pid, String msg_type, String msg_text, OnLoadListener listener, Object tagObj);

    /**
     * patientMobile and displayNumber are adjacent Strings, so swapping them still compiles.
     */
    void callInitiate(int patientUid, int pid2, int crid, String patientMobile, String displayNumber, int callRec, OnLoadListener listener, Object tagObj, LifecycleOwner owner);

    void getConsultationCount(int doctorId, OnLoadListener<ConCount> loadListener, Object tagObj);

    /**
     * pageSize comes before pageNo here, the reverse of consultationList, so arguments copied
     * between the two calls swap the paging values.
     */
    void searchConsultationList(int uid, String content, int pageSize, int pageNo, OnLoadListener<List<ConList>> listener, Object tagObj);

    void chatFinish(int uid, int crid, OnLoadListener listener, Object tagObj);

    void geRpStateInConsult(int ptid, OnLoadListener<RecallEntity> listener, Object tagObj);

    void updateQuickReply(int uid, int id, String content, OnLoadListener listener, Object tagObj);

    void doctorCallVideoOver(int doctorId, int patientId, int pid, OnLoadListener listener, Object tagObj);

    /**
     * doctorDeviceMobile and outMobile are adjacent Strings, so swapping them still compiles.
     */
    void launchCall(int uid, int patientUid, int pid, String doctorDeviceMobile, String outMobile, OnLoadListener listener, Object tagObj);

    void doctorCreateRoom(int doctorId, int patientId, int pid, int crid, OnLoadListener<VcRoom> listener, Object tagObj);

    /**
     * Three int ids in a row: pariendid, pid, docid. The result is IncrPatient.
     */
    void pairentDeatil(int pariendid, int pid, int docid, OnLoadListener<IncrPatient> doctorIdOnLoadListener, Object o);

    /**
     * patient_uid is a String here, although every other patient id in this interface is an int.
     */
    void getLatestInProcess(String patient_uid, int pid, int docid, OnLoadListener<ChatGetOne> getOneOnLoadListener, Object obj);


    /**
     * doctorDeviceMobile comes first here, whereas launchCall takes it after the int ids.
     */
    void doctorLaunchLineCall(String doctorDeviceMobile, int patient_uid, int crid, OnLoadListener<CallListEntity> listener, Object tagObj);

    void updateVideoSubscribeTime(int uid, String beginTime, int crid, OnLoadListener listener, Object tagObj);

    /**
     * uid is an int and doctorDeviceMobile a String; they are separate values.
     */
    void launchCallInConsultation(int uid, int patientUid, String doctorDeviceMobile, int crid, String outMobile, OnLoadListener listener, Object tagObj);

    /**
     * pid and crid are ints here as in neteaseVideoList, which also takes a String taskId.
     */
    void neteaseVideoRecording(String channelName, int doctorId, int patientId, int pid, int crid, OnLoadListener<VideoRecording> listener, Object tagObj);

    void neteaseVideoList(int doctorId, int patientId, int pid, int crid, String taskId, OnLoadListener<List<VideoRecord>> listener, Object tagObj);

    /**
     * Needs only the channelName and taskId Strings plus an int endState, with no doctor or
     * patient ids.
     */
    void delRoom(String channelName, int endState, String taskId, OnLoadListener listener, Object tagObj);

    void doctorInCallbackVideoFail(String channelName, int doctorId, int patientId, int pid, OnLoadListener listener, Object tagObj);

    void doctorOutCallbackVideoFail(String channelName, int doctorId, int patientId, int pid, OnLoadListener listener, Object tagObj);

    /**
     * Has the same parameter list as doctorInCallbackVideoFail and doctorOutCallbackVideoFail, so
     * the compiler treats the three as interchangeable.
     */
    void doctorVideoRequest(String channelName, int doctorId, int patientId, int pid, OnLoadListener listener, Object tagObj);

    /**
     * Result is a ConvTabEntity keyed only by doctorId.
     */
    void getLatestDataCount(int doctorId, OnLoadListener<ConvTabEntity> mListener, Object tagObj);

}

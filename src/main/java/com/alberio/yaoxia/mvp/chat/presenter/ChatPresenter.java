/*
 * Forwards actions from the chat screen of a consultation to three models and passes each
 * asynchronous result back to the attached IChatView. Each public method makes one model call and
 * passes the inherited tag along. It also supplies an OnLoadListener whose onSuccess and onFailure
 * map onto a matching pair of view callbacks. The presenter keeps no request state of its own:
 * mView and tag come from BasePresenter, so the view has to be attached when results arrive.
 * Several methods share one model endpoint and differ only in which view callback reports success.
 */
package com.alberio.yaoxia.mvp.chat.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.FVEntity;
import com.alberio.yaoxia.entity.FollowAndVisitEntity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.chat.view.IChatView;
import com.alberio.yaoxia.mvp.contacts.model.IPatientManageModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;

import java.util.List;

public class ChatPresenter extends BasePresenter<IChatView> {

    /**
     * Backs most methods here: ending a chat, the parent-detail lookup, message sending, the
     * case-fill reminder, the follow/visit count and list, and giveQA.
     */
    ChatModel model = new ChatModelImpl();
    /**
     * Used only by getRpInfo and getImgRpInfo.
     */
    IDianziDetailModel dianziDetailModel =new DianziDetailModel();
    IPatientManageModel pmodel =new PatientManageModel();
    /**
     * Ends consultation cr_id for user uid. On success the view gets a fixed message string rather
     * than anything from the response, whose payload is ignored. On failure the model's message is
     * passed through.
     */
    public void finishChat(int uid,int cr_id){
        model.chatFinish(uid, cr_id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.finishChat("问诊结束成功!");
            }

            @Override
            public void onFailure(String msg) {
                mView.finishChatFailure(msg);
            }
        },tag);
    }

    //家长信息
    public void getPairentDeatil(int id, int uid) {
        // The second argument to pairentDeatil is fixed at 0, so callers can't vary it. The
        // returned IncrPatient goes to the view unchanged.
        model.pairentDeatil(id, 0, uid, new AbsModel.OnLoadListener<IncrPatient>() {
            @Override
            public void onSuccess(IncrPatient incrPatient) {
                mView.getPairentDeatil(incrPatient);
            }

            @Override
            public void onFailure(String msg) {
                mView.getPairentDetailFaiure(msg);
            }
        },tag);
    }

    /**
     * patient_uid is a String while pid and docid are ints, as the model call takes them.
     */
    public void getLatestInProcess(String patient_uid, int pid, int docid) {
        model.getLatestInProcess(patient_uid, pid, docid, new AbsModel.OnLoadListener<ChatGetOne>() {
            @Override
            public void onSuccess(ChatGetOne chatGetOne) {
                // Only this method's callbacks check mView for null. A result that arrives after
                // the view is detached is dropped here, while every other callback in this class
                // calls mView directly.
                if (mView != null)
                    mView.getLatestInProcess(chatGetOne);
            }

            @Override
            public void onFailure(String msg) {
                if (mView != null)
                    mView.getLatesInprocessFailure(msg);
            }
        },tag);
    }

    /**
     * Fetches one chat record by uid and crid and hands the ChatGetOne to getOneSuccess unchanged.
     */
    public void getOne2(int uid, int crid) {
        model.getOne2(uid,crid, new AbsModel.OnLoadListener<ChatGetOne>() {
            @Override
            public void onSuccess(ChatGetOne chatGetOne) {
                mView.getOneSuccess(chatGetOne);
            }

            @Override
            public void onFailure(String msg) {
                mView.getOneFailure(msg);
            }
        },tag);
    }

    /**
     * Sends through model.sendMsgCheck. The next three methods make the identical call with the
     * same six arguments. They differ only in the success callback (sendQuck, getOneImgSuccess,
     * getPhotoSuccess), so the view can tell which kind of send finished. Each of them discards
     * the response object.
     */
    public void sendMsgCheck(int uid, int crid, int patient_uid, int pid2, String msg_type, String msg_text) {
        model.sendMsgCheck(uid,crid,patient_uid,pid2,msg_type,msg_text, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.sendMsgCheck();
            }

            @Override
            public void onFailure(String msg) {
                // Send failures go to getOneFailure, the callback getOne2 also uses. The view
                // therefore can't tell a failed send from a failed fetch by the callback alone.
                mView.getOneFailure(msg);
            }
        },tag);
    }

    /**
     * Same request as sendMsgCheck; success is reported as sendQuck.
     */
    public void sendMsgQuckReplay(int uid, int crid, int patient_uid, int pid2, String msg_type, String msg_text) {
        model.sendMsgCheck(uid,crid,patient_uid,pid2,msg_type,msg_text, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.sendQuck();
            }

            @Override
            public void onFailure(String msg) {
                mView.getOneFailure(msg);
            }
        },tag);
    }

    /**
     * Same request again; success is reported as getOneImgSuccess.
     */
    public void getOneSendImg(int uid, int crid, int patient_uid, int pid2, String msg_type, String msg_text) {
        model.sendMsgCheck(uid,crid,patient_uid,pid2,msg_type,msg_text, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.getOneImgSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.getOneFailure(msg);
            }
        },tag);
    }

    /**
     * Same request again; success is reported as getPhotoSuccess.
     */
    public void getOnePhoto(int uid, int crid, int patient_uid, int pid2, String msg_type, String msg_text) {
        model.sendMsgCheck(uid,crid,patient_uid,pid2,msg_type,msg_text, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.getPhotoSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.getOneFailure(msg);
            }
        },tag);
    }

    /**
     * Loads an RpInfo by uid and id through dianziDetailModel. getImgRpInfo below makes the same
     * call but reports success to getImgRpInfoSuccess; both report errors through
     * getRpInfoFaliure.
     */
    public void getRpInfo(int uid, int id) {
        dianziDetailModel.RpInfo(uid, id, new AbsModel.OnLoadListener<RpInfo>() {
            @Override
            public void onSuccess(RpInfo rpInfo) {
                mView.getRpInfoSuccess(rpInfo);
            }

            @Override
            public void onFailure(String msg) {
                mView.getRpInfoFaliure(msg);
            }
        },tag);
    }

    public void getImgRpInfo(int uid, int id) {
        dianziDetailModel.RpInfo(uid, id, new AbsModel.OnLoadListener<RpInfo>() {
            @Override
            public void onSuccess(RpInfo rpInfo) {
                mView.getImgRpInfoSuccess(rpInfo);
            }

            @Override
            public void onFailure(String msg) {
                mView.getRpInfoFaliure(msg);
            }
        },tag);
    }

    public void sendEmptyFrom(int patient_uid,int pid2,int uid,int crid,int template_id){

    }

    /**
     * The four ids are forwarded in the order the model takes them. The outcome is reported
     * through sendCoustomMessageSuccess or sendCoustomMessageFailure, and the success payload is
     * ignored.
     */
    public void remindFillcase(int patinent_uid,int patinent_id,int doc_uid,int crid){
        model.remindFillcase(patinent_uid, patinent_id, doc_uid, crid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.sendCoustomMessageSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.sendCoustomMessageFailure(msg);
            }
        },tag);
    }

    /**
     * Passes the FollowAndVisitEntity returned by GetFollowAndVisitCount for uid straight to the
     * view.
     */
    public void getDoubleCount(int uid) {
        model.GetFollowAndVisitCount(uid, new AbsModel.OnLoadListener<FollowAndVisitEntity>() {
            @Override
            public void onSuccess(FollowAndVisitEntity followAndVisitEntity) {
                mView.getDoubleCountSuccess(followAndVisitEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.getDoubleCountFailure(msg);
            }
        },tag);
    }

    /**
     * type and search_type are forwarded without checks, and the FVEntity list reaches the view as
     * the model returns it.
     */
    public void getDoubleList(int uid, int type, int search_type) {
        model.getFollowAndVisitList(uid, type, search_type, new AbsModel.OnLoadListener<List<FVEntity>>() {
            @Override
            public void onSuccess(List<FVEntity> fvEntities) {
                mView.getDoubleListSuccess(fvEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.getDoubleListFailure(msg);
            }
        },tag);
    }

    /**
     * num is forwarded with the doctor and patient ids. Success carries no data, only the
     * giveQASuccess signal.
     */
    public void giveQA(int uid, int patientUid, int pid, int num) {
        model.giveQA(uid, patientUid, pid, num, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.giveQASuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.giveQAFail(msg);
            }
        },tag);
    }
}

/*
 * Connects a chat screen's view to four model objects and to one prescription endpoint that is
 * read directly through RxHttp. Each public method starts one asynchronous request and passes a
 * listener or subscriber that turns the outcome into a matching success or failure call on the
 * inherited mView. Results are not kept in the presenter. Several requests report through the same
 * view callbacks, as noted below.
 */
package com.alberio.yaoxia.mvp.netease.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.CallRecordDetail;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.contacts.model.IPatientManageModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.conv.entity.ChatBuyNum;
import com.alberio.yaoxia.mvp.conv.entity.RecentCache;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.model.IAgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.impl.AgreementRpModel;
import com.alberio.yaoxia.mvp.netease.view.IMessageView;
import com.alberio.yaoxia.net.ApiV2Constant;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MessagePresenter extends BasePresenter<IMessageView> {
    /**
     * The model instances are created with each presenter; ChatModelImpl serves most chat calls,
     * while recall, the consult notifications and agreement prescriptions go to the other three.
     */
    ChatModel model = new ChatModelImpl();
    IDianziDetailModel dianziDetailModel = new DianziDetailModel();
    IPatientManageModel pmodel = new PatientManageModel();
    IAgreementRpModel agreementRpModel = new AgreementRpModel();

    public MessagePresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Passes the ids, type and text to the chat model's sendMsgCheck; the outcome goes to
     * msgCheckedSuccess, or to msgCheckedFail with the error text.
     */
    public void sendMsgCheck(int uid, int crid, int patient_uid, int pid, String type,String
            text){
        model.sendMsgCheck(uid,crid,patient_uid,pid,type,text,new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object entity) {
                mView.msgCheckedSuccess();
            }

            @Override
            public void onFailure(String err) {
                mView.msgCheckedFail(err);
            }
        },tag);
    }

    /**
     * Makes the same model call as sendMsgCheck but reports to the imageMsgChecked callbacks, so
     * the view can tell an image check from a text check.
     */
    public void sendImageMsgCheck(int uid, int crid, int patient_uid, int pid, String type,String
            text){
        model.sendMsgCheck(uid,crid,patient_uid,pid,type,text,new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object entity) {
                mView.imageMsgCheckedSuccess();
            }

            @Override
            public void onFailure(String err) {
                mView.imageMsgCheckedFail(err);
            }
        },tag);
    }

    /**
     * Forwards the patient, pid, doctor id, crid and template_id to sendEmptyFrom; unlike most
     * calls here it also hands the lifecycle owner along with the tag.
     */
    public void sendEmptyFrom(int patient, int pid, int doctorid, int crid,int template_id){
        model.sendEmptyFrom(patient,pid,doctorid,crid,template_id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object entity) {
                mView.sendCoustomMessageSuccess();
            }

            @Override
            public void onFailure(String err) {
                mView.sendCoustomMessageFailure(err);
            }
        },tag, owner);
    }

    public void getRpInfo(int crid,int prescription_to_patient_id){
        // A GET on PRESCRIPTION_RP_INFO sends prescription_to_patient_id as the id parameter and
        // parses the body into RpInfo; RxLife.toMain binds the subscription to this presenter and
        // delivers both callbacks on the main thread.
        RxHttp.get(ApiV2Constant.PRESCRIPTION_RP_INFO)
                .add("id",prescription_to_patient_id)
                .toObservableResponse(RpInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(rpInfo -> {
                    mView.getRpInfoSuccess(rpInfo);
                }, err -> {
                    mView.getRpInfoFaliure(ErrorExtKt.getMsg(err));
                });
    }

    public void getImgRpInfo(int crid,int prescription_to_patient_id){
        // Issues the same request as getRpInfo and sends success to getImgRpInfoSuccess, but
        // failures still go to getRpInfoFaliure, shared with getRpInfo.
        RxHttp.get(ApiV2Constant.PRESCRIPTION_RP_INFO)
                .add("id",prescription_to_patient_id)
                .toObservableResponse(RpInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(rpInfo -> {
                    mView.getImgRpInfoSuccess(rpInfo);
                }, err -> {
                    mView.getRpInfoFaliure(ErrorExtKt.getMsg(err));
                });
    }

    public void getPairentDeatil(int patientUid,int pid,int uid){
        model.pairentDeatil(patientUid, pid, uid, new AbsModel.OnLoadListener<IncrPatient>() {
            @Override
            public void onSuccess(IncrPatient entity) {
                mView.getPairentDeatil(entity);
            }

            @Override
            public void onFailure(String err) {
                mView.getPairentDetailFaiure(err);
            }
        },tag);
    }

    public void getLatestInProcess(String patinent_uid,int pid,int docuid){
        model.getLatestInProcess(patinent_uid,pid,docuid, new AbsModel.OnLoadListener<ChatGetOne>() {
            @Override
            public void onSuccess(ChatGetOne entity) {
                // These are the only callbacks in this class that check mView for null, so a
                // result that arrives with no view attached is dropped.
                if(mView!=null){
                    mView.getLatestInProcess(entity);
                }
            }

            @Override
            public void onFailure(String err) {
                if(mView!=null){
                    mView.getLatesInprocessFailure(err);
                }
            }
        },tag);
    }

    /**
     * On success the view gets a fixed message rather than anything taken from the response.
     */
    public void finishChat(int uid,int crid){
        model.chatFinish(uid, crid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object entity) {
                mView.finishChatSuccess("问诊结束成功!");
            }

            @Override
            public void onFailure(String err) {
                mView.finishChatFailure(err);
            }
        },tag);

    }

    /**
     * Passes num with the uid, patient and pid ids to giveQA; the response entity is ignored and
     * only the outcome is reported.
     */
    public void giveQA(int uid,int patientUid,int pId,int num){
        model.giveQA(uid, patientUid, pId, num, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object entity) {
                mView.giveQASuccess();
            }

            @Override
            public void onFailure(String err) {
                mView.giveQAFail(err);
            }
        },tag);
    }

    /**
     * Recall goes through dianziDetailModel, and its failure reuses getRpInfoFaliure, so recall
     * errors share the prescription-info failure path.
     */
    public void recall(int uid,int ptid){
        dianziDetailModel.recall(uid, ptid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object entity) {
                mView.recallSuccess();
            }

            @Override
            public void onFailure(String err) {
                mView.getRpInfoFaliure(err);
            }
        },tag);
    }

    /**
     * Builds a one-element list holding a map with keys patient_uid and pid2 and serializes it to
     * JSON; for patientUid 12 and pid 3 the model gets an array of one object with patient_uid 12
     * and pid2 3, with uid passed separately.
     */
    public void getConsultCache(int uid, int patientUid,int pid){
        List<Object> list = new ArrayList<>();
        Map map = new HashMap();
        map.put("patient_uid",patientUid);
        map.put("pid2",pid);
        list.add(map);
        // The TypeToken gives JSONUtils the generic type List<Map<String,Integer>>, which the
        // erased runtime type of list cannot supply.
        String json = JSONUtils.toJson(list,new TypeToken<List<Map<String,Integer>>>(){}.getType());
        model.getConsultCache(uid,json,new AbsModel.OnLoadListener<RecentCache>() {
            @Override
            public void onSuccess(RecentCache entity) {
                mView.getConsultCacheSuccess(entity);
            }

            @Override
            public void onFailure(String err) {

            }
        },tag);
    }

    /**
     * Forwards the three ids and delivers the ChatBuyNum to the view; a failure produces no view
     * call.
     */
    public void getDiagMedicineNum(int doctorUid,int patientUid,int pId){
        model.getDiagMedicineNum(doctorUid,patientUid,pId, new AbsModel.OnLoadListener<ChatBuyNum>() {
            @Override
            public void onSuccess(ChatBuyNum entity) {
                mView.getDiagMedicineNumSuccess(entity);
            }

            @Override
            public void onFailure(String err) {

            }
        },tag);
    }

    public void getMailingAddress(int crid, String request_id){
        model.getMailingAddress(crid,request_id,new AbsModel.OnLoadListener<CallRecordDetail>() {
            @Override
            public void onSuccess(CallRecordDetail entity) {
                mView.getMailingAddressSuccess(entity);
            }

            @Override
            public void onFailure(String err) {
                mView.getMailingAddressFail(err);
            }
        },tag);
    }

    /**
     * Uses a different model call that also receives the owner, yet reports through the same
     * getMailingAddress callbacks as getMailingAddress, so the view cannot tell which request
     * produced a result.
     */
    public void getWinnerLookCallTape(int crid,String requestId){
        model.getWinnerLookCallTape(crid,requestId,new AbsModel.OnLoadListener<CallRecordDetail>() {
            @Override
            public void onSuccess(CallRecordDetail entity) {
                mView.getMailingAddressSuccess(entity);
            }

            @Override
            public void onFailure(String err) {
                mView.getMailingAddressFail(err);
            }
        },tag,owner);
    }

    public void notifySubmitConsultForm(int uid,int crid){
        pmodel.notifySubmitConsultForm(uid, crid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object entity) {
                mView.notifySubmitFormSuccess();
            }

            @Override
            public void onFailure(String err) {
                mView.notifySubmitFormFail(err);
            }
        },tag);
    }

    /**
     * The image notification has its own success callback but shares notifySubmitFormFail with
     * notifySubmitConsultForm.
     */
    public void notifySubmitConsultImg(int uid, int crid){
        pmodel.notifySubmitConsultImg(uid, crid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object entity) {
                mView.notifySubmitImgSuccess();
            }

            @Override
            public void onFailure(String err) {
                mView.notifySubmitFormFail(err);
            }
        },tag);
    }

    public void getAgreementRp(int agreeId){
        agreementRpModel.getAgreementRp(agreeId,new AbsModel.OnLoadListener<AgreementRpDetail>() {
            @Override
            public void onSuccess(AgreementRpDetail entity) {
                mView.getAgreementRpSuccess(entity);
            }

            @Override
            public void onFailure(String err) {
                mView.getAgreementRpFail(err);
            }
        },tag);
    }

    /**
     * Fetches the agreement as RpInfo through getAgreemt2ById; failures share getAgreementRpFail
     * with getAgreementRp.
     */
    public void getAgreedRpInfo(int agreeId){
        agreementRpModel.getAgreemt2ById(agreeId, new AbsModel.OnLoadListener<RpInfo>() {
            @Override
            public void onSuccess(RpInfo entity) {
                mView.getAgreedRpInfoSuccess(entity);
            }

            @Override
            public void onFailure(String err) {
                mView.getAgreementRpFail(err);
            }
        },tag);
    }

    /**
     * Differs from getAgreedRpInfo only in the model method called; the view receives RpInfo
     * through the same two callbacks.
     */
    public void getSystemAgreedRpInfo(int agreeId){
        agreementRpModel.getSystemAgreedRpInfo(agreeId, new AbsModel.OnLoadListener<RpInfo>() {
            @Override
            public void onSuccess(RpInfo entity) {
                mView.getAgreedRpInfoSuccess(entity);
            }

            @Override
            public void onFailure(String err) {
                mView.getAgreementRpFail(err);
            }
        },tag);
    }
}

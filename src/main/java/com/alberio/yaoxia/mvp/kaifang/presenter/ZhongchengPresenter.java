/*
 * Drives a prescription screen through two models. Four methods send the same prescription request
 * to the DianziModel and differ only in which view callbacks receive the result, and one more
 * saves a treatment plan through the chat model. No method returns anything: each outcome comes
 * back through an AbsModel.OnLoadListener and is forwarded unchanged to the view.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ById;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;
import com.alberio.yaoxia.mvp.kaifang.model.DianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IDianziModel;
import com.alberio.yaoxia.mvp.kaifang.view.IZhongChengActivityView;

/**
 * Declares no constructor, so it is built through the implicit no-argument one, unlike
 * SelectPharmacyPresenter, which passes a LifecycleOwner to its superclass.
 */
public class ZhongchengPresenter  extends BasePresenter<IZhongChengActivityView> {
    /**
     * Model shared by the four prescription methods.
     */
    IDianziModel dianziModel=new DianziModel();
    /**
     * Model used only by addTreatmentPlnan.
     */
    ChatModel chatModel=new ChatModelImpl();
    /**
     * Submits the prescription: the eighteen parameters go to the model in their given order, with
     * a fixed 0 inserted after sym and another after is_sure, and the returned PTIdEntity goes to
     * createPre.
     */
    public void createPrescription1(int Cal, int IsImage, int Uid, int Pid, int powderPanId, String Note, int drug_type,
                                    int payer_limit, String PreList, Boolean isvisible, String patientName, String patientAge,
                                    int patientGender, String patientTel, int msgid, String zhenf, String sym, int is_sure
    ) {
        dianziModel.createPrescription1(Cal,IsImage,Uid,Pid,powderPanId,Note,drug_type,payer_limit,PreList
                ,isvisible,patientName,patientAge,patientGender,patientTel
                ,msgid,zhenf,sym,0,is_sure,0,new AbsModel.OnLoadListener<PTIdEntity>() {
            @Override
            public void onSuccess(PTIdEntity data) {
                mView.createPre(data);
            }
            @Override
            public void onFailure(String msg) {
                mView.createPreFailure(msg);
            }
        },tag);
    }

    /**
     * Sends exactly the same request and arguments as createPrescription1 and routes the response
     * to caculatePrice. A change to the argument list has to be repeated in all four methods for
     * them to keep sending the same request.
     */
    public void caculate(int Cal, int IsImage, int Uid, int Pid, int powderPanId, String Note, int drug_type,
                         int payer_limit, String PreList, Boolean isvisible, String patientName, String patientAge,
                         int patientGender, String patientTel, int msgid, String zhenf, String sym, int is_sure
    ) {
        dianziModel.createPrescription1(Cal,IsImage,Uid,Pid,powderPanId,Note,drug_type,payer_limit,PreList
                ,isvisible,patientName,patientAge,patientGender,patientTel
                ,msgid,zhenf,sym,0,is_sure,0,new AbsModel.OnLoadListener<PTIdEntity>() {
                    @Override
                    public void onSuccess(PTIdEntity data) {
                        mView.caculatePrice(data);
                    }
                    @Override
                    public void onFailure(String msg) {
                        mView.caculatePriceFailure(msg);
                    }
                },tag);
    }

    /**
     * Same request again, delivered to pre_gotoby and pre_gotobyFailure.
     */
    public void gotoBuy(int Cal, int IsImage, int Uid, int Pid, int powderPanId, String Note, int drug_type,
                        int payer_limit, String PreList, Boolean isvisible, String patientName, String patientAge,
                        int patientGender, String patientTel, int msgid, String zhenf, String sym, int is_sure
    ) {
        dianziModel.createPrescription1(Cal,IsImage,Uid,Pid,powderPanId,Note,drug_type,payer_limit,PreList
                ,isvisible,patientName,patientAge,patientGender,patientTel
                ,msgid,zhenf,sym,0,is_sure,0,new AbsModel.OnLoadListener<PTIdEntity>() {
                    @Override
                    public void onSuccess(PTIdEntity data) {
                        mView.pre_gotoby(data);
                    }
                    @Override
                    public void onFailure(String msg) {
                        mView.pre_gotobyFailure(msg);
                    }
                },tag);
    }

    /**
     * Same request once more, delivered to the view's gotoBuy and gotoBuyFailure, whose names do
     * not follow this method's name.
     */
    public void gotoBuy1(int Cal, int IsImage, int Uid, int Pid, int powderPanId, String Note, int drug_type,
                         int payer_limit, String PreList, Boolean isvisible, String patientName, String patientAge,
                         int patientGender, String patientTel, int msgid, String zhenf, String sym, int is_sure
    ) {
        dianziModel.createPrescription1(Cal,IsImage,Uid,Pid,powderPanId,Note,drug_type,payer_limit,PreList
                ,isvisible,patientName,patientAge,patientGender,patientTel
                ,msgid,zhenf,sym,0,is_sure,0,new AbsModel.OnLoadListener<PTIdEntity>() {
                    @Override
                    public void onSuccess(PTIdEntity data) {
                        mView.gotoBuy(data);
                    }
                    @Override
                    public void onFailure(String msg) {
                        mView.gotoBuyFailure(msg);
                    }
                },tag);
    }

    /**
     * Passes uid, caseId, symptoms, advice and id straight to addTreatmentPlan and hands the
     * returned ById to the view; no loading indicator is shown.
     */
    public void addTreatmentPlnan(int uid,int caseId,String symptoms,String advice, int id) {
        chatModel.addTreatmentPlan(uid, caseId, symptoms, advice,id,new AbsModel.OnLoadListener<ById>() {
            @Override
            public void onSuccess(ById data) {
                mView.addTreatmentPlanSuccess(data);
            }
            @Override
            public void onFailure(String msg) {
                mView.addTreatmentplanFaulue(msg);
            }
        },tag);

    }

}

/*
 * Backs the prescription detail screen. It loads a prescription, pays, saves it as a template,
 * deletes it, edits the patient file and report images, loads an agreement prescription, and
 * uploads medical photos. Some calls go through four models created in the constructor, and the
 * rest are RxHttp requests bound to the presenter with RxLife. Each result reaches the RpInfoView
 * through a matching callback, and the delete methods report errors through the load-failure
 * callback.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.oss.OSS;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.model.IAgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;
import com.alberio.yaoxia.mvp.kaifang.model.DianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IDianziModel;
import com.alberio.yaoxia.mvp.kaifang.view.RpInfoView;
import com.alberio.yaoxia.net.ApiV2Constant;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class RpInfoPresenter extends BasePresenter<RpInfoView>{

    IDianziDetailModel model;
    IDianziModel dmodel;
    IAgreementRpModel agreementRpModel;
    private IAliYunOssModel aliYunOssModel;

    /**
     * The owner goes to BasePresenter. Each model is built once here and kept for the presenter's
     * lifetime.
     */
    public RpInfoPresenter(LifecycleOwner owner){
        super(owner);
        model = new DianziDetailModel();
        dmodel = new DianziModel();
        agreementRpModel = new AgreementRpModel();
        aliYunOssModel = new AliYunOssModel();
    }

    /**
     * Only id is added to the GET request. isShow gates showLoading, but hideLoading runs on both
     * branches regardless.
     */
    public void getRpInfo(int uid,int id,boolean isShow){
        if(isShow)
            mView.showLoading();
        RxHttp.get(ApiV2Constant.PRESCRIPTION_RP_INFO)
                .add("id",id)
                .toObservableResponse(RpInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(rpInfo -> {
                    mView.hideLoading();
                    mView.getRpInfoSuccess(rpInfo);
                    },throwable -> {
                    mView.hideLoading();
                    mView.getRpInfoFaliure(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * Behaves like the three-argument overload with isShow set to true.
     */
    public void getRpInfo(int uid,int id){
        mView.showLoading();
        RxHttp.get(ApiV2Constant.PRESCRIPTION_RP_INFO)
                .add("id",id)
                .toObservableResponse(RpInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(rpInfo -> {
                    mView.hideLoading();
                    mView.getRpInfoSuccess(rpInfo);
                },throwable -> {
                    mView.hideLoading();
                    mView.getRpInfoFaliure(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * All values but uid are strings passed to the model unchanged.
     */
    public void paymentParams(int uid,String order_id,String order_type,String type,String payment_trade_type,String returnUrl){
        mView.showLoading();
        model.paymentParams(uid,order_id,order_type,type,payment_trade_type,returnUrl, new AbsModel.OnLoadListener<PaymentParamsV2>() {
            @Override
            public void onSuccess(PaymentParamsV2 paymentParams) {
                mView.hideLoading();
                mView.paymentParamsSuccess(paymentParams);
            }
            @Override
            public void onFailure(String errorMessage) {
                mView.hideLoading();
                mView.paymentFailure(errorMessage);
            }
        },tag);
    }

    /**
     * param is handed to the model unchanged. On success the view gets a fixed success text rather
     * than anything from the response.
     */
    public void addTemplate(String param){
        mView.showLoading();
        dmodel.addRpTemplate(param, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.addTemplate("保存成功");
            }
            @Override
            public void onFailure(String errorMessage) {
                mView.hideLoading();
                mView.addFailure(errorMessage);
            }
        },tag);
    }

    /**
     * Shows no loading indicator. A failure is reported through getRpInfoFaliure, so the view
     * treats delete errors like load errors.
     */
    public void deleteRp(int uid,int ptId){
        model.deleteRP(uid,ptId,new AbsModel.OnLoadListener(){

            @Override
            public void onSuccess(Object o) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.getRpInfoFaliure(msg);
            }
        },tag);
    }

    /**
     * Same flow as deleteRp but calls the model's deleteRP2.
     */
    public void deleteRp2(int uid,int ptId){
        model.deleteRP2(uid,ptId,new AbsModel.OnLoadListener(){

            @Override
            public void onSuccess(Object o) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.getRpInfoFaliure(msg);
            }
        },tag);
    }

    /**
     * Posts a JSON body keyed by ptId: personalHistory is sent as "complaint" and familyHistory as
     * "anamnesis". The response body is ignored and a fixed success text is shown.
     */
    public void updRpPatientFile(int uid, int ptId, String personalHistory, String familyHistory, List<String> reportImgs) {
        mView.showLoading();
        RxHttp.postJson(ApiV2Constant.PRESCRIPTION_UPDATE_RP_PATIENT_FILE)
                .add("ptId", ptId)
                .add("complaint", personalHistory)
                .add("anamnesis", familyHistory)
                .add("reportImgs", reportImgs)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(s->{
                    mView.hideLoading();
                    mView.updRpPatientFileSuccess("修改成功");
                },throwable -> {
                    mView.hideLoading();
                    mView.updRpPatientFileFail(ErrorExtKt.getMsg(throwable));
                });
    }

    public void getAgreementRp(int rpId){
        mView.showLoading();
        agreementRpModel.getAgreementRp(rpId, new AbsModel.OnLoadListener<AgreementRpDetail>() {
            @Override
            public void onSuccess(AgreementRpDetail agreementRpDetail) {
                mView.hideLoading();
                mView.getAgreementRpSuccess(agreementRpDetail);
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.hideLoading();
                mView.getAgreementRpFail(errorMessage);
            }
        },tag);
    }

    /**
     * Sends only ptId and the image list, replacing the report images without the patient history
     * fields.
     */
    public void updateReportImgs(int ptId,List<String> reportImgs){
        mView.showLoading();
        RxHttp.postJson(ApiV2Constant.PRESCRIPTION_UPDATE_REPORT_IMGS)
                .add("ptId",ptId)
                .add("reportImgs",reportImgs)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(o -> {
                    mView.hideLoading();
                    mView.updReportImgsSuccess("修改成功");
                },throwable -> {
                    mView.hideLoading();
                    mView.updReportImgsFail(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * On failure the model's message is dropped and the view always gets a fixed failure text; on
     * success the model's returned string is passed through.
     */
    public void uploadMedicalPhoto(OSS oss, int uid, String dirType, String fileName){
        mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun(oss, uid, dirType, fileName, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String s) {
                mView.hideLoading();
                mView.uploadMedicalPhotoSuccess(s);
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.hideLoading();
                mView.uploadMedicalPhotoFailure("上传失败");
            }
        },tag);
    }
}

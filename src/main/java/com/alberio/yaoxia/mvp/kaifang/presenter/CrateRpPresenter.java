/*
 * Forwards each prescription-screen request to a model object or a direct RxHttp call, and routes
 * the outcome to a matching success or failure method on mView. Requests cover price calculation,
 * prescription creation, process types, providers, drug info, keyword lists, image uploads to OSS,
 * patient checks, gifts, favourites, packaging spec and the default address. Most methods call
 * showLoading before the request and hideLoading in both callbacks. Some never touch the
 * indicator, and some show it only when asked. ProcessTypes leaves the indicator open on success,
 * so a later call such as Providers is needed to close it.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.oss.OSS;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.CreateRp;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.contacts.model.IPatientManageModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.ServiceSettingModel;
import com.alberio.yaoxia.mvp.kaifang.entity.DefaultAddressMode;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftCheck;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.model.DianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IDianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModelImpl;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.net.ApiV2Constant;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class CrateRpPresenter extends BasePresenter<CrareRpView> {

    /**
     * Each presenter builds its own model instances when it is constructed. model serves price,
     * creation, gift, deadline and favourite calls. model2 serves process types, providers, drug
     * info and the keyword lists.
     */
    IDianziModel model = new DianziModel();
    SelectPharmacyModel model2 = new SelectPharmacyModelImpl();
    ChatModel chatModel = new ChatModelImpl();
    IPatientManageModel patientManageModel = new PatientManageModel();
    private IAliYunOssModel aliYunOssModel = new AliYunOssModel();
    private IServiceSettingModel serviceSettingModel = new ServiceSettingModel();

    /**
     * The owner goes to BasePresenter; Providers, getProviderDrugsInfo, crateSystemAgreedRp and
     * getPatientMedicalList hand owner on to their model calls.
     */
    public CrateRpPresenter(LifecycleOwner owner) {
        super(owner);
    }



    /**
     * 计算处方价格
     */
    public void  calRpPrice(String jason){
        // Shows no loading indicator. It makes the same model call as consultationFeeDetai, but
        // results arrive at calPriceSuccess and calPriceFaiure, so the view can tell a silent
        // recalculation from one that shows loading.
        model.calRpPrice(jason, new AbsModel.OnLoadListener<CalRpPrice>() {
            @Override
            public void onSuccess(CalRpPrice callRpPrice) {
                mView.calPriceSuccess(callRpPrice);
            }

            @Override
            public void onFailure(String msg) {
                mView.calPriceFaiure(msg);
            }
        },tag);


    }


    /**
     * 计算处方价格带有loading
     */
    public void  consultationFeeDetai(String jason){
        // Loading is shown first, and both callbacks hide it before reporting, so the indicator
        // closes whichever way the request ends.
        mView.showLoading();
        model.calRpPrice(jason, new AbsModel.OnLoadListener<CalRpPrice>() {
            @Override
            public void onSuccess(CalRpPrice callRpPrice) {
                mView.hideLoading();
                mView.caculatePricesu1(callRpPrice);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.caculatePricesuFailure1(msg);
            }
        },tag);

    }


    /**
     * 创建处方
     * @param jasonString
     */
    public void crateRp(String jasonString){
        mView.showLoading();
        // Reports through crateRpSucess and crateRpFaulure, the same pair used by signImageRp and
        // crateSystemAgreedRp, so the view handles all three creation paths with one set of
        // callbacks.
        model.createFormRp(jasonString, new AbsModel.OnLoadListener<CreateRp>() {
            @Override
            public void onSuccess(CreateRp createRp) {
                mView.hideLoading();
                mView.crateRpSucess(createRp);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.crateRpFaulure(msg);
            }
        },tag);

    }

    /**
     * 提交签名图片创建处方
     */
    public void signImageRp(String jason){
        mView.showLoading();
        // Differs from crateRp only in the model method called; loading handling and view
        // callbacks are identical.
        model.signImageRp(jason, new AbsModel.OnLoadListener<CreateRp>() {
            @Override
            public void onSuccess(CreateRp createRp) {
                mView.hideLoading();
                mView.crateRpSucess(createRp);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.crateRpFaulure(msg);
            }
        },tag);


    }


    // 选择处方类选择药房 接口
    public void  ProcessTypes(boolean isloading){
        // The indicator is shown only when isloading is true.
        if(isloading){
            mView.showLoading();
        }

        model2.ProcessTypes(new AbsModel.OnLoadListener<List<com.alberio.yaoxia.entity.Process>>() {
            @Override
            public void onSuccess(List<com.alberio.yaoxia.entity.Process> processes) {
                // hideLoading is not called here, so after a shown indicator and a successful load
                // it stays visible until another call, for example Providers, hides it.
                mView.ProcessTypesSuccess(processes);
            }

            @Override
            public void onFailure(String msg) {
                // 需要手动处理隐藏
                mView.hideLoading();
                mView.ProcessTypesFalure(msg);
            }
        }, tag);
    }



    public void Providers(int procTypeId,String dicIds,int oldProviderId,String districtsCode){
        // Never calls showLoading itself, yet hides loading in both branches; this closes an
        // indicator left open by a successful ProcessTypes(true). Both owner and tag are passed to
        // the model.
        model2.Provideres(procTypeId, dicIds, oldProviderId,districtsCode, new AbsModel.OnLoadListener<List<Providers>>() {

            @Override
            public void onSuccess(List<Providers> providerses) {
                mView.hideLoading();
                mView.ProvidersSuccess(providerses);

            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.ProvidersFailure(msg);
            }
        }, owner,tag);
    }

    public void getProviderDrugsInfo(int uid, int providerId, int showNoShortage, int proctypeId, String drugDetails){
        // No loading indicator is used; the result or message goes straight to the view, with
        // owner passed alongside tag.
        model2.getProviderDrugsInfo(uid, providerId, showNoShortage, proctypeId, drugDetails, new AbsModel.OnLoadListener<ProviderDrugInfo>() {
            @Override
            public void onSuccess(ProviderDrugInfo providerDrugInfo) {
                mView.getProviderDrugsInfoSuccess(providerDrugInfo);
            }

            @Override
            public void onFailure(String msg) {
                mView.getProviderDrugsInfoFailure(msg);
            }
        },owner, tag);

    }

    public void getDiseaseNameList(int uid, String keywords){
        // Failures go to getProviderDrugsInfoFailure, which getProviderDrugsInfo and rpSymptoms
        // also use, so that callback cannot tell which of the three requests failed.
        model2.getDiseaseNameList(uid, keywords, new AbsModel.OnLoadListener<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                mView.getDiseaseNameList(strings);
            }

            @Override
            public void onFailure(String msg) {
                mView.getProviderDrugsInfoFailure(msg);
            }
        }, tag);
    }

    public void rpSymptoms(int uid, String keywords){
        // The keyword search mirrors getDiseaseNameList; only the model method and the success
        // callback, rpSymptomsList, differ.
        model2.rpSymptoms(uid, keywords, new AbsModel.OnLoadListener<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                mView.rpSymptomsList(strings);
            }

            @Override
            public void onFailure(String msg) {
                mView.getProviderDrugsInfoFailure(msg);
            }
        }, tag);
    }

    // 上传患者手写签名
    public void uploadPhoto(OSS oss,int uid,String dirtype,String localFile){

        mView.showLoading();
        // On success the string returned by the upload is passed on unchanged; on failure the
        // model message is dropped and a fixed prompt text is sent instead.
        aliYunOssModel.uploadPhoto2AliYun(oss,uid,dirtype,localFile, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String s) {
                mView.hideLoading();
                mView.uploadPhotoSuccess(s);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.uploadPhotoFailure("请重新签名");
            }
        },tag);
    }

    // 上传病历图片
    public void uploadMedicalPhoto(OSS oss,int uid, String dirtype, String localFile){

        mView.showLoading();
        // Makes the same OSS upload as uploadPhoto, so where the file lands depends only on the
        // dirtype the caller passes. Only the view callbacks and the fixed failure text differ.
        aliYunOssModel.uploadPhoto2AliYun(oss,uid,dirtype,localFile, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String s) {
                mView.hideLoading();
                mView.uploadMedicalPhotoSuccess(s);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.uploadMedicalPhotoFailure("上传失败");
            }
        },tag);
    }


    // 创建处方之前获取用户信息是否存在
    public void doctorGetUserPatient(int uid,int patient_uid,int pid,boolean isLoading){
        // The indicator is shown only when isLoading is true, but both callbacks hide it
        // regardless, so with isLoading false hideLoading runs without a matching show.
        if(isLoading){
            mView.showLoading();
        }

        patientManageModel.doctorGetUserPatient(uid,patient_uid,pid, new AbsModel.OnLoadListener<UserPatient>() {
            @Override
            public void onSuccess(UserPatient userPatient) {
                mView.hideLoading();
                mView.userPatientSuccess(userPatient);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.userPatientFail(msg);
            }
        },tag);



    }



    public void getLatestInProcess(String patinent_id,int pid2,int doicid){

        // No loading indicator is used, and the patient id travels as a String here, unlike the
        // int ids in the other calls.
        chatModel.getLatestInProcess(patinent_id, pid2, doicid, new AbsModel.OnLoadListener<ChatGetOne>() {
            @Override
            public void onSuccess(ChatGetOne chatGetOne) {
                mView.getLatestInProcess(chatGetOne);
            }

            @Override
            public void onFailure(String msg) {
                mView.getLatesInprocessFailure(msg);
            }
        },tag);

    }


    /**
     * 主动通知病患是上传病历
     * @param uid
     */
    public void  notifyUploadMedicalRecord(int uid,int patient_uid,int pid2){
        mView.showLoading();
        // Uses a raw listener; the success payload is ignored and the view receives a fixed
        // confirmation text instead.
        patientManageModel.notifyUploadMedicalRecord(uid, patient_uid, pid2, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object s) {
                mView.hideLoading();
                mView.notifyUploadMedicalRecordSuccess("通知成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.notifyUploadMedicalRecordFail(msg);
            }
        },tag);

    }


    /**
     * 获取处方是否存在赠药
     * @param providerId
     * @param giftId
     */
    public void  getIsOrNoGift(int providerId,int giftId){

        // No loading indicator; the GiftCheck result or the failure message is handed straight to
        // the view.
        model.isOrNoGift(providerId, giftId, new AbsModel.OnLoadListener<GiftCheck>() {
            @Override
            public void onSuccess(GiftCheck giftCheck) {
                mView.getIsOrNoGiftSuccess(giftCheck);
            }

            @Override
            public void onFailure(String msg) {
                mView.getIsOrNoGiftFail(msg);
            }
        },tag);

    }


    public void  getPointDeadlineTime(){
        // The string from the model is passed to the view without parsing or checks.
        model.getPointDeadlineTime(new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String s) {
                mView.getPointDeadlineTimeSuccess(s);
            }

            @Override
            public void onFailure(String msg) {
                mView.getPointDeadlineTimeFail(msg);
            }
        },tag);

    }



    /**
     * 设置自动保存草稿开关
     * @param uid
     * @param open_close
     */
    public void settingAutoSaveDraft(int uid, int open_close){
        // The open_close value is sent as given; neither callback reaches the view, so callers get
        // no signal of the outcome.
        serviceSettingModel.settingAutoSaveDraft(uid, open_close, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(String msg) {

            }
        },tag);

    }



    /**
     * 收藏
     * @param uid
     * @param apId
     */
    public void collectAgreed(int uid, int apId){
        mView.showLoading();
        // On success the view receives a fixed text rather than the response object.
        model.collectAgreed(uid, apId, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.collectSuccess("收藏成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.collectFail(msg);
            }
        },tag);

    }


    /**
     * 取消收藏
     * @param uid
     * @param apId
     */
    public void cancelCollectAgreed(int uid, int apId){
        mView.showLoading();
        // Failures go to collectFail, the same callback collectAgreed uses, so the view handles
        // both failures in one place.
        model.cancelCollectAgreed(uid, apId, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.cancelCollectSuccess("取消收藏成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.collectFail(msg);
            }
        },tag);

    }


    /**
     * 通过协议创建处方
     * @param jasonString
     */
    public void crateSystemAgreedRp(String jasonString){
        mView.showLoading();
        // Passes tag before owner, the reverse of the order used in Providers and
        // getProviderDrugsInfo.
        model.creteSystemAgreedRp(jasonString, new AbsModel.OnLoadListener<CreateRp>() {
            @Override
            public void onSuccess(CreateRp createRp) {
                mView.hideLoading();
                mView.crateRpSucess(createRp);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.crateRpFaulure(msg);
            }
        },tag,owner);

    }

    /**
     * 获取包装规格
     */
    public void getProcTypeWrapSpec(int proctypeId, int providerId, boolean isLoading) {
        // Showing is conditional, but both subscribe branches hide the indicator unconditionally.
        if (isLoading)
            mView.showLoading();

        // The request is built inline with proctypeId and providerId query parameters instead of
        // going through a model object. RxLife.toMain(this) ties the subscription to this
        // presenter's scope and delivers results on the main thread, so the view is touched only
        // from there.
        RxHttp.get(ApiV2Constant.PROC_TYPE_WRAP_SPEC)
                .add("proctypeId", proctypeId)
                .add("providerId", providerId)
                .toObservableResponseV2(WrapSpec.class)
                .to(RxLife.toMain(this))
                .subscribe(spec -> {
                    mView.hideLoading();
                    mView.getProcTypeWrapSpecSuccess(spec);
                }, throwable -> {
                    mView.hideLoading();
                    // The throwable is turned into display text by ErrorExtKt.getMsg before it
                    // reaches the view.
                    mView.getProcTypeWrapSpecFail(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * 获取默认地址模板
     */
    public void getDefaultAddressMode(int uid, int pid) {
        mView.showLoading();
        // Always shows loading, then sends uid and pid as query parameters; the result and errors
        // follow the same inline RxHttp path as getProcTypeWrapSpec.
        RxHttp.get(ApiV2Constant.ADDRESS_GET_DEFAULT_ADDRESS_MODE)
                .add("uid", uid)
                .add("pid", pid)
                .toObservableResponseV2(DefaultAddressMode.class)
                .to(RxLife.toMain(this))
                .subscribe(mode -> {
                    mView.hideLoading();
                    mView.getDefaultAddressModeSuccess(mode);
                }, throwable -> {
                    mView.hideLoading();
                    mView.getDefaultAddressModeFail(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * 获取病历本列表
     */
    public void getPatientMedicalList(int patientId, int pid2) {

        mView.showLoading();
        // Always shows loading and hides it in both callbacks; the strings from the model go to
        // the view as they are.
        patientManageModel.getPatientMedicalList(patientId, pid2, new AbsModel.OnLoadListener<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                mView.hideLoading();
                mView.getPatientMedicalListSuccess(strings);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPatientMedicalListFail(msg);
            }
        },tag,owner);

    }
}

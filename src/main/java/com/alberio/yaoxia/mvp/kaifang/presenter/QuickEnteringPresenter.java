/*
 * Drives a quick prescription entry flow: a photo is uploaded to Aliyun OSS, the stored object is
 * recognised as text, and the text is turned into a list of prescription drugs. Each step goes
 * through a model and reports to an IQuickEnteringView through its own success or failure
 * callback. The isShow flag lets a caller run identification or upload without a loading indicator
 * and is also passed to the view on success.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;
import com.alberio.yaoxia.mvp.kaifang.model.DianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IDianziModel;
import com.alberio.yaoxia.mvp.kaifang.view.IQuickEnteringView;

import java.util.List;

public class QuickEnteringPresenter extends BasePresenter<IQuickEnteringView>{

    private IDianziModel dianziModel;
    private  IAliYunOssModel aliYunOssModel;

    /**
     * Uses BasePresenter's no-argument constructor, so no lifecycle owner is supplied here. The
     * two models are created once per presenter.
     */
    public QuickEnteringPresenter(){
        dianziModel = new DianziModel();
        aliYunOssModel = new AliYunOssModel();
    }

    /**
     * When isShow is false, showLoading is skipped, but hideLoading still runs on both branches.
     * isShow is passed back in quickIdentifySuccess so the view knows which mode the call used.
     */
    public void quickIdentify(int uid ,String oss_name,boolean isShow){
        if(isShow)
            mView.showLoading();
        dianziModel.quickIdentify(uid, oss_name, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String s) {
                mView.hideLoading();
                mView.quickIdentifySuccess(s,isShow);
            }
            @Override
            public void onFailure(String errorMessage) {
                mView.hideLoading();
                mView.quickIdentifyFail(errorMessage);
            }
        },tag);
    }
    /**
     * content is sent as is together with the user, processing type and pid. The loading indicator
     * always shows.
     */
    public void quickPrescription(int uid, int procTypeId, int pid, String content){
        mView.showLoading();
        dianziModel.quickPrescription(uid, procTypeId, pid, content, new AbsModel.OnLoadListener<List<FormRp.DrugsBean>>() {
            @Override
            public void onSuccess(List<FormRp.DrugsBean> data) {
                mView.hideLoading();
                mView.quickPrescriptionSuccess(data);
            }
            @Override
            public void onFailure(String errorMessage) {
                mView.hideLoading();
                mView.quickPrescriptionFail(errorMessage);
            }
        },tag);
    }

    /**
     * Uses the model's uploadPhoto2AliYun5 variant, which yields a PictureInfo rather than a
     * string. On success isShow is echoed to the view the same way quickIdentify does.
     */
    public void uploadPhoto(OSS oss,int uid,String dirType,String fileName,boolean isShow){
        if(isShow)
            mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun5(oss, uid, dirType, fileName, new AbsModel.OnLoadListener<PictureInfo>() {
            @Override
            public void onSuccess(PictureInfo data) {
                mView.hideLoading();
                mView.uploadPhotoSuccess(data,isShow);
            }
            @Override
            public void onFailure(String errorMessage) {
                mView.hideLoading();
                mView.uploadPhotoFailure(errorMessage);
            }
        },tag);
    }


}

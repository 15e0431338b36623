/*
 * Handles the agreement-prescription template screen. It loads templates, creates and updates
 * prescriptions, and uploads images to Aliyun OSS through two models, reporting each outcome to
 * the view. Each call shows loading, then hides it in either outcome before the view callback. The
 * three agreement calls also pass the lifecycle owner given at construction to the model; the two
 * uploads pass only the tag.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.mvp.home.entity.AgrtRpTemplate;
import com.alberio.yaoxia.mvp.home.model.IAgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;
import com.alberio.yaoxia.mvp.home.view.IAgrtRpTemplateView;

import java.util.List;

public class AgrtRpTemplatePresenter extends BasePresenter<IAgrtRpTemplateView> {
    private IAgreementRpModel agreementRpModel=new AgreementRpModel();
    private IAliYunOssModel aliYunOssModel=new AliYunOssModel();

    /**
     * The owner is handed to BasePresenter and reused as the last argument of the agreement-model
     * calls.
     */
    public AgrtRpTemplatePresenter(LifecycleOwner owner){
        super(owner);
    }

    public void getAgrtRpTemplates(int uid) {
        mView.showLoading();
        agreementRpModel.getAgrtRpTemplates(uid, new AbsModel.OnLoadListener<List<AgrtRpTemplate>>() {
            @Override
            public void onSuccess(List<AgrtRpTemplate> data) {
                mView.hideLoading();
                mView.getAgrtRpTemplateListSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getAgrtRpTemplateListFail(msg);
            }
        }, tag,owner);
    }

    /**
     * The entity arrives already as a String and is passed to the model unchanged; the presenter
     * does not build or check it.
     */
    public void addAgreemt2(String entity) {
        mView.showLoading();
        agreementRpModel.addAgreemt2(entity, new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                mView.hideLoading();
                mView.createAgrtRpSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.createAgrtRpFail(msg);
            }
        }, tag,owner);
    }

    public void updAgreemt2s(String entity) {
        mView.showLoading();
        // Success sends the fixed text "修改成功" to the view, while failure goes to createAgrtRpFail,
        // the same view method that addAgreemt2 uses.
        agreementRpModel.updAgreemt2s(entity, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.updAgrtRpSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.createAgrtRpFail(msg);
            }
        }, tag,owner);
    }

    /**
     * The caller supplies the OSS client; the uploaded picture's details reach the view through
     * uploadPhotoBigSuccess.
     */
    public void uploadPhotoBig(OSS oss,int uid, String dirtype, String path) {
        mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun4(oss,uid, dirtype, path, new AbsModel.OnLoadListener<PictureInfo>() {
            @Override
            public void onSuccess(PictureInfo data) {
                mView.hideLoading();
                mView.uploadPhotoBigSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                // The model's error message is discarded and the view always gets the fixed retry
                // text.
                mView.uploadPhotoBigFailure("请重新上传");
            }
        }, tag);
    }
    /**
     * Sends the same upload request as uploadPhotoBig; only the view callbacks differ, so the view
     * knows which image slot the result belongs to.
     */
    public void uploadPhotoSmall(OSS oss,int uid, String dirtype, String path) {
        mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun4(oss,uid, dirtype, path, new AbsModel.OnLoadListener<PictureInfo>() {
            @Override
            public void onSuccess(PictureInfo data) {
                mView.hideLoading();
                mView.uploadPhotoSmallSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.uploadPhotoSmallFailure("请重新上传");
            }
        }, tag);
    }

}

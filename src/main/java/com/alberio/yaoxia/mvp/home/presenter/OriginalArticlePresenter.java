/*
 * Handles a doctor's patient-education article editor. It saves, loads, removes and shares an
 * article through an ArticleModel, and uploads images through an AliYun OSS model. Each request is
 * tagged with the inherited tag, and each reply is turned into one view callback. Save, load,
 * remove and upload wrap the request in showLoading and hideLoading; sharing shows no indicator,
 * and its callbacks do not touch it.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ArticleDetail;
import com.alberio.yaoxia.mvp.doctor.model.ArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.IArticleModel;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;
import com.alberio.yaoxia.mvp.home.view.IOriginalArticleView;

public class OriginalArticlePresenter extends BasePresenter<IOriginalArticleView> {
    private IArticleModel articleModel = new ArticleModel();
    private IAliYunOssModel aliYunOssModel = new AliYunOssModel();

    /**
     * Sends id, doctorId, title, content, type and the isUpdate flag to the model in one request.
     */
    public void addEditPatientEduRelation(int id, int doctorId, String title, String content, int type, int isUpdate) {
        mView.showLoading();
        articleModel.addEditPatientEduRelation(id, doctorId, title, content, type, isUpdate, new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer id) {
                mView.hideLoading();
                mView.addEditPatientEduRelationSuccess(id);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addEditPatientEduRelationFaiure(msg);
            }
        }, tag);
    }

    /**
     * Fetches one article by id and hands the parsed ArticleDetail to the view unchanged.
     */
    public void getPatientEduArticleDetail(int id) {
        mView.showLoading();
        articleModel.getPatientEduArticleDetail(id, new AbsModel.OnLoadListener<ArticleDetail>() {
            @Override
            public void onSuccess(ArticleDetail articleDetail) {
                mView.hideLoading();
                mView.getPatientEduArticleDetailSuccess(articleDetail);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPatientEduArticleDetailFaiure(msg);
            }
        }, tag);
    }

    /**
     * Success reports a fixed message, and the model's payload is ignored.
     */
    public void delPatientRelation(int id, int doctorId, int type) {
        mView.showLoading();
        articleModel.delPatientRelation(id, doctorId, type, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.delPaitentEduRelationSuccess("移除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.delPaitentEduRelationFaiure(msg);
            }
        }, tag);
    }

    /**
     * The string from the model goes to the view's sharePatientEdu method, while a failure is
     * routed to getPatientEduFailure.
     */
    public void sharePatientEdu(int id, int uid, int type) {
        articleModel.sharePatientEdu(id, uid,type ,new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String s) {
                mView.sharePatientEdu(s);
            }

            @Override
            public void onFailure(String msg) {
                mView.getPatientEduFailure(msg);
            }
        }, tag);
    }

    /**
     * The OSS client is supplied by the caller rather than held here, so the caller owns its setup
     * and lifetime. dirtype and localFile go to the model unchanged, and the string it returns on
     * success is forwarded to the view.
     */
    public void uploadPhoto(OSS oss, int uid, String dirtype, String localFile) {
        mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun3(oss, uid, dirtype, localFile, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String s) {
                mView.hideLoading();
                mView.uploadPhotoSuccess(s);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.uploadPhotoFailure(msg);
            }
        }, tag);
    }
}

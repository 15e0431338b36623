/*
 * Drives the patient-education article screens of ILibraryArticleView through ArticleModel: adding
 * or editing a doctor's article relation, loading article detail two ways, removing a relation and
 * fetching share content. Most methods show loading, call the model with an anonymous listener and
 * the inherited tag, and hide loading in both callbacks before reporting. sharePatientEdu skips
 * the indicator. Several success paths ignore the server value and hand the view a fixed message
 * string instead.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ArticleDetail;
import com.alberio.yaoxia.mvp.doctor.model.ArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.IArticleModel;
import com.alberio.yaoxia.mvp.home.view.ILibraryArticleView;

public class LibraryArticlePresenter extends BasePresenter<ILibraryArticleView> {

    private IArticleModel articleModel = new ArticleModel();
    /**
     * id, type and isUpdate go to the model unchanged. The untyped listener discards whatever the
     * model returns, so the view receives only the fixed success text.
     */
    public void addEditPatientEduRelation(int id, int doctorId, String title, String content, int type, int isUpdate) {
        mView.showLoading();
        articleModel.addEditPatientEduRelation(id, doctorId,title,content,type,isUpdate, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object t) {
                mView.hideLoading();
                mView.addEditPatientEduRelationSuccess("添加成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addEditPatientEduRelationFaiure(msg);
            }
        }, tag);
    }

    public void getPatientEduArticleDetail(int id) {
        mView.showLoading();
        articleModel.getPatientEduArticleDetail(id, new AbsModel.OnLoadListener<ArticleDetail>() {
            @Override
            public void onSuccess(ArticleDetail t) {
                mView.hideLoading();
                mView.getPatientEduArticleDetailSuccess(t);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPatientEduArticleDetailFaiure(msg);
            }
        }, tag);
    }

    /**
     * ids is a single int here and is passed as is; success again yields a fixed message, not
     * server data.
     */
    public void delPatientRelation(int ids, int doctorId, int type) {
        mView.showLoading();
        articleModel.delPatientRelation(ids, doctorId, type,new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object t) {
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
     * Shares the detail callbacks with getPatientEduArticleDetail, so the view cannot tell which
     * of the two requests a result came from; doctorId is the only extra input.
     */
    public void getPatientRecomDetail(int id, int doctorId) {
        mView.showLoading();
        articleModel.getPatientRecomDetail(id, doctorId, new AbsModel.OnLoadListener<ArticleDetail>() {
            @Override
            public void onSuccess(ArticleDetail t) {
                mView.hideLoading();
                mView.getPatientEduArticleDetailSuccess(t);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPatientEduArticleDetailFaiure(msg);
            }
        }, tag);
    }

    /**
     * No loading indicator on either path; the String result goes straight to sharePatientEdu and
     * errors go to getPatientEduFailure.
     */
    public void sharePatientEdu(int id, int uid, int type) {
        articleModel.sharePatientEdu(id, uid, type, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String t) {
                mView.sharePatientEdu(t);
            }

            @Override
            public void onFailure(String msg) {
                mView.getPatientEduFailure(msg);
            }
        }, tag);
    }
}

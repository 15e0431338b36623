/*
 * Forwards article requests from ArticleView to an ArticleModel and routes each result back to the
 * view. Both list methods report to the same getPatientEduList and getPatientEduListFaiure
 * callbacks, so the view cannot tell which query produced a page. The detail call and the share
 * call both send errors to getPatientEduFailure. Whenever the loading indicator is shown, it is
 * hidden again in both the success and the failure callback.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.mvp.doctor.model.ArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.IArticleModel;
import com.alberio.yaoxia.mvp.doctor.view.ArticleView;

import java.util.List;

public class ArticlePresenter extends BasePresenter<ArticleView> {

    /**
     * A single model instance, created with the presenter and used by every request it issues.
     */
    IArticleModel model = new ArticleModel();

    /**
     * islod controls the loading indicator: 0 shows it before the request and hides it in
     * whichever callback fires, while any other value, for example 1, runs the request with no
     * indicator at all.
     */
    public void getPatientEduList(int uid, int pageNo, int pagesize, int islod){
        if (islod == 0) {
            mView.showLoading();
        }
        model.getPatientEduList(uid, pageNo, pagesize, new AbsModel.OnLoadListener<List<Article>>() {
            @Override
            public void onSuccess(List<Article> articles) {
                if (islod == 0) {
                    mView.hideLoading();
                }
                mView.getPatientEduList(articles);
            }

            @Override
            public void onFailure(String msg) {
                if (islod == 0) {
                    mView.hideLoading();
                }
                mView.getPatientEduListFaiure(msg);
            }
        }, tag);
    }

    /**
     * Always shows the indicator, unlike the list methods, and hides it before delivering the
     * article or the error.
     */
    public void getPatientEduById(int uid, int id){
        mView.showLoading();
        model.getPatientEduById(uid, id, new AbsModel.OnLoadListener<Article>() {
            @Override
            public void onSuccess(Article acticleDetail) {
                mView.hideLoading();
                mView.getPatientEduById(acticleDetail);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPatientEduFailure(msg);
            }
        }, tag);
    }

    /**
     * Runs without any loading indicator; the model's string result is handed to the view
     * unchanged.
     */
    public void sharePatientEdu(int id, int uid, int type){
        model.sharePatientEdu(id, uid, type, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String s) {
                mView.sharePatientEdu(s);
            }

            @Override
            public void onFailure(String msg) {
                // Share errors reuse the detail failure callback rather than a share-specific one.
                mView.getPatientEduFailure(msg);
            }
        }, tag);
    }

    /**
     * isSortHeat is passed to the model unchanged; the islod rule and the view callbacks match
     * getPatientEduList, so results from either query land in the same view method.
     */
    public void getPatientEduPropose(int isSortHeat, int pageIndex, int pageSize, int islod){
        if (islod == 0) {
            mView.showLoading();
        }
        model.getPatientEduPropose(isSortHeat, pageIndex, pageSize, new AbsModel.OnLoadListener<List<Article>>() {
            @Override
            public void onSuccess(List<Article> articles) {
                if (islod == 0) {
                    mView.hideLoading();
                }
                mView.getPatientEduList(articles);
            }

            @Override
            public void onFailure(String msg) {
                if (islod == 0) {
                    mView.hideLoading();
                }
                mView.getPatientEduListFaiure(msg);
            }
        }, tag);
    }
}

/*
 * Lists patient-education articles for IMyArticleView through ArticleModel and removes a relation.
 * One list is the proposed list; the other is a doctor's related list filtered by title. Both list
 * loads show loading only when isShow is true, but always hide it in both callbacks, while the
 * delete always shows it. Each call passes the inherited tag, and list results go to the view
 * unchanged.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.mvp.doctor.model.ArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.IArticleModel;
import com.alberio.yaoxia.mvp.home.view.IMyArticleView;

import java.util.List;

public class MyArticlePresenter  extends BasePresenter<IMyArticleView> {
    private IArticleModel articleModel = new ArticleModel();

    /**
     * isSortHeat, pageIndex and pageSize are handed to the model unchanged. Paging with isShow
     * false, for example loading page 3, avoids the spinner while still getting a hideLoading
     * call.
     */
    public void getPatientEduPropose(int isSortHeat, int pageIndex, int pageSize, boolean isShow) {
        if (isShow)
            mView.showLoading();
        articleModel.getPatientEduPropose(isSortHeat, pageIndex, pageSize, new AbsModel.OnLoadListener<List<Article>>() {
            @Override
            public void onSuccess(List<Article> t) {
                mView.hideLoading();
                mView.getPatientEduList(t);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPatientEduListFaiure(msg);
            }
        }, tag);
    }

    /**
     * title is forwarded as is, so whatever the caller passes, including null or an empty string,
     * reaches the model untouched.
     */
    public void getPaitentEduRelation(int doctorid, int pageIndex, int pageSize, String title, boolean isShow) {
        if (isShow)
            mView.showLoading();
        articleModel.getPaitentEduRelation(doctorid, pageIndex, pageSize, title, new AbsModel.OnLoadListener<List<Article>>() {
            @Override
            public void onSuccess(List<Article> t) {
                mView.hideLoading();
                mView.getPaitentEduRelationSuccess(t);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPaitentEduRelationFaiure(msg);
            }
        }, tag);
    }

    /**
     * Always shows loading. Success sends a fixed message rather than the model's value, and
     * failure goes to delPatientRelationFaiure.
     */
    public void delPatientRelation(int id, int doctorId, int type) {
        mView.showLoading();
        articleModel.delPatientRelation(id, doctorId, type,new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object t) {
                mView.hideLoading();
                mView.delPatientRelationSuccess("移除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.delPatientRelationFaiure(msg);
            }
        }, tag);
    }
}

/*
 * Handles the ILinkArticleView screen with the same ArticleModel calls as the library screen: add
 * or edit a relation, load detail, remove a relation and fetch share content. Each call passes the
 * inherited tag and reports back through the view. All but sharePatientEdu wrap the request in
 * showLoading and call hideLoading on both outcomes.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ArticleDetail;
import com.alberio.yaoxia.mvp.doctor.model.ArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.IArticleModel;
import com.alberio.yaoxia.mvp.home.view.ILinkArticleView;

public class LinkArticlePresenter extends BasePresenter<ILinkArticleView> {
    private IArticleModel articleModel = new ArticleModel();
    /**
     * Unlike the library variant, the listener is typed to Integer and the model's value is passed
     * on to the view, so the caller gets the server's result rather than a fixed message.
     */
    public void addEditPatientEduRelation(int id, int doctorId, String title, String content, int type, int isUpdate) {
        mView.showLoading();
        articleModel.addEditPatientEduRelation(id, doctorId,title,content,type,isUpdate, new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer t) {
                mView.hideLoading();
                mView.addEditPatientEduRelationSuccess(t);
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
     * Success ignores the model's value and sends a fixed message; failure passes the model's
     * message through.
     */
    public void delPatientRelation(int id, int doctorId, int type) {
        mView.showLoading();
        articleModel.delPatientRelation(id, doctorId, type,new AbsModel.OnLoadListener() {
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
     * Runs without the loading indicator, so the view shows no busy state while share content is
     * fetched.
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

/*
 * Loads a doctor's patient-education article list and sends an article to one or more patients,
 * translating model callbacks into view calls. Each flow may show the loading state first; the
 * list shows it only when showloading is true, and sending always shows it. Both callbacks hide it
 * before reporting success or failure. The ArticleModel is created in the constructor and owned by
 * this presenter, while mView, owner and tag come from BasePresenter.
 */
package com.alberio.yaoxia.mvp.conv.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.mvp.conv.view.ISendArticleView;
import com.alberio.yaoxia.mvp.doctor.model.ArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.IArticleModel;

import java.util.List;

public class SendArticlePresenter extends BasePresenter<ISendArticleView> {


    private IArticleModel articleModel;

    public SendArticlePresenter(LifecycleOwner owner){
        super(owner);
        articleModel=new ArticleModel();
    }

    /**
     * The title is passed straight to the model together with the paging values.
     */
    public void getPaitentEduRelation(int doctorid, int pageIndex, int pageSize,String title, boolean showloading){
        if (showloading){
            mView.showLoading();
        }
        articleModel.getPaitentEduRelation(doctorid, pageIndex, pageSize, title, new AbsModel.OnLoadListener<List<Article>>() {
            @Override
            public void onSuccess(List<Article> articleList) {

                // hideLoading runs regardless of showloading, so on a silent refresh it is called
                // without a matching showLoading.
                mView.hideLoading();
                mView.getPaitentEduRelationSuccess(articleList);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPaitentEduRelationFaiure(msg);

            }
        },tag);
    }

    //发送给患者 单条或者批量
    public void sendPatient(int id,String patientids, int type, int doctorId, int is_Send, int isbatch, String shortCode){
        mView.showLoading();
        // Unlike the list call, this one also passes the LifecycleOwner from BasePresenter, before
        // the tag. Success shows a fixed confirmation text instead of server data.
        articleModel.sendPatientRelationIm(id,patientids, type, doctorId,  is_Send, isbatch, shortCode, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.sendPatientSuccess("发送成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.sendPatientFail(msg);

            }
        },owner, tag);
    }
}

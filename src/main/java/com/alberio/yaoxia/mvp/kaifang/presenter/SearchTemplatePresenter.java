/*
 * Searches saved prescription templates and loads the detail of one liked template through an
 * IHistoryPrescriptionModel. Each call shows loading, then hides it on both outcomes before
 * forwarding to the SearchTemplateView.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.mvp.kaifang.model.HistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.view.SearchTemplateView;

import java.util.List;

public class SearchTemplatePresenter extends BasePresenter<SearchTemplateView> {

    IHistoryPrescriptionModel model;

    public SearchTemplatePresenter(){
        model = new HistoryPrescriptionModel();
    }

    /**
     * Forwards keyword and paging values unchanged and passes the resulting FormRp list straight
     * to the view.
     */
    public void SearchTemplate(int uid, String keywordes, int pageno, int pagesize){
        mView.showLoading();
        model.searchTemplate(uid, keywordes, pageno, pagesize, new AbsModel.OnLoadListener<List<FormRp>>() {
            @Override
            public void onSuccess(List<FormRp> templateMessages) {
                mView.hideLoading();
                mView.searchSuccess(templateMessages);
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.hideLoading();
                mView.searchFaiure(errorMessage);
            }
        },tag);
    }

    /**
     * A success is delivered through ClassDetailSuccess and a failure through historyDetailFaiure,
     * so the view's detail callbacks serve this template lookup as well.
     */
    public void likedTemplate(int uid, int ptId){
        mView.showLoading();
        model.LikedRpTemplatesDetail(uid, ptId, new AbsModel.OnLoadListener<FormRp>() {
            @Override
            public void onSuccess(FormRp templateMessages) {
                mView.hideLoading();
                mView.ClassDetailSuccess(templateMessages);
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.hideLoading();
                mView.historyDetailFaiure(errorMessage);
            }
        },tag);
    }
}

/*
 * Serves two requests from one history prescription model: a paged list of classical prescription
 * templates, and the drug list of a single template. Both follow the same pattern of showing
 * loading on the view, then hiding it and passing on the result or the failure message.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.mvp.kaifang.model.HistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.view.ClassiListView;

import java.util.List;

public class ClassiLstPresenter extends BasePresenter<ClassiListView> {


    IHistoryPrescriptionModel model ;

    public ClassiLstPresenter(){model = new HistoryPrescriptionModel();
    }

    /**
     * page and size go straight to the model, and no range check is made here.
     */
    public void classiList(int uid, int page, int size){
        mView.showLoading();
        model.ClasssicaLRpTemplates(uid, page, size, new AbsModel.OnLoadListener<List<FormRp>>() {
            @Override
            public void onSuccess(List<FormRp> data) {
                mView.hideLoading();
                mView.classiListSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.classiLsitFaiure(msg);
            }
        },tag);
    }

    /**
     * mid picks the template, and its drugs reach the view through the history detail callbacks,
     * not a separate classic one.
     */
    public void classiDtail(int uid, int mid){
        mView.showLoading();
        model.ClassicalRpTemplate(uid, mid, new AbsModel.OnLoadListener<List<FormRp.DrugsBean>>() {
            @Override
            public void onSuccess(List<FormRp.DrugsBean> data) {
                mView.hideLoading();
                mView.histroryDetailSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.historyDetailFaiure(msg);
            }
        },tag);
    }

}

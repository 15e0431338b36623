/*
 * Loads the paged list of past prescriptions and the detail of a single prescription for a history
 * view, passing every filter and paging argument straight to the model. The two list methods issue
 * the same request and differ only in that showAllPrescription brackets it with showLoading and
 * hideLoading, while showAllPrescriptionref never touches the loading indicator. Each path that
 * calls showLoading calls hideLoading on both success and failure, so the indicator does not
 * outlive the request.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.mvp.kaifang.model.HistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.view.IHistoryPrescriptionView;

import java.util.List;

/**
 * 历史处方笺
 */

public class HistoryPrescriptionPresenter extends BasePresenter<IHistoryPrescriptionView> {
    IHistoryPrescriptionModel model = new HistoryPrescriptionModel();

    //查询所有的处方笺
    public void showAllPrescription(int uid, String patient_mobile, int patient_uid, String keywords, int pageno, int pagesize, int drugPageNo, int drugPageSize) {
        mView.showLoading();
        // Two page pairs travel together: pageno and pagesize page the prescription list,
        // drugPageNo and drugPageSize are forwarded as given, and none of them is checked here.
        model.FormeRpTemplates(uid, patient_mobile, patient_uid, keywords, pageno, pagesize, drugPageNo, drugPageSize, new AbsModel.OnLoadListener<List<FormRp>>() {
            @Override
            public void onSuccess(List<FormRp> formRps) {
                // Hidden before the list is delivered, and also on failure, so the indicator ends
                // with the request on either outcome.
                mView.hideLoading();
                mView.showAllHistoryPre(formRps);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.showAllHistoryPreFailure(msg);
            }
        }, tag);
    }

    //刷新历史处方，不显示加载
    public void showAllPrescriptionref(int uid, String patient_mobile, int patient_uid, String keywords, int pageno, int pagesize, int drugPageNo, int drugPageSize) {
        // Same request and same result callbacks as showAllPrescription, but no loading indicator
        // is shown or hidden.
        model.FormeRpTemplates(uid, patient_mobile, patient_uid, keywords, pageno, pagesize, drugPageNo, drugPageSize, new AbsModel.OnLoadListener<List<FormRp>>() {
            @Override
            public void onSuccess(List<FormRp> formRps) {
                mView.showAllHistoryPre(formRps);
            }

            @Override
            public void onFailure(String msg) {
                mView.showAllHistoryPreFailure(msg);
            }
        }, tag);
    }

    //查询单个处方笺
    public void showAllPrescriptionDetail(int uid, int id) {
        mView.showLoading();
        // Result goes to histroryDetailSuccess, while failures share historyDetailFaiure.
        model.FormRptemplatesDetail(uid, id, new AbsModel.OnLoadListener<FormRp>() {
            @Override
            public void onSuccess(FormRp formRps) {
                mView.hideLoading();
                mView.histroryDetailSuccess(formRps);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.historyDetailFaiure(msg);
            }
        }, tag);
    }

}

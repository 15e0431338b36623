/*
 * Drives a prescription-detail screen by forwarding each request to one history-prescription model
 * and routing the asynchronous result to the attached view. Each public method takes a uid and a
 * record id, passes the presenter's tag to the model, and maps success and failure onto specific
 * view callbacks; the model instance is the only state. The two whole-template lookups both
 * deliver a FormRp to ClassDetailSuccess, while the classical lookup delivers only a drug list to
 * histroryDetailSuccess. Template edits report their outcome through separate callbacks, except
 * that the name and drug updates share one failure callback.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.mvp.kaifang.model.HistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.view.HistoryDetailView;

import java.util.List;

public class HistoryPrescriptionDetailPresenter extends BasePresenter<HistoryDetailView> {
    /**
     * Created together with the presenter, and every request in this class goes through it.
     */
    IHistoryPrescriptionModel model = new HistoryPrescriptionModel();

    //查询单个处方笺
    public void showAllPrescription(int uid, int id) {

        // The full FormRp goes to ClassDetailSuccess, the same callback likedTemplate uses, so the
        // view cannot tell from the callback which lookup produced it.
        model.FormRptemplatesDetail(uid, id, new AbsModel.OnLoadListener<FormRp>() {
            @Override
            public void onSuccess(FormRp formRps) {
                mView.ClassDetailSuccess(formRps);
            }

            @Override
            public void onFailure(String msg) {
                mView.historyDetailFaiure(msg);
            }
        }, tag);
    }

    //根据经典处方笺查询详情
    public void classiDtail(int uid, int id) {
        // Unlike the other lookups this yields only the drug list, delivered to
        // histroryDetailSuccess; failures share historyDetailFaiure with the other queries.
        model.ClassicalRpTemplate(uid, id, new AbsModel.OnLoadListener<List<FormRp.DrugsBean>>() {
            @Override
            public void onSuccess(List<FormRp.DrugsBean> formRps) {
                mView.histroryDetailSuccess(formRps);
            }

            @Override
            public void onFailure(String msg) {
                mView.historyDetailFaiure(msg);
            }
        }, tag);
    }

    //查询个人经典处方笺详情
    public void likedTemplate(int uid, int id) {
        model.LikedRpTemplatesDetail(uid, id, new AbsModel.OnLoadListener<FormRp>() {
            @Override
            public void onSuccess(FormRp formRps) {
                mView.ClassDetailSuccess(formRps);
            }

            @Override
            public void onFailure(String msg) {
                mView.historyDetailFaiure(msg);
            }
        }, tag);
    }

    //删除个人经典处方笺
    public void deleteClassicalRecord(int uid, int id) {
        // Raw listener: the success payload is ignored and the view is only told that the delete
        // completed.
        model.DeleteLikedRpTemplate(uid, id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.deleteClassicalSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.deleteClassicalFailure(msg);
            }
        }, tag);
    }

    //更新经典处方笺名称
    public void updateTemplateName(int uid, int id, String name) {
        model.updateLikeTemplateName(uid, id, name, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.updateTemplateNameSuccess();
            }

            @Override
            public void onFailure(String msg) {
                // Shared with updateTemplateDrugs, so the failure callback alone does not say
                // whether the name or the drug update failed.
                mView.updateTemplateFaiure(msg);
            }
        }, tag);
    }

    //更新经典处方笺药品
    public void updateTemplateDrugs(int uid, int id, String drugDetails) {
        // drugDetails is passed to the model as the caller built it; this presenter neither builds
        // nor checks it.
        model.updateLikeTemplateDrugs(uid, id, drugDetails, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.updateTemplateSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.updateTemplateFaiure(msg);
            }
        }, tag);
    }

    //更新经典处方笺备注
    public void updateTemplateRemark(int uid, int id, String remark) {
        model.updateLikedRpTemplateRemark(uid, id, remark, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                // Remark updates have their own success and failure callbacks, unlike the name and
                // drug updates.
                mView.updateTemplateRemarkSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.updateTemplateRemarkFail(msg);
            }
        }, tag);
    }

}

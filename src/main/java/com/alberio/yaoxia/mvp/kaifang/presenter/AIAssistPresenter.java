/*
 * Forwards a patient's details to the diagnosis model and passes the outcome to the attached view.
 * Each request shows a loading state first. The success callback and the failure callback both
 * hide it before they pass on the diagnosis or the message, so the view does not stay in loading
 * after the model answers.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose;
import com.alberio.yaoxia.mvp.kaifang.model.DianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IDianziModel;
import com.alberio.yaoxia.mvp.kaifang.view.IAIAssistView;

/**
 * 描述：AI 辅助
 */
public class AIAssistPresenter extends BasePresenter<IAIAssistView> {

    private IDianziModel dianziModel;

    public AIAssistPresenter() {
        dianziModel = new DianziModel();
    }

    /**
     * All six arguments are forwarded to the model unchanged, and nothing here checks the age, the
     * month or the symptom text.
     */
    public void aiDiagnosis(int uid, String patient_name, String patient_gender, int patient_age, int patient_month_old, String patient_symptom) {

        mView.showLoading();
        dianziModel.aiDiagnosis(uid, patient_name, patient_gender, patient_age, patient_month_old, patient_symptom,
                new AbsModel.OnLoadListener<AiDiagnose>() {

                    @Override
                    public void onSuccess(AiDiagnose data) {
                        mView.hideLoading();
                        mView.getAiDiagnoseSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                        mView.getAiDiagnoseFail(msg);
                    }
                }, tag);

    }
}

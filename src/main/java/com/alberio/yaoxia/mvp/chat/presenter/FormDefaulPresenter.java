/*
 * Reads and sets a user's default form template through ConsultationDoctorModel and reports to
 * DefautFormView. getDefaultFormTemplates loads the candidate list behind a loading indicator.
 * setDefaultFormTemplate records the chosen one without an indicator. Both send errors to
 * settingFilure, so the view gets one failure path for reading and writing.
 */
package com.alberio.yaoxia.mvp.chat.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.DefaultFormTempltes;
import com.alberio.yaoxia.mvp.chat.view.DefautFormView;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;

import java.util.List;

public class FormDefaulPresenter extends BasePresenter<DefautFormView> {
    ConsultationDoctorModel model = new ConsultationDoctorModelIml();
    public FormDefaulPresenter(){

    }

    /**
     * No spinner for this call. The view gets a success signal only, and the response body is not
     * passed on. code is a string while tid is an int.
     */
    public void setDefaultFormTemplate(int userid,String code, int tid){
        model.setDefaultFormTemplate(userid, code, tid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.setDefaultFormTemplatemSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.settingFilure(msg);
            }
        },tag);
    }

    /**
     * Shows the loading indicator, hides it in both outcomes, and passes the DefaultFormTempltes
     * list to the view unchanged on success.
     */
    public void getDefaultFormTemplates(int id) {
        mView.showLoading();
        model.getDefaultFormTemplates(id, new AbsModel.OnLoadListener<List<DefaultFormTempltes>>() {
            @Override
            public void onSuccess(List<DefaultFormTempltes> defaultFormTempltes) {
                mView.hideLoading();
                mView.getDefaultFormTemplates(defaultFormTempltes);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.settingFilure(msg);
            }
        },tag);
    }
}

/*
 * Creates or updates a form template, given as one String, through ConsultationDoctorModel and
 * reports to INewEditFormView. The constructor gives the LifecycleOwner to BasePresenter, and the
 * inherited owner is then passed with tag to both model calls. Both requests show loading and hide
 * it on either outcome.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;
import com.alberio.yaoxia.mvp.home.view.INewEditFormView;

public class NewEditFormPresenter extends BasePresenter<INewEditFormView> {
    private ConsultationDoctorModel consultationDoctorModel = new ConsultationDoctorModelIml();

    public NewEditFormPresenter(LifecycleOwner owner) {
        super(owner);

    }

    /**
     * Add and update differ only in model call and success callback. Both failures go to
     * settingFail, so the view cannot tell from the error path which of the two failed.
     */
    public void addFormTemplate(String template) {
        mView.showLoading();
        consultationDoctorModel.addFormTemplateV616(template, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object t) {
                mView.hideLoading();
                mView.addFormTemplateSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.settingFail(msg);
            }
        }, tag, owner);
    }


    public void updateFormTemplate(String template) {
        mView.showLoading();
        consultationDoctorModel.updateFormTemplateV616(template, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object t) {
                mView.hideLoading();
                mView.updateFormTemplateSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.settingFail(msg);
            }
        }, tag, owner);
    }
}

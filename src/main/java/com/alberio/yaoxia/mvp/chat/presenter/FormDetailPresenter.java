/*
 * Runs the form-template detail screen through ConsultationDoctorModel: loading a template,
 * deleting it, and creating a shared form from it. Only the two load methods show and hide the
 * loading indicator, while delete and share leave it alone. Every failure goes to settingFilure.
 */
package com.alberio.yaoxia.mvp.chat.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.entity.SharSendForm;
import com.alberio.yaoxia.mvp.chat.view.FormDetailView;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;

public class FormDetailPresenter extends BasePresenter<FormDetailView> {

    ConsultationDoctorModel model = new ConsultationDoctorModelIml();

    public FormDetailPresenter(){

    }

    /**
     * getFormTemplate2 below calls getFormTemplateDetail2 instead of getFormTemplateDetail but
     * reports to the same view callback. The view can't tell which endpoint produced a result.
     */
    public void getFormTemplate(int uid,int tid){
        mView.showLoading();
        model.getFormTemplateDetail(uid, tid, new AbsModel.OnLoadListener<FormTemplateDetail>() {
            @Override
            public void onSuccess(FormTemplateDetail formTemplateDetail) {
                mView.hideLoading();
                mView.getFormTemplate(formTemplateDetail);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.settingFilure(msg);
            }
        },tag);
    }

    public void getFormTemplate2(int uid,int tid){
        mView.showLoading();
        model.getFormTemplateDetail2(uid, tid, new AbsModel.OnLoadListener<FormTemplateDetail>() {
            @Override
            public void onSuccess(FormTemplateDetail formTemplateDetail) {
                mView.hideLoading();
                mView.getFormTemplate(formTemplateDetail);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.settingFilure(msg);
            }
        },tag);
    }

    /**
     * No loading indicator. The response is ignored and only detelteFormSuccess is signalled.
     */
    public void deleteForm(int uid,int tid){
        model.deleteFormTemplate(uid, tid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.detelteFormSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.settingFilure(msg);
            }
        } , tag);
    }

    /**
     * Calls createSharedForm3 and passes the SharSendForm it returns to sendShareSuccess. No
     * loading indicator is shown.
     */
    public void createSharedForm(int uid,int tid){
        model.createSharedForm3(uid, tid, new AbsModel.OnLoadListener<SharSendForm>() {
            @Override
            public void onSuccess(SharSendForm sharSendForm) {
                mView.sendShareSuccess(sharSendForm);
            }

            @Override
            public void onFailure(String msg) {
                mView.settingFilure(msg);
            }
        }, tag);
    }
}

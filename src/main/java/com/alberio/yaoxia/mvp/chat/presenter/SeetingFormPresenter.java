/*
 * Runs the form settings screen. It switches whether a user's default form is sent, lists the
 * user's form templates, and loads one template in either of two detail types. Each method makes
 * one ConsultationDoctorModel call. All four send failures to updUserSendDefaultFormFailure, so
 * the view sees one error path for saving settings and for loading. Only the two single-template
 * loads show and hide the loading indicator.
 */
package com.alberio.yaoxia.mvp.chat.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.entity.FormTemplates;
import com.alberio.yaoxia.mvp.chat.view.SeetingFormView;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;

import java.util.List;

public class SeetingFormPresenter extends BasePresenter<SeetingFormView> {
    ConsultationDoctorModel model = new ConsultationDoctorModelIml();
    public SeetingFormPresenter(){

    }
    /**
     * send_default_form is an int passed to the model as is. Success carries no data.
     */
    public void updUserSendDefaultForm(int userid,int send_default_form){
        model.updUserSendDefaultForm(userid, send_default_form, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.updUserSendDefaultFormSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.updUserSendDefaultFormFailure(msg);
            }
        } , tag);
    }

    /**
     * No loading indicator here. The FormTemplates list reaches the view as the model returns it.
     */
    public void getFormTemplates(int id) {
        model.getFormTemplates(id, new AbsModel.OnLoadListener<List<FormTemplates>>() {
            @Override
            public void onSuccess(List<FormTemplates> formTemplates) {
                mView.getFormTemplates(formTemplates);
            }

            @Override
            public void onFailure(String msg) {
                mView.updUserSendDefaultFormFailure(msg);
            }
        },tag);
    }

    /**
     * Makes the same model call as FormDetailPresenter.getFormTemplate and delivers a
     * FormTemplateDetail.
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
                mView.updUserSendDefaultFormFailure(msg);
            }
        },tag);
    }

    /**
     * Calls getFormTemplateV616, which yields a FormTemplateDetail2 from the home entity package
     * rather than a FormTemplateDetail. The result goes to getNewFormTemplateSuccess.
     */
    public void getNewFormTemplate(int uid,int tid){
        mView.showLoading();
        model.getFormTemplateV616(uid, tid, new AbsModel.OnLoadListener<FormTemplateDetail2>() {
            @Override
            public void onSuccess(FormTemplateDetail2 formTemplateDetail) {
                mView.hideLoading();
                mView.getNewFormTemplateSuccess(formTemplateDetail);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updUserSendDefaultFormFailure(msg);
            }
        },tag);
    }

}

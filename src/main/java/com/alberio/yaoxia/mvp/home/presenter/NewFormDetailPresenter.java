/*
 * Loads and acts on a single form for INewFormDetailView through ConsultationDoctorModel: two ways
 * of fetching detail, deleting a form and creating a shareable form. Every failure, whatever the
 * request, lands in settingFail. The constructor hands the LifecycleOwner to BasePresenter, yet
 * only createSharedForm passes the inherited owner to the model. The other calls pass the tag
 * alone.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.SharSendForm;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;
import com.alberio.yaoxia.mvp.home.entity.Form3Detail;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.view.INewFormDetailView;

public class NewFormDetailPresenter extends BasePresenter<INewFormDetailView> {
    private ConsultationDoctorModel consultationDoctorModel = new ConsultationDoctorModelIml();

    public NewFormDetailPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Both fetches take the same uid and id but call different model methods. They return
     * different types, FormTemplateDetail2 here and Form3Detail in getFormTemplate2, to separate
     * view callbacks; each shows and hides loading.
     */
    public void getFormTemplate(int uid, int id) {
        mView.showLoading();
        consultationDoctorModel.getFormTemplateV616(uid, id, new AbsModel.OnLoadListener<FormTemplateDetail2>() {
            @Override
            public void onSuccess(FormTemplateDetail2 t) {
                mView.hideLoading();
                mView.getFormTemplate(t);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.settingFail(msg);
            }
        }, tag);
    }

    public void getFormTemplate2(int uid, int id) {
        mView.showLoading();
        consultationDoctorModel.getForm3V616(uid, id,new AbsModel.OnLoadListener<Form3Detail>() {
            @Override
            public void onSuccess(Form3Detail t) {
                mView.hideLoading();
                mView.getFormTemplate2(t);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.settingFail(msg);
            }
        }, tag);
    }
    /**
     * No loading indicator, and the model's success value is ignored; the view learns only that
     * deletion finished, or gets the error message through settingFail.
     */
    public void deleteForm(int uid, int id) {
        consultationDoctorModel.deleteFormTemplate(uid, id,new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object t) {
                mView.delFormSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.settingFail(msg);
            }
        }, tag);
    }

    /**
     * Also runs without the indicator; the SharSendForm result is handed to sendShareSuccess as
     * received.
     */
    public void createSharedForm(int uid, int templateid) {
        consultationDoctorModel.createSharedForm3V616(uid,templateid,new AbsModel.OnLoadListener<SharSendForm>() {
            @Override
            public void onSuccess(SharSendForm sharSendForm) {
                mView.sendShareSuccess(sharSendForm);
            }

            @Override
            public void onFailure(String msg) {
                mView.settingFail(msg);
            }
        }, tag,owner);
    }
}

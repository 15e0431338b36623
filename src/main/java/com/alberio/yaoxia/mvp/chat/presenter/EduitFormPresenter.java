/*
 * Saves form templates given as a JSON string: addFormTemplate creates one and updateFormTemplate
 * changes one, both through ConsultationDoctorModel. Each call shows the loading indicator, hides
 * it in both outcomes and reports errors through settingFilure.
 */
package com.alberio.yaoxia.mvp.chat.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.chat.view.EduitFormView;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;

public class EduitFormPresenter extends BasePresenter<EduitFormView> {
    ConsultationDoctorModel model = new ConsultationDoctorModelIml();
    public EduitFormPresenter(){

    }

    /**
     * The json string goes to the model unparsed. The success payload is ignored and only
     * addFormTemplateSuccess is signalled.
     */
    public void addFormTemplate(String json){
        mView.showLoading();
        model.addFormTemplate(json, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.addFormTemplateSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.settingFilure(msg);
            }
        } ,tag );
    }

    /**
     * Matches addFormTemplate but calls the model's update endpoint and signals updateFormTemplate
     * on success.
     */
    public void updateFormTemplate(String json){
        mView.showLoading();
        model.updateFormTemplate(json, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updateFormTemplate();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.settingFilure(msg);
            }
        } , tag);
    }
}

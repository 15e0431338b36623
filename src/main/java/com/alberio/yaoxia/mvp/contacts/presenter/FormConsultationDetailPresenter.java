/*
 * Loads a consultation form by id through the consultation model and passes the result or the
 * failure message to the view, showing loading while the request runs. Only the form-id lookup is
 * offered, the same call that ConsultationDetailPresenter makes.
 */
package com.alberio.yaoxia.mvp.contacts.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ConsultForm;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;
import com.alberio.yaoxia.mvp.contacts.view.FormConsultationDetailView;

public class FormConsultationDetailPresenter extends BasePresenter<FormConsultationDetailView> {

    private ConsultationDoctorModel consultationDoctorModel = new ConsultationDoctorModelIml();

    /**
     * Requires a LifecycleOwner, which is forwarded to the base class and then passed as owner to
     * the model call below, along with a fixed second argument of 0.
     */
    public FormConsultationDetailPresenter(LifecycleOwner owner) {
        super(owner);
    }

    public void getForm3InfoV6210(int formId) {
        mView.showLoading();
        consultationDoctorModel.getForm3InfoV6210(formId, 0, new AbsModel.OnLoadListener<ConsultForm>() {
            @Override
            public void onSuccess(ConsultForm consultForm) {
                mView.hideLoading();
                mView.consultDetailSuccess(consultForm);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.consultDetailFail(msg);
            }
        },tag,owner);
    }

}

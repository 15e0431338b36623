/*
 * Fetches a consultation form for a detail screen by one of two lookups, uid plus crid or a form
 * id. Either result goes to the same consultDetailSuccess and consultDetailFail view callbacks,
 * with loading shown before the request and hidden on both outcomes.
 */
package com.alberio.yaoxia.mvp.contacts.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ConsultForm;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;
import com.alberio.yaoxia.mvp.contacts.view.ConsultationDetailView;

public class ConsultationDetailPresenter extends BasePresenter<ConsultationDetailView>{

    private ConsultationDoctorModel consultationDoctorModel = new ConsultationDoctorModelIml();
    /**
     * The LifecycleOwner goes to the base class, and getForm3InfoV6210 later passes the inherited
     * owner field to the model.
     */
    public ConsultationDetailPresenter(LifecycleOwner owner) {
        super(owner);
    }

    public void getDiseaseDesc(int uid, int crid) {
        mView.showLoading();
        consultationDoctorModel.getDiseaseDesc(uid, crid, new AbsModel.OnLoadListener<ConsultForm>() {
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
        },tag);
    }

    public void getForm3InfoV6210(int formId) {
        mView.showLoading();
        // The second argument is fixed at 0, and unlike getDiseaseDesc this call also passes owner
        // to the model.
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

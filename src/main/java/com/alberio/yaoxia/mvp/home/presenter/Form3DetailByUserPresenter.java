/*
 * Loads the detail of one form for a user through the consultation doctor model and shows it in
 * the IForm3DetailByUserView held in mView. The loading indicator covers the request.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;
import com.alberio.yaoxia.mvp.home.entity.Form3Detail;
import com.alberio.yaoxia.mvp.home.view.IForm3DetailByUserView;

public class Form3DetailByUserPresenter extends BasePresenter<IForm3DetailByUserView> {

    /**
     * Package-private, unlike the private model fields of the other presenters.
     */
    ConsultationDoctorModel model = new ConsultationDoctorModelIml();

    public void getFormDetail(int uid, int formId) {
        mView.showLoading();
        // A failure is reported through settingFilure with the model's message unchanged.
        model.getFormDetailV616(uid, formId, new AbsModel.OnLoadListener<Form3Detail>() {
            @Override
            public void onSuccess(Form3Detail form3Detail) {
                mView.hideLoading();
                mView.getFormSuccess(form3Detail);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.settingFilure(msg);
            }
        },tag);
    }
}

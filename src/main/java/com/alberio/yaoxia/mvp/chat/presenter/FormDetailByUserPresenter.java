/*
 * Loads one form's details, keyed by uid and fid, and shows them in FormDetailByUserView. The
 * loading indicator is shown before the request and hidden in both outcomes, and errors go to
 * settingFilure.
 */
package com.alberio.yaoxia.mvp.chat.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FormDetail;
import com.alberio.yaoxia.mvp.chat.view.FormDetailByUserView;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.ConsultationDoctorModelIml;

public class FormDetailByUserPresenter extends BasePresenter<FormDetailByUserView> {
    ConsultationDoctorModel model = new ConsultationDoctorModelIml();
    public FormDetailByUserPresenter(){

    }
    /**
     * The FormDetail returned by the model reaches getFormSuccess unchanged.
     */
    public void getFormDetail(int uid, int fid){
        mView.showLoading();
        model.getFormDetail(uid, fid, new AbsModel.OnLoadListener<FormDetail>() {
            @Override
            public void onSuccess(FormDetail formDetail) {
                mView.hideLoading();
                mView.getFormSuccess(formDetail);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.settingFilure(msg);
            }
        },tag);
    }
}

/*
 * Fetches the list of invited doctors for a user through the invite-doctor model and hands the
 * list or the error message to the bound view. The view's loading indicator is shown before the
 * request and hidden when it ends.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.InvoteDoctorEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IInvoteDoctorModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.InvoteDoctorModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IInvoteDoctorView;

import java.util.List;

public class InvoteDoctorPresenter extends BasePresenter<IInvoteDoctorView>{

    IInvoteDoctorModel model=new InvoteDoctorModel();

    /**
     * uid, lastid and pagesize go to the model unchanged, together with this.tag. Both callbacks
     * hide loading before they update the view, so the indicator closes on either outcome.
     */
    public void getAllList(int uid, int lastid, int pagesize) {
        mView.showLoading();
        model.getInvoteModel(uid, lastid, pagesize, new AbsModel.OnLoadListener<List<InvoteDoctorEntity>>() {
            @Override
            public void onSuccess(List<InvoteDoctorEntity> list) {
                mView.hideLoading();
                mView.showAllInvoteDoctor(list);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.showAllInvoteFailure(msg);
            }
        },this.tag);
    }
}

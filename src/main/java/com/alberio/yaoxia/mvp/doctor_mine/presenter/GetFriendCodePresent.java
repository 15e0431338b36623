/*
 * Fetches two pieces of invitation data for a user, the invite schedule and the friend code,
 * through one shared YaoqingModel. Each request has its own listener that forwards either the
 * result or the failure message to the view. Neither request touches the loading indicator, so any
 * progress display is left to the view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.DoctorRelPatientCode;
import com.alberio.yaoxia.entity.InviteSchedule;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.YaoqingModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.GetFriendCodeView;

public class GetFriendCodePresent extends BasePresenter<GetFriendCodeView> {
    YaoqingModel iYaoqingModel=new YaoqingModel();
    /**
     * This request shares no state with getFriendCode in this presenter, so the two may be issued
     * in either order.
     */
    public void getInviteSchedule(int uid){
        iYaoqingModel.getInviteSchedule(uid, new AbsModel.OnLoadListener<InviteSchedule>() {
            @Override
            public void onSuccess(InviteSchedule data) {
                mView.getInviteScheduleSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.geIniteScheduleFaill(msg);
            }
        },tag);
    }
    public void getFriendCode(int uid){

        iYaoqingModel.getFriendCode(uid, new AbsModel.OnLoadListener<DoctorRelPatientCode>() {
            @Override
            public void onSuccess(DoctorRelPatientCode data) {
                mView.getFriendCodeSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.getFcodeFailue(msg);
            }
        },tag);
    }
}

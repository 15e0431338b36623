/*
 * Changes a user's mobile number in two steps. sendMsg asks the register model to send an SMS
 * code, and UpdateMobile submits the new number with that code through the input model. Failures
 * from both steps go to showUpdateFailure, so that callback alone cannot tell which step failed.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.model.IInputModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.InputModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IInputPhoneView;
import com.alberio.yaoxia.mvp.login.model.IRegisterModel;
import com.alberio.yaoxia.mvp.login.model.RegisterModelImpl;

public class InputPresenter extends BasePresenter<IInputPhoneView> {
    IInputModel model=new InputModel();
    IRegisterModel registerModel=new RegisterModelImpl();
    public void UpdateMobile( int Uid, String  Mobile, String Verify_Code){
        // The number and verification code are forwarded without local checks. The result object
        // is ignored, and only showUpdateSuccess is signalled.
        model.updateMoblie(Uid, Mobile, Verify_Code, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.showUpdateSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.showUpdateFailure(msg);
            }
        },tag);
    }
    public void sendMsg(String Mobile, int type,String deviceCode,String version){
        // type, deviceCode and version pass to sendRegSms unchanged. Only sendSuccess is
        // signalled, with no data.
        registerModel.sendRegSms(Mobile,type,deviceCode,version, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.sendSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.showUpdateFailure(msg);
            }
        },tag);
    }
}

/*
 * Presenter for a phone number change screen that combines three models: RegisterModelImpl sends
 * SMS codes, UpdateModel checks the current phone, and MineModel loads user info. Each method
 * forwards to one model and maps its success and failure to view methods, without loading
 * indicators. The success callbacks of sendMsg and checkOldPhone pass no data, so the view learns
 * only that the step passed.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMineModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IUpdatePhoneModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MineModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.UpdateModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IUpdatePhoneView;
import com.alberio.yaoxia.mvp.login.model.IRegisterModel;
import com.alberio.yaoxia.mvp.login.model.RegisterModelImpl;

public class UpdatePhonePresenter extends BasePresenter<IUpdatePhoneView>{

    IUpdatePhoneModel model = new UpdateModel();

    IRegisterModel registerModel = new RegisterModelImpl();

    IMineModel mineModel = new MineModel();


    /**
     * Reuses the registration SMS call, forwarding mobile, type, devicecode and version unchanged.
     */
    public void sendMsg(String mobile, int type, String devicecode, String version) {
        registerModel.sendRegSms(mobile, type, devicecode, version, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.sendSuccess();

            }

            @Override
            public void onFailure(String msg) {
                mView.sendFailure(msg);
            }
        }, tag);
    }

    /**
     * Sends Mobile together with vcode for uid. On success the view is told through isOldPhone; on
     * failure it gets the model's message.
     */
    public void checkOldPhone(int uid,String Mobile,String vcode) {
        model.checkOldPhone(uid,Mobile,vcode, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.isOldPhone();
            }

            @Override
            public void onFailure(String msg) {
                mView.isOldPhoneFailure(msg);

            }
        }, tag);
    }

    /**
     * Passes the typed UserInfoEntity to showUserInfo, or the failure text to showUserFailure.
     */
    public void getUserInfo(int uid) {
        mineModel.getUserInfo(uid, new AbsModel.OnLoadListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity data) {
                mView.showUserInfo(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.showUserFailure(msg);
            }
        }, tag);
    }
    /**
     * Sends uid to the model's testBase64C. Neither outcome is passed on to the view.
     */
    public void test(int uid){
        model.testBase64C(uid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(String msg) {

            }
        }, tag);
    }
}

/*
 * Presenter for a password change flow: sendMsg asks for an SMS code, and resetPwd submits the new
 * password with a code, both through one model. resetPwd sends the password and vcode together, so
 * a code has to be obtained first. Neither method checks its arguments.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.model.IShezhi_gaimimaModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.Shezhi_gaimimaModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.Ishezhi_gaimimaActivityView;

public class Shezhi_gaimimaPresenter extends  BasePresenter<Ishezhi_gaimimaActivityView> {

    IShezhi_gaimimaModel iShezhi_gaimimaModel = new Shezhi_gaimimaModel();

    /**
     * type, deviceCode and version are forwarded unchanged to sendSms, and the raw result object
     * goes to sendMsgSuccess.
     */
    public void sendMsg(String mobile, int type, String deviceCode, String version){
        iShezhi_gaimimaModel.sendSms(mobile, type, deviceCode, version, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.sendMsgSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.sendMsgFailure(msg);
            }
        }, tag);
    }
    /**
     * Calls the model's UpdateUserPwd. The password is passed as given; no hashing or validation
     * happens here.
     */
    public void resetPwd(int uid, String password, String vcode){
        iShezhi_gaimimaModel.UpdateUserPwd(uid, password, vcode, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.showResetPwdSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.showResetPwdFailure(msg);
            }
        }, tag);
    }
}

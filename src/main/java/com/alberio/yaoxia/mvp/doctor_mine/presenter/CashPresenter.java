/*
 * Drives a cash-withdrawal screen through one wallet model. It requests a verification code for a
 * mobile number and submits a withdrawal with a code. The caller passes that code to submitTixian,
 * and nothing here links the two calls. No loading indicator is toggled, and each callback reports
 * straight to the view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.model.IWalletModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.WalletModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.CashView;

public class CashPresenter extends BasePresenter<CashView> {

    IWalletModel iModel = new WalletModel();


    public void sendSmsMessage(String mobile, int type, String info, String deviceId, String versionCode) {
        iModel.getYanZhengCode(mobile, type, info, deviceId, versionCode, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                // The success payload reaches the view through its toString(). It is dereferenced,
                // so the model must deliver a non-null object.
                mView.showSendSuccess(o.toString());
            }

            @Override
            public void onFailure(String msg) {
                mView.showSendFailure(msg);
            }
        }, tag);
    }

    /**
     * money and code are strings passed to the model unchecked.
     */
    public void submitTixian(int uid, String accout, String money, String code) {

        iModel.submitTixian(uid, accout, money, code, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                // On success the view moves to the detail screen, and the payload is not used.
                mView.turnToDetail();
            }

            @Override
            public void onFailure(String msg) {
                mView.submitFaliure(msg);
            }
        }, tag);


    }


}

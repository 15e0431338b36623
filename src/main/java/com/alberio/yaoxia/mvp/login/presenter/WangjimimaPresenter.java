/*
 * Handles password recovery: looks up an account by name, resets its password with a uid and code,
 * and sends an SMS code. Each method passes its arguments straight to the model and forwards
 * success or failure to a matching view callback, using mView and tag from BasePresenter.
 */
package com.alberio.yaoxia.mvp.login.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FindPwdEntity;
import com.alberio.yaoxia.mvp.login.model.IWangjimimaModel;
import com.alberio.yaoxia.mvp.login.model.WangjimimaModel;
import com.alberio.yaoxia.mvp.login.view.IWangjimimaActivityView;

public class WangjimimaPresenter extends BasePresenter<IWangjimimaActivityView> {
    IWangjimimaModel iWangjimimaModel = new WangjimimaModel();

    /**
     * Success delivers the looked-up FindPwdEntity and failure its message, through separate view
     * methods.
     */
    public void FindPwd(String accountName) {
        iWangjimimaModel.FindPwd(accountName, new AbsModel.OnLoadListener<FindPwdEntity>() {
            @Override
            public void onSuccess(FindPwdEntity findPwdEntity) {
                mView.FindPwd(findPwdEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.NoFindPwd(msg);
            }
        }, tag);
    }

    /**
     * The listener is untyped, so the view receives the model's result as a plain Object.
     */
    public void ResetPwd(String password, int uid, String code) {
        iWangjimimaModel.ResetPwd(password, uid, code, new AbsModel.OnLoadListener(){
            @Override
            public void onSuccess(Object o) {
                mView.ResetPwd(o);
            }
            @Override
            public void onFailure(String msg) {
                mView.ShowFalure(msg);
            }
        },tag);
    }

    /**
     * The device code and version are supplied by the caller, not read from NetWorkUtils here.
     */
    public void SendRegSms(String mobile, int type, String deviceCode, String version) {
        iWangjimimaModel.SendRegSms(mobile, type, deviceCode,version,new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.SendRegSms(o);
            }
            @Override
            public void onFailure(String msg) {
                mView.SendRegFailure(msg);
            }
        }, tag);
    }


}

/*
 * Drives the registration screen: it shows the view's loading state, then calls
 * NewRegisterModelImpl to send an SMS code or submit the form. Loading is hidden again in both the
 * success and failure callbacks before the outcome is reported.
 */
package com.alberio.yaoxia.mvp.login.presenter;

import android.content.Context;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.login.model.INewRegisterModel;
import com.alberio.yaoxia.mvp.login.model.impl.NewRegisterModelImpl;
import com.alberio.yaoxia.mvp.login.view.INewRegisterView;
import com.alberio.yaoxia.utils.Tip;

import java.util.Map;

public class NewRegisterPresenter extends BasePresenter<INewRegisterView>  {
    private Context mContext;

    private INewRegisterModel registerModel;

    public NewRegisterPresenter(Context context) {
        mContext = context;
        registerModel = new NewRegisterModelImpl();
    }


    /**
     * Name: sendMsg
     * Description: 发送短信
     */
    public void sendMsg(final String phone, String type) {
        // Every path through the listener calls hideLoading, so the indicator is closed whether
        // the request succeeds or fails.
        mView.showLoading();
        registerModel.sendMsg(phone, type, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.sendMsgSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.sendMsgFail(msg);
            }
        },tag);
    }

    /**
     * Name: register
     * Description:注册
     */
    public void register(Map<String, String> dataMap) {
        mView.showLoading();
        // Any data returned on success is ignored; the view only learns that registration
        // succeeded.
        registerModel.register(dataMap, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.registerSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                // Registration errors are shown as a toast using mContext instead of being passed
                // to the view, unlike sendMsg failures.
                Tip.tipshort(mContext, msg);
            }
        },tag);
    }

}

/*
 * Handles the older register flow: sendRegSms asks for a code, and regsiter submits the account
 * details, marks the app as logged in and then loads the full user profile. The profile request
 * starts inside the register success callback, so it runs only after the server returns a
 * UserEntity. Its result is normalized and saved through App before the view's
 * onRegisterUserInfoSuccess is called. Loading is shown at the start of regsiter and hidden in
 * both of its outcomes.
 */
package com.alberio.yaoxia.mvp.login.presenter;

import android.app.Activity;
import android.content.Context;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.UserEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.login.model.IRegisterModel;
import com.alberio.yaoxia.mvp.login.model.RegisterModelImpl;
import com.alberio.yaoxia.mvp.login.model.ThirdLoginModel;
import com.alberio.yaoxia.mvp.login.view.RegisterView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;

/**
 * 注册
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {
    String versionCode = "";
    IRegisterModel registerModel = new RegisterModelImpl();
    /**
     * Profile lookups after registration go through this ThirdLoginModel, not through
     * registerModel.
     */
    ThirdLoginModel model = new ThirdLoginModel();

    public RegisterPresenter(Context context) {
        this.context = context;
        versionCode = NetWorkUtils.getVersionCode(context);
    }

    /**
     * 获取注册验证码
     */
    public void sendRegSms(String mobile, int type, String deviceCode, String version) {
        registerModel.sendRegSms(mobile, type, deviceCode, version, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                // The view always receives the same fixed success text, whatever data the server
                // returned.
                mView.sendMsgSucceed("发送成功！");
            }

            // A failed code request leaves the view unchanged; no message is shown.
            @Override
            public void onFailure(String msg) {

            }
        }, tag);
    }

    /**
     * 注 册
     */
    public void regsiter(String mobile, String code, int utype, String openid, String headImg, String nickname, String sn, int reqType, String openid1, String openid2, String rid,
                         int edType, String name, String occupation, String hospital, int gender, String cityName) {
        mView.showLoading();
        registerModel.register(mobile, code, utype, openid, headImg, nickname, sn, reqType, openid1, openid2, rid, edType, name,
                occupation, hospital, gender, cityName,
                new AbsModel.OnLoadListener<UserEntity>() {
                    @Override
                    public void onSuccess(UserEntity user) {
                        mView.hideLoading();
                        // The cast assumes the presenter was built with an Activity; any other
                        // Context would throw here.
                        final Activity activity = (Activity) context;
                        // The login flag is set before the profile fetch, so the app counts as
                        // logged in even if getUserInfo fails.
                        App.getInstance().setIslogin(activity, true);

                        model.getUserInfo(user.getUid(), new AbsModel.OnLoadListener<UserInfoEntity>() {
                            @Override
                            public void onSuccess(UserInfoEntity o) {
                                o.setBday(MyStringUtils.getNum(o.getBday()));
                                App.getInstance().setUserInfo(activity, o);
                                mView.onRegisterUserInfoSuccess(o);
                            }

                            @Override
                            public void onFailure(String msg) {
                                Tip.tipshort(context, msg);
                            }
                        }, tag);
                        // registerSuccess is called right after the profile request is started and
                        // does not depend on its result, so the view hears of the new user whether
                        // or not the profile loads.
                        mView.registerSuccess(user);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                        mView.rigisterFailure(msg);
                    }
                }, tag);
    }

}

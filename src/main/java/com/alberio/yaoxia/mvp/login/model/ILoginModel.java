/*
 * Declares the account calls a login screen relies on: login from a caller-built field map,
 * sending an SMS code, fetching and refreshing an OAuth token, registering a device token, binding
 * a WeChat openid and fetching user info. Every call is asynchronous: results come back through
 * the given OnLoadListener, and the tag travels with the request.
 */
package com.alberio.yaoxia.mvp.login.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.UserEntity;
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean;

import java.util.Map;

public interface ILoginModel {
    void login(Map<String, String> dataMap, AbsModel.OnLoadListener<UserEntity> listener, final Object tag);

    void sendMsg(String phone, String sendType, AbsModel.OnLoadListener listener, final Object tag);

    void getOauthToken(String grant_type, String mobile, String password, String smscode, String scope, AbsModel.OnLoadListener<TokenBean> onLoadListener, final Object tag);

    void refreshOauthToken(String grant_type, String refresh_token, AbsModel.OnLoadListener<TokenBean> onLoadListener, final Object tag);

    void sentJGVerid(int uid, String jiguang_device_token, AbsModel.OnLoadListener onLoadListener, final Object tag);

    void wechatBind(int uid, String openid, final AbsModel.OnLoadListener onLoadListener, final Object tag);

    void getUserInfo(int uid, final AbsModel.OnLoadListener onLoadListener, final Object tag);
}

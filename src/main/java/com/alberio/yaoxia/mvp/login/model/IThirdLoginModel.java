/*
 * Declares the third-party login model: logging in by WeChat openid, binding an openid to an
 * existing uid, fetching user info and logging in with mobile and code in one step.
 * ThirdLoginModel shows which fields each call sends.
 */
package com.alberio.yaoxia.mvp.login.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.UserEntity;

public interface IThirdLoginModel {
    void wechatBind(int uid, String openid, final AbsModel.OnLoadListener onLoadListener, final Object tag);
    void getUserInfo(int uid, final AbsModel.OnLoadListener onLoadListener, final Object tag);
    void wechatLogin(String openid, String uniqueCode, String versionCode, int appType, String openid1, final AbsModel.OnLoadListener onLoadListener, final Object tag);
    void OneKeyLogin(String mobile, String code, int utype, String wxid, String img, String sn, String nickname, String uniqueCode, String versionCode, int appType, int edtype, String rid, AbsModel.OnLoadListener<UserEntity> listener, final Object tag);
}

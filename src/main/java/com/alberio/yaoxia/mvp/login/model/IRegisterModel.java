/*
 * Declares the registration model: requesting a registration SMS code and submitting a new account
 * with its profile fields, both reporting through an OnLoadListener, plus whatever AbsModel itself
 * declares.
 */
package com.alberio.yaoxia.mvp.login.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.UserEntity;

public interface IRegisterModel extends AbsModel {
    void sendRegSms(String mobile, int type, String devicecode, String version, AbsModel.OnLoadListener listener, final Object tag);

    void register(String mobile, String code, int utype, String wxid, String img, String nickname, String sn, int flag, String openid1, String openid2, String rid, int edType, String name, String occupation, String hospital, int gender, String regionName, OnLoadListener<UserEntity> listener, final Object tag);
}

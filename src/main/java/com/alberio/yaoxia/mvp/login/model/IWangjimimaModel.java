/*
 * Declares the password-recovery model: sending an SMS code, looking up an account by mobile as a
 * FindPwdEntity, and resetting the password for a uid with a code.
 */
package com.alberio.yaoxia.mvp.login.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.FindPwdEntity;

public interface IWangjimimaModel extends AbsModel {
    void SendRegSms(String mobile, int type, String devicecode, String version, AbsModel.OnLoadListener listener, final Object tag);

    void FindPwd(String mobile, AbsModel.OnLoadListener<FindPwdEntity> listener, final Object tag);

    void ResetPwd(String password, int uid, String code, AbsModel.OnLoadListener listener, final Object tag);
}

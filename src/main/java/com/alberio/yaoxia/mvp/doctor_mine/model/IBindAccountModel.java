package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface IBindAccountModel extends AbsModel {
    /**
     * The code travels with the account and nickname in one call; the result is untyped.
     */
    void bindAccount(int doctorId, int type, String account, String nickname, String code, OnLoadListener listener, Object tag);
}

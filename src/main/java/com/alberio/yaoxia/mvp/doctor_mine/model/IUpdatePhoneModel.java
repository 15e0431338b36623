package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface IUpdatePhoneModel extends AbsModel {
    /**
     * The mobile and the code go in one call; the result is untyped.
     */
    void checkOldPhone(int uid, String mobile, String code, OnLoadListener listener, Object tag);

    void testBase64C(int uid, OnLoadListener onLoadListener, Object tag);
}

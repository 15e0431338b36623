package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface IUpdatePhoneModel extends AbsModel {
    /**
     * The code and the old phone go in one call; the result is untyped.
     */
    void checkOldPhone(int doctorId, String code, String oldPhone, OnLoadListener listener, Object tag);

    void testBase64C(int doctorId, OnLoadListener onLoadListener, Object tag);
}

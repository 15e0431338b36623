/*
 * Declares one model call that sends a user's new mobile and a code, with an untyped listener.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface IInputModel extends AbsModel {
    void updateMoblie(int uid, String mobile, String code, OnLoadListener listener, Object tag);
}

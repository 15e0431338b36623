/*
 * Declares model calls about a doctor's invitations: a summary count, a friend code, adding a user
 * to a doctor, a GetUserSn lookup by mobile, and an invite schedule. It names
 * AbsModel.OnLoadListener directly since it does not extend AbsModel.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.CountEntity;
import com.alberio.yaoxia.entity.DoctorRelPatientCode;
import com.alberio.yaoxia.entity.ErweimaEntity;
import com.alberio.yaoxia.entity.InviteSchedule;

public interface IYaoqingModel {
    /**
     * Needs only doctorId and yields a CountEntity.
     */
    void getInviteSummary(int doctorId, AbsModel.OnLoadListener<CountEntity> onLoadListener, Object tag);

    /**
     * Needs only doctorId and yields a DoctorRelPatientCode.
     */
    void getFriendCode(int doctorId, AbsModel.OnLoadListener<DoctorRelPatientCode> onLoadListener, Object tag);

    /**
     * fromType and uid are ints; the result is untyped.
     */
    void getUserAddDoc(int doctorId, int fromType, int uid, AbsModel.OnLoadListener onLoadListener, Object tag);

    /**
     * mobile is a String and Uid an int.
     */
    void GetUserSn(String mobile, int Uid, AbsModel.OnLoadListener<ErweimaEntity> onLoadListener, Object tag);

    /**
     * Like getInviteSummary and getFriendCode, it needs only doctorId.
     */
    void getInviteSchedule(int doctorId, AbsModel.OnLoadListener<InviteSchedule> onLoadListener, Object tag);
}

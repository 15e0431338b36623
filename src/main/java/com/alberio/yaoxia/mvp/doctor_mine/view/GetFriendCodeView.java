/*
 * Callbacks for an invite screen: a DoctorRelPatientCode from the friend-code request and an
 * InviteSchedule from the schedule request, each paired with a failure callback that takes a
 * message.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.DoctorRelPatientCode;
import com.alberio.yaoxia.entity.InviteSchedule;

public interface GetFriendCodeView extends BaseView {
    void getFriendCodeSuccess(DoctorRelPatientCode doctorRelPatientCode);
    void getFcodeFailue(String msg);
    void getInviteScheduleSuccess(InviteSchedule inviteSchedule);
    void geIniteScheduleFaill(String msg);
}

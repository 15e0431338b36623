/*
 * Extends BaseView with a pair of callbacks: one receives a list of InvoteDoctorEntity items, the
 * other a failure message.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.InvoteDoctorEntity;

import java.util.List;

public interface IInvoteDoctorView extends BaseView {
    void showAllInvoteDoctor(List<InvoteDoctorEntity> invoteDoctors);
    void showAllInvoteFailure(String message);
}

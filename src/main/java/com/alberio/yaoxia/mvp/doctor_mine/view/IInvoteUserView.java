/*
 * Takes either a list of InvoteUserEntity items or a failure message, and does not extend
 * BaseView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.entity.InvoteUserEntity;

import java.util.List;

public interface IInvoteUserView {
    void showAllInvoteDoctor(List<InvoteUserEntity> invoteUsers);
    void showAllInvoteFailure(String message);
}

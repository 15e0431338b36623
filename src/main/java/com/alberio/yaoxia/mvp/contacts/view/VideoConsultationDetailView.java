/*
 * Callbacks used by VideoConsultationDetailPresenter. The consult form pair is shared by both of
 * its form requests, and separate pairs cover ending the doctor's video call and updating the
 * video subscribe time.
 */
package com.alberio.yaoxia.mvp.contacts.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ConsultForm;

public interface VideoConsultationDetailView extends BaseView {
    void consultDetailSuccess(ConsultForm consultForm);
    void consultDetailFail(String msg);
    void doctorCallVideoOverSuccess(String msg);
    void doctorCallVideoOverFail(String msg);
    void updateVideoSubscribeTimeSuccess(String msg);
    void updateVideoSubscribeTimeFail(String msg);
}

/*
 * Extends BaseView with two success and failure pairs: a list of BlackPatient items, and the
 * String result of a cancel call.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.conv.entity.BlackPatient;

import java.util.List;

public interface InvisiblePatientView extends BaseView {

    void getDoctorBiackListSuccess(List<BlackPatient> data);

    void getDoctorBiackListFail(String e);

    void conCancelBlackListSuccess(String data);

    void conCancelBlackListFail(String e);
}

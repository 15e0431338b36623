/*
 * Declares callbacks for loading an AudioCourse and a list of AgreementRp entries, each with a
 * failure carrying a message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.AgreementRp;
import com.alberio.yaoxia.mvp.home.entity.AudioCourse;

import java.util.List;

public interface ICourseView extends BaseView{

    void getCourseSuccess(AudioCourse audioCourse);
    void getCourseFail(String des);

    void getCourseAgreementRpSuccess(List<AgreementRp> data);
    void getCourseAgreementRpFail(String des);

}

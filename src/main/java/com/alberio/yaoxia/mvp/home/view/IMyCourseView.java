/*
 * Declares the result callbacks for loading a list of AcademicCourse entries, or a failure
 * message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;

import java.util.List;

public interface IMyCourseView extends BaseView {

    void getMyCourseListSuccess(List<AcademicCourse> data);
    void getMyCourseListFail(String des);

}

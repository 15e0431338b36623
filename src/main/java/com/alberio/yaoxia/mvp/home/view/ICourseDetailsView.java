/*
 * Declares callbacks for three course requests: loading an AcademicCourse, loading a list of
 * BuyCourse entries, and sharing, which delivers a ShareCourse. Each request has a success that
 * takes its data and a failure that takes a message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.entity.BuyCourse;
import com.alberio.yaoxia.mvp.home.entity.ShareCourse;

import java.util.List;

public interface ICourseDetailsView extends BaseView {

    void getCourseDetailsSuccess(AcademicCourse academicCourses);
    void getCourseDetailsFail(String des);

    void getBuyCourseListSuccess(List<BuyCourse> list);
    void getBuyCourseListFail(String des);

    void shareCourseSuccess(ShareCourse shareCourse);
    void shareCourseFail(String des);

}

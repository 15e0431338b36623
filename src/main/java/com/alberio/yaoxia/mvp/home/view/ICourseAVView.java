/*
 * Declares callbacks for loading a CourseAV's details and for adding a play record, each with a
 * success and a failure.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.CourseAV;

public interface ICourseAVView extends BaseView {

    void getAVDetailsSuccess(CourseAV courseAV);
    void getAVDetailsFail(String des);
    void addPlayRecordSuccess(String des);
    void addPlayRecordFail(String des);

}

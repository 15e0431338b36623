/*
 * Declares the callbacks for loading a CourseSection list, delivering either the list or a failure
 * message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.CourseSection;

import java.util.List;

public interface ICourseOutlineView extends BaseView {

    void getSectionListSuccess(List<CourseSection> data);
    void getSectionListFail(String des);

}

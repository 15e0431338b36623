/*
 * Loads the section list of a course through the course model. The list, or the failure message,
 * goes straight to the ICourseOutlineView in mView, with no loading indicator and no filtering of
 * the result.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.CourseSection;
import com.alberio.yaoxia.mvp.home.model.ICourseModel;
import com.alberio.yaoxia.mvp.home.model.impl.CourseModel;
import com.alberio.yaoxia.mvp.home.view.ICourseOutlineView;

import java.util.List;

public class CourseOutlinePresenter extends BasePresenter<ICourseOutlineView> {

    private ICourseModel courseModel = new CourseModel();

    /**
     * A null or empty list is not checked here and reaches getSectionListSuccess as received.
     */
    public void getCourseSectionList(int courseid, int uid) {
        courseModel.getCourseSectionList(courseid, uid, new AbsModel.OnLoadListener<List<CourseSection>>() {
            @Override
            public void onSuccess(List<CourseSection> courseSections) {
                mView.getSectionListSuccess(courseSections);
            }

            @Override
            public void onFailure(String msg) {
                mView.getSectionListFail(msg);
            }
        },tag);
    }
}

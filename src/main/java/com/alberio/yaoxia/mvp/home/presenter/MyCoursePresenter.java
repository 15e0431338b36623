/*
 * Fetches the course list for one user id through CourseModel and passes the list or the error
 * message to IMyCourseView. No loading indicator is shown or hidden, so the view must manage its
 * own busy state; the inherited tag goes with the request.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.model.ICourseModel;
import com.alberio.yaoxia.mvp.home.model.impl.CourseModel;
import com.alberio.yaoxia.mvp.home.view.IMyCourseView;

import java.util.List;

public class MyCoursePresenter  extends BasePresenter<IMyCourseView> {

    private ICourseModel courseModel = new CourseModel();

    public void getMyCourseList(int uid) {
        courseModel.getMyCourseList(uid, new AbsModel.OnLoadListener<List<AcademicCourse>>() {
            @Override
            public void onSuccess(List<AcademicCourse> t) {
                mView.getMyCourseListSuccess(t);
            }

            @Override
            public void onFailure(String msg) {
                mView.getMyCourseListFail(msg);
            }
        }, tag);
    }
}

/*
 * Loads a course's detail, the list of purchasable course items and sharing data through one
 * course model, and passes each result to the ICourseDetailsView in mView. The detail request goes
 * through a list endpoint and is narrowed to a single entry here. The other two requests pass the
 * model's result through as it is. Only the purchase list and share requests show and hide the
 * loading indicator.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.entity.BuyCourse;
import com.alberio.yaoxia.mvp.home.entity.ShareCourse;
import com.alberio.yaoxia.mvp.home.model.ICourseModel;
import com.alberio.yaoxia.mvp.home.model.impl.CourseModel;
import com.alberio.yaoxia.mvp.home.view.ICourseDetailsView;

import java.util.List;

public class CourseDetailsPresenter extends BasePresenter<ICourseDetailsView> {

    private ICourseModel courseModel = new CourseModel();

    /**
     * No loading indicator is shown. The model returns a list, and only its first element reaches
     * the view. For a list of three courses, index 0 is delivered and the other two are dropped. A
     * null or empty list becomes a failure with a fixed message, so the success callback never
     * sees an empty result.
     */
    public void getCourseDetails(int courseId, int uid) {
        courseModel.getCourseList(courseId, uid, new AbsModel.OnLoadListener<List<AcademicCourse>>() {
            @Override
            public void onSuccess(List<AcademicCourse> academicCourses) {
                if (academicCourses != null && academicCourses.size() > 0) {
                    mView.getCourseDetailsSuccess(academicCourses.get(0));
                } else {
                    mView.getCourseDetailsFail("获取失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.getCourseDetailsFail(msg);
            }
        },tag);
    }

    /**
     * The list is handed to the view without a null or emptiness check, unlike getCourseDetails.
     */
    public void getBuyCourseList(int courseId, int uid) {
        mView.showLoading();
        courseModel.getBuyCourseList(courseId, uid, new AbsModel.OnLoadListener<List<BuyCourse>>() {
            @Override
            public void onSuccess(List<BuyCourse> buyCourses) {
                mView.hideLoading();
                mView.getBuyCourseListSuccess(buyCourses);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getBuyCourseListFail(msg);
            }
        },tag);
    }

    public void shareCourse(int course_id, int uid){
        mView.showLoading();
        courseModel.shareCourse(course_id, uid, new AbsModel.OnLoadListener<ShareCourse>() {
            @Override
            public void onSuccess(ShareCourse shareCourse) {
                mView.hideLoading();
                mView.shareCourseSuccess(shareCourse);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.shareCourseFail(msg);
            }
        },tag);
    }

}

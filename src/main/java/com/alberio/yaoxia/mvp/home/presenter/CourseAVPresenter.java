/*
 * Loads the playback details of a course item and records viewing progress through a shared course
 * model, and reports back to the ICourseAVView in mView.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.CourseAV;
import com.alberio.yaoxia.mvp.home.model.ICourseModel;
import com.alberio.yaoxia.mvp.home.model.impl.CourseModel;
import com.alberio.yaoxia.mvp.home.view.ICourseAVView;

public class CourseAVPresenter extends BasePresenter<ICourseAVView> {

    private ICourseModel courseModel = new CourseModel();

    /**
     * Shows the loading indicator for the detail fetch and hides it on either outcome before the
     * view callback runs.
     */
    public void getCourseAVDetails(int acadecid, int uid, int courseid ){
        mView.showLoading();
        courseModel.getCourseAV(acadecid, uid, courseid, new AbsModel.OnLoadListener<CourseAV>() {
            @Override
            public void onSuccess(CourseAV courseAV) {
                mView.hideLoading();
                mView.getAVDetailsSuccess(courseAV);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getAVDetailsFail(msg);
            }
        },tag);
    }

    /**
     * Runs without a loading indicator, and schedule is sent with no range check. Both callbacks
     * pass an empty string, so the failure message from the model is dropped and the view learns
     * only which outcome occurred.
     */
    public void addPlayRecord(int acadecid, int uid, int schedule, int courseid ){
        courseModel.addPlayRecord(acadecid, uid, schedule, courseid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object result) {
                mView.addPlayRecordSuccess("");
            }

            @Override
            public void onFailure(String msg) {
                mView.addPlayRecordFail("");
            }
        },tag);
    }
}

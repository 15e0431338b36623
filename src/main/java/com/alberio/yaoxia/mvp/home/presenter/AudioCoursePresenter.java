/*
 * Loads one audio course and the agreement prescriptions attached to a course, each by id, through
 * a CourseModel. Both calls show loading and hide it before passing either the data or the error
 * message to the view.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.AgreementRp;
import com.alberio.yaoxia.mvp.home.entity.AudioCourse;
import com.alberio.yaoxia.mvp.home.model.ICourseModel;
import com.alberio.yaoxia.mvp.home.model.impl.CourseModel;
import com.alberio.yaoxia.mvp.home.view.ICourseView;

import java.util.List;

public class AudioCoursePresenter extends BasePresenter<ICourseView> {
    private ICourseModel courseModel=new CourseModel();

    /**
     * The view receives the AudioCourse object as the model delivered it.
     */
    public void getCourse(int id) {
        mView.showLoading();
        courseModel.getCourse(id, new AbsModel.OnLoadListener<AudioCourse>() {
            @Override
            public void onSuccess(AudioCourse data) {
                mView.hideLoading();
                mView.getCourseSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getCourseFail(msg);
            }
        },tag);
    }

    /**
     * The list of AgreementRp entries is passed to the view as the model delivered it, and the
     * presenter does not inspect its contents.
     */
    public void getCourseAgreementRp(int id) {
        mView.showLoading();
        courseModel.getCourseAgreementRp(id, new AbsModel.OnLoadListener<List<AgreementRp>>() {
            @Override
            public void onSuccess(List<AgreementRp> data) {
                mView.hideLoading();
                mView.getCourseAgreementRpSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getCourseAgreementRpFail(msg);
            }
        },tag);
    }
}

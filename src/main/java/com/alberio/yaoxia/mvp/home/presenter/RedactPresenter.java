/*
 * Posts course comments and creates or edits course notes through a CourseModel. It shows the
 * loading indicator around each request and reports the outcome to the view. Note creation and
 * note editing share the view's addNote callbacks, which can tell them apart only by the fixed
 * message text.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.CourseComment;
import com.alberio.yaoxia.mvp.home.model.ICourseModel;
import com.alberio.yaoxia.mvp.home.model.impl.CourseModel;
import com.alberio.yaoxia.mvp.home.view.IRedactView;

public class RedactPresenter extends BasePresenter<IRedactView>{
    private ICourseModel courseModel = new CourseModel();

    /**
     * lastid, courseid, acadecid, content, uid and isAnonymity go to the model as given. The
     * CourseComment it returns is handed to the view, unlike the note methods, which report only a
     * message.
     */
    public void addComment(int lastid,int courseid, int acadecid, String content, int uid, int isAnonymity) {
        mView.showLoading();
        courseModel.addCourseComment(lastid, courseid, acadecid,content,uid,isAnonymity,new AbsModel.OnLoadListener<CourseComment>() {
            @Override
            public void onSuccess(CourseComment courseComment) {
                mView.hideLoading();
                mView.addCommentSuccess(courseComment);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addCommentFail(msg);
            }
        },tag);
    }

    /**
     * type is forwarded unchanged. The model's payload is ignored, and a fixed message is
     * reported.
     */
    public void addNote(int courseid, int acadecid, String content, int uid, int type) {
        mView.showLoading();
        courseModel.addCourseNote(courseid, acadecid, content, uid, type, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.addNoteSuccess("发表成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addNoteFail(msg);
            }
        },tag);
    }

    /**
     * Reports through addNoteSuccess and addNoteFail, the same methods as addNote, so a view
     * reacting to those covers both paths.
     */
    public void editNote(int id,String content, int uid) {
        mView.showLoading();
        courseModel.editNote(id, content, uid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.addNoteSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addNoteFail(msg);
            }
        },tag);
    }
}

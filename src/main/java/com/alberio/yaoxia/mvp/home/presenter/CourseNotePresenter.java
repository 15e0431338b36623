/*
 * Fetches course notes, either for one course item or across a user's notes page by page, and
 * deletes a note. Results go to the ICourseNoteView in mView. None of the three calls shows a
 * loading indicator.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.CourseNote;
import com.alberio.yaoxia.mvp.home.model.ICourseModel;
import com.alberio.yaoxia.mvp.home.model.impl.CourseModel;
import com.alberio.yaoxia.mvp.home.view.ICourseNoteView;

import java.util.List;

public class CourseNotePresenter extends BasePresenter<ICourseNoteView> {

    private ICourseModel courseModel = new CourseModel();

    public void getCourseNoteList(int acedecid, int uid, int courseid ) {
        courseModel.getCourseNoteList(acedecid, uid, courseid, new AbsModel.OnLoadListener<List<CourseNote>>() {
            @Override
            public void onSuccess(List<CourseNote> courseNotes) {
                mView.getCourseNoteListSuccess(courseNotes);
            }

            @Override
            public void onFailure(String msg) {
                mView.getCourseNoteListFail(msg);
            }
        },tag);
    }

    /**
     * The server's reply is ignored, and success is reported with a fixed message.
     */
    public void delNote(int noteId,int uid ) {
        courseModel.delNote(noteId,uid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object object) {
                mView.delNoteSuccess("删除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.delNoteFail(msg);
            }
        },tag);
    }

    /**
     * Uses the same view callbacks as getCourseNoteList, so a view that makes both requests cannot
     * tell from the callback which one answered. pageIndex and pageSize are forwarded without
     * checks, so the model decides whether the first page is 0 or 1.
     */
    public void getMyCourseNoteList(int uid, int pageIndex, int pageSize) {
        courseModel.getMyCourseNoteList(uid, pageIndex, pageSize, new AbsModel.OnLoadListener<List<CourseNote>>() {
            @Override
            public void onSuccess(List<CourseNote> courseNotes) {
                mView.getCourseNoteListSuccess(courseNotes);
            }

            @Override
            public void onFailure(String msg) {
                mView.getCourseNoteListFail(msg);
            }
        },tag);
    }


}

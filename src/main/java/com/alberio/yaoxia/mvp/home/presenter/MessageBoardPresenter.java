/*
 * Loads a course's comment list and records a vote on one comment through CourseModel, reporting
 * to IMessageBoardView. Neither method touches the loading indicator, so the view handles its own
 * busy state; both pass the inherited tag.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.CourseComment;
import com.alberio.yaoxia.mvp.home.entity.VoteBean;
import com.alberio.yaoxia.mvp.home.model.ICourseModel;
import com.alberio.yaoxia.mvp.home.model.impl.CourseModel;
import com.alberio.yaoxia.mvp.home.view.IMessageBoardView;

import java.util.List;

public class MessageBoardPresenter  extends BasePresenter<IMessageBoardView> {

    private ICourseModel courseModel = new CourseModel();
    /**
     * pageSize comes before pageIndex in this signature, and the model call keeps the same order.
     * Swapping them at a call site silently requests the wrong page.
     */
    public void getCourseCommentList(int acadecid, int pageSize,int pageIndex, int uid, int courseid) {
        courseModel.getCourseCommentList(acadecid, pageSize,pageIndex, uid, courseid, new AbsModel.OnLoadListener<List<CourseComment>>() {
            @Override
            public void onSuccess(List<CourseComment> t) {
                mView.getCommentListSuccess(t);
            }

            @Override
            public void onFailure(String msg) {
                mView.getCommentListFail(msg);
            }
        }, tag);
    }

    public void vote(int commentId, int uid) {
        courseModel.vote(commentId, uid, new AbsModel.OnLoadListener<VoteBean>() {
            @Override
            public void onSuccess(VoteBean t) {
                mView.voteSuccess(t);
            }

            @Override
            public void onFailure(String msg) {
                mView.voteFail(msg);
            }
        }, tag);
    }
}

/*
 * Handles a comment panel: posting comments, loading the comment list, upvoting a comment, and
 * upvoting or collecting the video itself. Comment actions go through CommenModel. The two video
 * actions reuse CommentDetailModel, making the same requests as CommentDetailPresenter, but report
 * to this view's own callbacks. No method here shows a loading indicator.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.CommentEntity;
import com.alberio.yaoxia.mvp.doctor.model.CommenModel;
import com.alberio.yaoxia.mvp.doctor.model.CommentDetailModel;
import com.alberio.yaoxia.mvp.doctor.model.ICommenModel;
import com.alberio.yaoxia.mvp.doctor.model.ICommentDetailModel;
import com.alberio.yaoxia.mvp.doctor.view.ICommenView;

import java.util.List;

public class CommentPresenter extends BasePresenter<ICommenView> {

    /**
     * Owns the comment requests: add, list and upvote.
     */
    ICommenModel model = new CommenModel();

    /**
     * Used only for the video-level upvote and collect.
     */
    ICommentDetailModel iModel = new CommentDetailModel();

    /**
     * The listener is raw, so the success value is discarded and only addCommentSuccess is called.
     */
    public void addComment(int userid, int videoid, String content) {
        model.addComment(userid, videoid, content, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.addCommentSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.addCommentFailure(msg);
            }
        }, tag);
    }

    /**
     * pagesize, videoid, lastid and userid are forwarded to getAllComment in this order, and the
     * resulting list goes to the view unchanged.
     */
    public void getCommentList(int pagesize, int videoid, int lastid, int userid) {
        model.getAllComment(pagesize, videoid, lastid, userid, new AbsModel.OnLoadListener<List<CommentEntity>>() {
            @Override
            public void onSuccess(List<CommentEntity> commentEntities) {
                mView.showAllComment(commentEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showAllCommentFailure(msg);
            }
        }, tag);
    }

    /**
     * Sends messageid to addCommentUpvote; the success value is dropped.
     */
    public void upvoteComment(int userid, int messageid) {
        model.addCommentUpvote(userid, messageid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.upvoteCommentSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.upvoteCommentFailure(msg);
            }
        }, tag);
    }

    /**
     * The model's result is turned into text with toString; failures go to upvoteFailure rather
     * than to a shared error callback.
     */
    public void upvoteVedio(int userid, int vedioid) {
        iModel.upvoteVedio(userid, vedioid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.upvoteSuccess(o.toString());
            }

            @Override
            public void onFailure(String msg) {
                mView.upvoteFailure(msg);
            }
        }, tag);
    }

    /**
     * Mirrors upvoteVedio through collectionVedio, with collectSuccess and collectFailure.
     */
    public void collectVedio(int userid, int vedioid) {
        iModel.collectionVedio(userid, vedioid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.collectSuccess(o.toString());
            }

            @Override
            public void onFailure(String msg) {
                mView.collectFailure(msg);
            }
        }, tag);
    }
}

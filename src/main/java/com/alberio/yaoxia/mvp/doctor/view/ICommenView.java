/*
 * Receives comment, upvote and collect results plus the full comment list, each with a failure
 * callback; upvote and collect successes carry a string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.CommentEntity;

import java.util.List;

public interface ICommenView {
    void addCommentSuccess();
    void addCommentFailure(String msg);

    void upvoteSuccess(String data);
    void upvoteFailure(String msg);

    void upvoteCommentSuccess();
    void upvoteCommentFailure(String msg);

    void showAllComment(List<CommentEntity> data);
    void showAllCommentFailure(String msg);

    void collectSuccess(String data);
    void collectFailure(String msg);
}

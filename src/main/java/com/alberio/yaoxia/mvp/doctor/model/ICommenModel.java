/*
 * Comment calls for a video: adding a comment, listing comments by ps, lastid and user, and
 * upvoting one comment. The add and upvote calls take raw listeners, so their results arrive
 * untyped.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.CommentEntity;

import java.util.List;

public interface ICommenModel extends AbsModel{
    //添加评论
    void addComment(
            int useId,
            int videoId,
            String content,
            OnLoadListener listener,
            Object tag
    );



    //获取所有评论
    void getAllComment(
            int ps,
            int videoid,
            int lastid,
            int userid,
            OnLoadListener<List<CommentEntity>> listener,
            Object tag
    );


    //添加点赞
    void addCommentUpvote(
            int uid,
            int commentId,
            OnLoadListener listener,
            Object tag
    );
}

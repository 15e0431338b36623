/*
 * Declares callbacks for loading a CourseComment list and for voting. Vote success delivers a
 * VoteBean, and each failure delivers a message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.CourseComment;
import com.alberio.yaoxia.mvp.home.entity.VoteBean;

import java.util.List;

public interface IMessageBoardView extends BaseView {

    void getCommentListSuccess(List<CourseComment> list);
    void getCommentListFail(String des);
    void voteSuccess(VoteBean data);
    void voteFail(String des);

}

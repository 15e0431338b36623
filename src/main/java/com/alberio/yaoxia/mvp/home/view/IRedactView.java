/*
 * Declares callbacks for adding a comment, which returns the CourseComment, and for adding a note,
 * which reports a message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.CourseComment;

public interface IRedactView extends BaseView {
    void addCommentSuccess(CourseComment message);
    void addCommentFail(String des);

    void addNoteSuccess(String des);
    void addNoteFail(String des);

}

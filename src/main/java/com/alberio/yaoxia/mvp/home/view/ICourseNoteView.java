/*
 * Declares callbacks for loading CourseNote lists and for deleting a note. Delete success and
 * every failure are reported as message strings.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.CourseNote;

import java.util.List;

public interface ICourseNoteView extends BaseView {

    void getCourseNoteListSuccess(List<CourseNote> data);
    void getCourseNoteListFail(String des);

    void delNoteSuccess(String des);
    void delNoteFail(String des);

}

/*
 * Extends BaseView with the outcome of one detail request: a MedicalNote on success, a String on
 * failure.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;

public interface IMedicalNoteDetailView extends BaseView {
    void getMedicalNoteDetailsSuccess(MedicalNote data);

    void getMedicalNoteDetailsFail(String e);
}

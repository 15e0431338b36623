/*
 * Extends BaseView with success and failure pairs for three operations on MedicalNote records:
 * fetching a list, fetching one note, and deleting, with each failure callback taking a String.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;

import java.util.List;

public interface IMedicalNoteListView extends BaseView {
    void getMedicalNoteListSuccess(List<MedicalNote> data);

    void getMedicalNoteListFail(String e);

    void getMedicalNoteDetailsSuccess(MedicalNote data);

    void getMedicalNoteDetailsFail(String e);

    /**
     * The delete result arrives as a String rather than a MedicalNote.
     */
    void delMedicalNoteSuccess(String data);

    void delMedicalNoteFail(String e);
}

/*
 * Callbacks for editing a medical note: the new note's Integer id after adding it, the MedicalNote
 * when details load, and PictureInfo after a photo upload, each with a failure message.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;

public interface IEditMedicalNoteView extends BaseView {
    void addMedicalNoteSuccess(Integer noteId);
    void addMedicalNoteFail(String msg);

    void getMedicalNoteDetailsSuccess(MedicalNote medicalNote);
    void getMedicalNoteDetailsFail(String msg);

    void uploadPhotoSuccess(PictureInfo pictureInfo);
    void uploadPhotoFailure(String msg);
}

/*
 * Editor callbacks for a PharmacyNote: the loaded note or an error, and success or failure text
 * for update and add.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PharmacyNote;

public interface IPharmacyNoteEditorView extends BaseView {
    void detailYizhuSuccess(PharmacyNote mssg);

    void detailYizhuFailure(String msg);

    void UpdateYizhuSuccess(String msg);

    void UpdateYizhuFilure(String msg);

    void addYizhuSuccess(String msg);

    void addYizhuFailure(String msg);
}

/*
 * Callbacks for importing records: the consult list and the Rp list both arrive as
 * MedicalNoteRecord items, so the callback name, not the element type, tells them apart.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;

import java.util.List;

public interface IImportConsultView extends BaseView {
    void getImportConsultListSuccess(List<MedicalNoteRecord> medicalNoteRecordList);
    void getImportConsultListFail(String msg);

    void getImportRpListSuccess(List<MedicalNoteRecord> getImportRpListSuccess);
    void getImportRpListFail(String msg);

}

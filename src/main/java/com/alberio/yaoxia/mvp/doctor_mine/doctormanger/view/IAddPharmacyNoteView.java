/*
 * Add-result callbacks for pharmacy notes; success carries no message text.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view;

public interface IAddPharmacyNoteView {
    public void addYizhuSuccess();
    public void addYizhuFailure(String msg);
}

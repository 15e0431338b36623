/*
 * Add-result callbacks; the success call takes no message, unlike DetailAndUpdateView's.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view;

public interface AddYizhuView {
    public void addYizhuSuccess();
    public void addYizhuFailure(String msg);
}

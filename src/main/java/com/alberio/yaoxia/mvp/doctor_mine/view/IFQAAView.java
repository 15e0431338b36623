/*
 * Reports the outcome of a write-off request as a message string, on success or failure.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface IFQAAView extends BaseView {
    void writeOffSuccess(String msg);
    void writeOffFail(String msg);
}

/*
 * Receives the loaded YiZhuMssg or an error, plus success or failure text for update and add.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view;

import com.alberio.yaoxia.entity.YiZhuMssg;

public interface DetailAndUpdateView {
    void detailYizhuSuccess(YiZhuMssg mssg);

    void detailYizhuFailure(String msg);

    void UpdateYizhuSuccess(String msg);

    void UpdateYizhuFilure(String msg);

    void addYizhuSuccess(String msg);

    void addYizhuFailure(String msg);
}

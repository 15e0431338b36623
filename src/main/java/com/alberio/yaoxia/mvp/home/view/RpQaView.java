/*
 * Declares two no-argument update successes that share one failure callback taking a message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface RpQaView extends BaseView {
    void updateFail(String deg);
    void updDoctorSettingRpConsulQASuccess();
    void updDoctorSettingRpConsulQAActiveSuccess();
}

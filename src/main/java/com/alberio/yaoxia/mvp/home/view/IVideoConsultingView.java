/*
 * Declares callbacks for loading VideoScheduling entries and for two updates, video consult and
 * video visit settings. The updates and the failures deliver only message strings.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.VideoScheduling;

import java.util.List;

public interface IVideoConsultingView extends BaseView {

    void getDoctorVideoConsulServiceSuccess(List<VideoScheduling> data);
    void getDoctorVideoConsulServiceFail(String des);
    void updVideoConsulSuccess(String des);
    void updVideoConsulFail(String des);
    void videoVisitSettingSuccess(String des);
    void videoVisitSettingFail(String des);

}

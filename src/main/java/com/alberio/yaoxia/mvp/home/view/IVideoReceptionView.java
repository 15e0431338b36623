/*
 * Declares callbacks for loading VideoReception entries and for saving a video scheduling setting.
 * Failures and save success are reported as messages.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.VideoReception;

import java.util.List;

public interface IVideoReceptionView extends BaseView {

    void getDoctorVideoConsulServiceObjSuccess(List<VideoReception> data);
    void getDoctorVideoConsulServiceObjFail(String des);
    void videoSettingSchedulingSuccess(String des);
    void videoSettingSchedulingFail(String des);

}

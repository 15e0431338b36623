/*
 * Changes a doctor's video consultation status and fees, updates a single visit setting, and loads
 * the consultation service list for an IVideoConsultingView, all through one ServiceSettingModel.
 * Every callback hides loading before calling the view. The two updates report success with a
 * fixed text and failure with the server message. The read passes its list, or the failure
 * message, straight through.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.VideoScheduling;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.mvp.home.model.impl.ServiceSettingModel;
import com.alberio.yaoxia.mvp.home.view.IVideoConsultingView;

import java.util.List;

/**
 * 视频问诊设置界面
 */

public class VideoConsultingPresenter extends BasePresenter<IVideoConsultingView> {
    private IServiceSettingModel serviceSettingModel;


    public VideoConsultingPresenter() {
        serviceSettingModel = new ServiceSettingModel();

    }

    /**
     * 更改 视频问诊接诊状态费用
     *
     * @param uid
     * @param active
     * @param video_consultation_fee_first
     * @param video_consultation_fee
     */
    public void updDoctorSettingVideoConsul(int uid, int active, String video_consultation_fee_first, String video_consultation_fee) {
        // Unlike the other two methods, this one never shows loading before the request, yet both
        // callbacks hide it. Both fee strings are sent as given, without parsing.
        serviceSettingModel.updDoctorSettingVideoConsul(uid, active, video_consultation_fee_first, video_consultation_fee, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updVideoConsulSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updVideoConsulFail(msg);
            }
        }, tag);
    }

    public void videoVisitSetting(int uid, int id, int state, int messageType) {
        mView.showLoading();
        // id, state and messageType are sent unchanged in one request. Success reports a fixed
        // text and failure reports the server message.
        serviceSettingModel.videoVisitSetting(uid, id, state, messageType, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.videoVisitSettingSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.videoVisitSettingFail(msg);
            }
        }, tag);
    }

    /**
     * 获取线上 线下 问诊方式
     *
     * @param uid
     */
    public void getDoctorVideoConsulService(int uid) {
        mView.showLoading();
        // The list is passed to the view as received, with no null or empty check.
        serviceSettingModel.getDoctorVideoConsulService(uid, new AbsModel.OnLoadListener<List<VideoScheduling>>() {
            @Override
            public void onSuccess(List<VideoScheduling> videoSchedulings) {
                mView.hideLoading();
                mView.getDoctorVideoConsulServiceSuccess(videoSchedulings);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getDoctorVideoConsulServiceFail(msg);
            }
        }, tag);
    }
}

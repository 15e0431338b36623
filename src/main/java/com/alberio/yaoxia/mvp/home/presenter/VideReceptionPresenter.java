/*
 * Saves and loads a doctor's video consultation schedule settings for an IVideoReceptionView
 * through one ServiceSettingModel. Both methods show loading before the request, hide it on either
 * outcome, and report the result to the view.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.VideoReception;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.mvp.home.model.impl.ServiceSettingModel;
import com.alberio.yaoxia.mvp.home.view.IVideoReceptionView;

import java.util.List;

/**
 * 视频问诊设置
 */

public class VideReceptionPresenter extends BasePresenter<IVideoReceptionView> {
    private IServiceSettingModel serviceSettingModel;


    public VideReceptionPresenter() {
        serviceSettingModel = new ServiceSettingModel();
    }

    public void videoVisitSetting(int uid, String setting_json) {
        mView.showLoading();
        // setting_json is passed on as a single string, so the caller builds the whole settings
        // payload. On failure the server message is dropped and the view gets a fixed failure
        // text.
        serviceSettingModel.videoSettingScheduling(uid, setting_json, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.videoSettingSchedulingSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.videoSettingSchedulingFail("修改失败");
            }
        }, tag);
    }

    /**
     * 获取线上线下问诊方式
     *
     * @param uid
     */
    public void getDoctorVideoConsulServiceObj(int uid) {
        mView.showLoading();
        // A failure also reports a fixed text instead of msg. A successful list is passed on as
        // received.
        serviceSettingModel.getDoctorVideoConsulServiceObj(uid, new AbsModel.OnLoadListener<List<VideoReception>>() {
            @Override
            public void onSuccess(List<VideoReception> videoReceptions) {
                mView.hideLoading();
                mView.getDoctorVideoConsulServiceObjSuccess(videoReceptions);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getDoctorVideoConsulServiceObjFail("获取失败");
            }
        }, tag);
    }


}

/*
 * Backs an announcement screen with three independent models. One posts an announcement, one
 * uploads a photo to Alibaba Cloud OSS through a caller-supplied OSS client, and one reads a
 * template share count. announce and uploadPhoto show loading before their request and hide it in
 * both callbacks, while getTemplateShareNum shows no indicator. The presenter holds no state
 * between calls; each method only forwards its arguments and the inherited tag.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IAnnouncementModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.AnnouncementModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IAnnounceView;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;

public class AnnouncePresenter extends BasePresenter<IAnnounceView> {
    /**
     * Each model is created with the presenter and kept for its lifetime, so repeated calls reuse
     * the same instances.
     */
    private IAnnouncementModel model = new AnnouncementModel();
    private IAliYunOssModel aliYunOssModel = new AliYunOssModel();
    private IHomeModel homeModel = new HomeModel();

    public AnnouncePresenter() {
    }

    /**
     * Loading is shown before the request and hidden on both outcomes, so the indicator never
     * stays up after a callback. status and images are sent unchanged.
     */
    public void announce(int id, int uid, String content, int status, String images) {
        mView.showLoading();
        model.sendAnnouncement(id, uid, content, status, images, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object result) {
                mView.hideLoading();
                // The view gets a fixed success text, not anything from the server; the raw result
                // object is ignored.
                mView.announceSuccess("发布成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.announceFail(msg);
            }
        }, tag);
    }

    /**
     * The OSS client is not created here; the caller passes it in with uid, dir and path. On
     * success, the String the model returns goes to uploadPhotoSuccess unchanged.
     */
    public void uploadPhoto(OSS oss, int uid, String dir, String path) {
        mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun(oss, uid, dir, path, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String result) {
                mView.hideLoading();
                mView.uploadPhotoSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.uploadPhotoFailure(msg);
            }
        }, tag);
    }

    /**
     * The count arrives as an Integer and is passed straight to the view without loading feedback.
     */
    public void getTemplateShareNum(int uid) {
        homeModel.templateShareNum(uid, new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer num) {
                mView.getTemplateShareNumSuccess(num);
            }

            @Override
            public void onFailure(String msg) {
                mView.getTemplateShareNumFail(msg);
            }
        }, tag);
    }
}

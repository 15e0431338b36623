/*
 * Publishes, reads back and recalls a user's announcement through the home model. All three
 * requests report errors through the single announcementFailure callback, so the view cannot tell
 * from the callback alone which request failed.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.LastAnnouncement;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.doctor.view.SendAnnouncementView;

public class SendAnnouncementPresenter extends BasePresenter<SendAnnouncementView> {
    IHomeModel model = new HomeModel();

    public void sendAnnouncement(int uid, int expiryDate, String content, int isSend, String imgs) {
        // The loading indicator is used only for sending, and both callbacks hide it before
        // reporting. expiryDate, content, isSend and imgs go to the model as given.
        mView.showLoading();
        model.sendAnnouncement(uid, expiryDate, content, isSend, imgs, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.sendAnnouncementSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.announcementFailure(msg);
            }
        }, tag);

    }


    public void latestAnnouncement(int uid) {

        model.getLatestAnnouncement(uid, new AbsModel.OnLoadListener<LastAnnouncement>() {
            @Override
            public void onSuccess(LastAnnouncement announcement) {

                // Only the inner announcement taken from the LastAnnouncement response is passed
                // to the view, not the wrapper object.
                mView.latestAnnouncement(announcement.getAnnouncement());
            }

            @Override
            public void onFailure(String msg) {
                mView.announcementFailure(msg);
            }
        }, tag);
    }


    public void recallAnnouncement(int id, int uid) {
        // The announcement id comes first and then uid, unlike the uid-first order of the other
        // two methods.
        model.recallAnnouncement(id, uid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {

                mView.recallAnnouncementSuccess();
            }

            @Override
            public void onFailure(String msg) {

                mView.announcementFailure(msg);
            }
        }, tag);
    }
}

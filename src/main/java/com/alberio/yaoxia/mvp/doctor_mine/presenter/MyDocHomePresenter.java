/*
 * Fetches the latest system announcement for the doctor home screen through the home model and
 * forwards it, or the error message, to the view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.LastAnnouncement;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.MyDocHomeView;

public class MyDocHomePresenter extends BasePresenter<MyDocHomeView> {
    IHomeModel homeModel=new HomeModel();

    /**
     * 获取最新系统公告
     */
    public void latestAnnouncement(int uid){

        // No loading indicator is used. On success only the value from getAnnouncement() on the
        // LastAnnouncement wrapper reaches the view, whereas MyNameCardPresenter passes the whole
        // wrapper.
        homeModel.getLatestAnnouncement(uid, new AbsModel.OnLoadListener<LastAnnouncement>() {
            @Override
            public void onSuccess(LastAnnouncement lastAnnouncement) {
                mView.latestAnnouncement(lastAnnouncement.getAnnouncement());
            }

            @Override
            public void onFailure(String msg) {
                mView.announcementFailure(msg);
            }
        },tag);
    }
}

/*
 * Supplies a doctor's name-card screen with two independent requests: a paged donation ranking
 * from the donate model and the latest system announcement from the home model. Each forwards the
 * inherited tag and reports success or failure on the name-card view. The two calls share no state
 * and need no particular order.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.DonateList;
import com.alberio.yaoxia.entity.LastAnnouncement;
import com.alberio.yaoxia.mvp.chat.model.IDonateModel;
import com.alberio.yaoxia.mvp.chat.model.impl.DonateModel;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.MyNameCardView;

public class MyNameCardPresenter extends BasePresenter<MyNameCardView> {
    private IDonateModel donateModel = new DonateModel();
    private IHomeModel homeModel = new HomeModel();

    /**
     * 获取榜单信息
     */
    public void getDoctorReceiveFlags2(int uid, int pageNum, int pageSize) {
        // This method never shows the loading indicator, but both callbacks hide it. An indicator
        // shown before this call is therefore dismissed on either outcome.
        donateModel.getDoctorReceiveFlags2(uid, pageNum, pageSize, new AbsModel.OnLoadListener<DonateList>() {
            @Override
            public void onSuccess(DonateList donateList) {
                mView.hideLoading();
                mView.donateListSuccess(donateList);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.donateFail(msg);
            }
        }, tag);
    }

    /**
     * 获取最新系统公告
     */
    public void latestAnnouncement(int uid) {

        // The whole LastAnnouncement wrapper goes to the view, and no loading indicator is
        // involved.
        homeModel.getLatestAnnouncement(uid, new AbsModel.OnLoadListener<LastAnnouncement>() {
            @Override
            public void onSuccess(LastAnnouncement lastAnnouncement) {
                mView.latestAnnouncement(lastAnnouncement);
            }

            @Override
            public void onFailure(String msg) {
                mView.announcementFailure(msg);
            }
        }, tag);
    }
}

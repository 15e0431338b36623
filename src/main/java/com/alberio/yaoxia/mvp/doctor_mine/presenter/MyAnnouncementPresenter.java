/*
 * Lists the doctor's announcements page by page and recalls a chosen one through the announcement
 * model, passing results to the announcement view. Both calls forward the inherited tag. Both hide
 * the loading indicator in each callback before they notify the view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.Announcement;
import com.alberio.yaoxia.mvp.doctor_mine.model.IAnnouncementModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.AnnouncementModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IMyAnnouncementView;

import java.util.List;

public class MyAnnouncementPresenter extends BasePresenter<IMyAnnouncementView> {

    private IAnnouncementModel model = new AnnouncementModel();

    /**
     * When isShow is false the indicator is not shown at the start, but hideLoading is still
     * called when the page arrives or fails.
     */
    public void getLatestAnnouncements(int uid, int pageNum, int pageSize, boolean isShow) {
        if (isShow) {
            mView.showLoading();
        }
        model.getLatestAnnouncements(uid, pageNum, pageSize, new AbsModel.OnLoadListener<List<Announcement>>() {
            @Override
            public void onSuccess(List<Announcement> announcements) {
                mView.hideLoading();
                mView.getAnnouncementListSuccess(announcements);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getAnnouncementListFail(msg);
            }
        }, tag);

    }

    /**
     * 刪除公告
     *
     * @param id
     * @param uid
     */
    public void recallAnnouncement(int id, int uid) {
        mView.showLoading();
        // On success the returned object is ignored and the view receives a fixed message string.
        // On failure the server message is passed through unchanged.
        model.recallAnnouncement(id, uid, new AbsModel.OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.recallAnnouncementSuccess("删除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.recallAnnouncementFail(msg);
            }
        }, tag);
    }
}

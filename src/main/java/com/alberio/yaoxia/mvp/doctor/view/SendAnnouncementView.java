/*
 * Callbacks a view implements for announcement results: send and recall completion, a failure
 * message, and delivery of the latest Announcement.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.Announcement;

public interface SendAnnouncementView extends BaseView{
    void  sendAnnouncementSuccess();

    void announcementFailure(String msg);


    void recallAnnouncementSuccess();


    void latestAnnouncement(Announcement announcement);

}

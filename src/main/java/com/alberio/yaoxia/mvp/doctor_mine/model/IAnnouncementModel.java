/*
 * Declares model calls for a doctor's announcements: paging a list, fetching the latest one,
 * sending one and recalling one. Unlike most sibling models it does not extend AbsModel, so it
 * writes AbsModel.OnLoadListener in full.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.Announcement;
import com.alberio.yaoxia.entity.LastAnnouncement;

import java.util.List;

public interface IAnnouncementModel {
    /**
     * The plural call returns a page of announcements; getLatestAnnouncement returns a
     * single LastAnnouncement.
     */
    void getLatestAnnouncements(int doctorId, int page, int limit, AbsModel.OnLoadListener<List<Announcement>> onLoadListener, Object tag);

    void getLatestAnnouncement(int uid, AbsModel.OnLoadListener<LastAnnouncement> onLoadListener, Object tag);

    /**
     * status is an int and images is a single String, and the raw listener returns no typed
     * result.
     */
    void sendAnnouncement(int id, int uid, String content, int status, String images, AbsModel.OnLoadListener onLoadListener, Object tag);

    /**
     * Recall takes the announcement id before the user id, the same order sendAnnouncement uses.
     */
    void recallAnnouncement(int id, int uid, AbsModel.OnLoadListener onLoadListener, Object tag);
}

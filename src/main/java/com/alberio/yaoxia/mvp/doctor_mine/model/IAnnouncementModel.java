package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.Announcement;
import com.alberio.yaoxia.entity.LastAnnouncement;

import java.util.List;

/**
 * Does not extend AbsModel, so every listener type is written as AbsModel.OnLoadListener.
 */
public interface IAnnouncementModel {
    /**
     * The plural call returns a list filtered by status and type; getLatestAnnouncement returns a
     * single LastAnnouncement.
     */
    void getLatestAnnouncements(int doctorId, int status, int type, AbsModel.OnLoadListener<List<Announcement>> onLoadListener, Object tag);

    void getLatestAnnouncement(int doctorId, AbsModel.OnLoadListener<LastAnnouncement> onLoadListener, Object tag);

    void sendAnnouncement(int doctorId, int userType, String title, int type, String content, AbsModel.OnLoadListener onLoadListener, Object tag);

    void recallAnnouncement(int doctorId, int notificationId, AbsModel.OnLoadListener onLoadListener, Object tag);
}

/*
 * Delivers either one Announcement or a failure message, and does not extend BaseView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.entity.Announcement;

public interface MyDocHomeView {
    void latestAnnouncement(Announcement data);

    void announcementFailure(String msg);
}

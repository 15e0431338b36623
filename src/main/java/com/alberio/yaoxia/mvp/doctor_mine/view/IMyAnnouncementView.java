/*
 * Extends BaseView with two success and failure pairs: one delivers a list of Announcement items,
 * the other the String result of a recall.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.Announcement;

import java.util.List;

public interface IMyAnnouncementView extends BaseView {
    void getAnnouncementListSuccess(List<Announcement> data);

    void getAnnouncementListFail(String e);

    void recallAnnouncementSuccess(String data);

    void recallAnnouncementFail(String e);
}

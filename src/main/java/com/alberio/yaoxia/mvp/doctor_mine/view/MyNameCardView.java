/*
 * Extends BaseView with a DonateList pair and an announcement pair; unlike MyDocHomeView,
 * latestAnnouncement here takes a LastAnnouncement.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.DonateList;
import com.alberio.yaoxia.entity.LastAnnouncement;

public interface MyNameCardView extends BaseView {
    void donateListSuccess(DonateList data);

    void donateFail(String e);

    void latestAnnouncement(LastAnnouncement data);

    void announcementFailure(String msg);

}

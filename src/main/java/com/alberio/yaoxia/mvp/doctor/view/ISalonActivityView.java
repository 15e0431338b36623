/*
 * Receives salons and banner adverts; showAllSalon is overloaded, taking either a SalonEntity list
 * or a message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.SalonEntity;

import java.util.List;

public interface ISalonActivityView {
    void showAllSalon(List<SalonEntity> data);
    void showAllSalon(String msg);

    void showBanner(List<AdvertsEntity> data);
    void showBannerFailure(String msg);
}

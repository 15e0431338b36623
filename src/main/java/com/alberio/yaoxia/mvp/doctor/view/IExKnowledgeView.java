/*
 * Receives banner adverts and a list of SalonEntity items, each with its own failure callback
 * taking a message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.SalonEntity;

import java.util.List;

public interface IExKnowledgeView {
    void showExBanner(List<AdvertsEntity> data);
    void showExBannerFailure(String msg);
    void showExKnowList(List<SalonEntity> data);
    void showExKnowListFailure(String msg);
}

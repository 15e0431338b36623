/*
 * Extends BaseView with two list callbacks, one for TixianEntity items and one for ShouYiEntity
 * items.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ShouYiEntity;
import com.alberio.yaoxia.entity.TixianEntity;

import java.util.List;

public interface IProfitDetailView extends BaseView {

    public void showDoctorReceiptList(List<TixianEntity> tixianEntities);
    public void showDoctorGainList(List<ShouYiEntity> shouYiEntities);
    /**
     * Both list loads share this one failure callback, so its message alone must tell which load
     * failed.
     */
    public void faill(String msg);
}

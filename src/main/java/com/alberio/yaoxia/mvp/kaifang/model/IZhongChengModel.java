/*
 * Declares the prescription-creation call for this flow, named createPresenter, which reports a
 * PTIdEntity.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PTIdEntity;

/**
 * 中成药的model层  contract
 */
public interface IZhongChengModel extends AbsModel {

    /**
     * Parameters follow IDianziModel.createPrescription in order up to taxNumber, but there is no
     * powderPanId.
     */
    void createPresenter(int uid, int Pid, String PTime,String Note, String TotalPrice, String PreList, int invoice, String invoiceTitle, int coupon_id, int Cal, int creidt, float wall, String shipname, int doctorId, String taxNumber, OnLoadListener<PTIdEntity> onLoadListener, Object tag);
}

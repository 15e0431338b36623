/*
 * Callbacks for a prescription screen: creation returning a PTIdEntity, prescription info,
 * cancellation, message fetching, detail and list display, payment status updates and adding to
 * the shop. The success and failure results come through separate methods.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.GetPrescriptionEntity;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.entity.PrescriptionDetailEntity;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.ShopPrice;

import java.util.ArrayList;

public interface IBingandianziActivityView extends BaseView {
    void createSuccess(PTIdEntity ptIdEntity);
    void getRpInfoSuccess(RpInfo rpInfo);
    void getRpInfoFaliure(String msg);
    void cancelPrescriptionSuccess();
    void cancelPrescriptionFailure(String msg);
    void getMsgSuccess(String msg);
    void getMsgFailure(String msg);
    void showPrescriptionDetail(PrescriptionDetailEntity prescriptionDetailEntity);
    void NoShowPrescriptions(String Istatus);
    /**
     * The payment update result arrives as a raw Object, while UpdateIsPayShibai and
     * NoShowPrescriptions receive a status string.
     */
    void UpdateIsPayByPtId(Object statusEntity);
    void UpdateIsPayShibai(String Istatus);
    /**
     * The float total price is passed alongside the prescription list.
     */
    void showPrescriptions(float totalPrice, ArrayList<GetPrescriptionEntity> prescriptionEntities);
    void  gotoDetail(PrescriptionDetailEntity prescriptionDetailEntity);
    void addShopSuccess(ShopPrice shopPrice);
    void addShopFailure(String msg);
}

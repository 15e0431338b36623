/*
 * Callbacks for a prescription detail screen: details, WeChat order parameters and status, notes,
 * invoice info, refunds, a first submit returning a PTIdEntity, and prescription info. Several
 * have only one side: showCommitSuccess and showUpdateSuccess have no failure callback, and
 * tippingFailure has no success callback.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.entity.PrescriptionDetailEntity;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;

public interface IDianziDetailActivityView extends BaseView {
    void showPrescriptionDetail(PrescriptionDetailEntity prescriptionDetailEntity);
    void showPrescriptionjingf(PrescriptionDetailEntity prescriptionDetailEntity);
    void showOrderParamSuccess(WxPayParamEntity wxPayParamEntity);
    void showOrderParamFailure(String msg);
    void showFindOrderStatueFailure(String msg);
    void showFindOrderStatueSuccess(StatusEntity statusEntity);
    void showMessage(String message);
    void showCommitSuccess(String msg);
    void addNoteSuccess(String message);
    void addNoteFailure(String msg);
    void showInvoiceInfo(String result);
    void showUpdateSuccess();

    /**
     * The refund result arrives as a raw Object, so any use of it needs a cast.
     */
    void RefundPreSuccess(Object result);
    void RefundPreFail(String msg);
    void sectionRefundSuccess();
    void sectionRefundFailure(String msg);
    void firstsubmit(PTIdEntity ptIdEntity);
    void firstsubmitFailure(String msg);
    void getRpInfoSuccess(RpInfo rpInfo);
    void getRpInfoFaliure(String msg);
    void tippingFailure(String msg);
}

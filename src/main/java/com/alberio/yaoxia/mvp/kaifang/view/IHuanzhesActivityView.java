/*
 * Callbacks for loading patient groups, fetching an AgreementRpDetail, listing coupon events and
 * sending a coupon. Each has a failure method taking a message.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.CouponEventEntity;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;

import java.util.List;

public interface IHuanzhesActivityView extends BaseView {

    void patientGroupListSuccess(List<PatientGroup> patientGroupList);

    void groupFaiure(String msg);

    void getAgreementRpSuccess(AgreementRpDetail agreementRp);

    void getAgreementRpFail(String msg);

    void givePatientCouponEvents(List<CouponEventEntity> list);

    void givePatientCouponEventsFail(String msg);

    /**
     * The send result arrives as a raw response string rather than a typed entity.
     */
    void givePatientCouponSendSuccess(String response);

    void givePatientCouponSendFail(String msg);

}

/*
 * Callbacks for one Rp's screen: loading RpInfo, fetching an agreement detail, getting payment
 * parameters, adding a template, deleting, and uploading or updating report and patient files.
 * Abstract methods come first, and the file callbacks at the end are optional.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;

public interface RpInfoView extends BaseView {

    void getRpInfoSuccess(RpInfo rpinfo);
    void getRpInfoFaliure(String msg);

    void getAgreementRpSuccess(AgreementRpDetail agreementRpDetail);
    void getAgreementRpFail(String msg);

    void paymentParamsSuccess(PaymentParamsV2 paymentParamsV2);
    void paymentFailure(String msg);

    /**
     * A successful template add reports a message, and a failure goes to addFailure.
     */
    void addTemplate(String msg);

    void addFailure(String msg);

    /**
     * deleteSuccess carries no data and has no failure method of its own.
     */
    void deleteSuccess();

    /**
     * Empty default bodies let implementers skip the photo and file callbacks they do not use.
     */
    default void uploadMedicalPhotoSuccess(String filename){}
    default void uploadMedicalPhotoFailure(String msg){}

    default void updReportImgsSuccess(String msg){}
    default void updReportImgsFail(String msg){}

    default void updRpPatientFileSuccess(String msg){}
    default void updRpPatientFileFail(String msg){}

}

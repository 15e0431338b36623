/*
 * Callbacks through which the results of creating an Rp arrive. This covers requests for provider
 * drug info, providers and process types, gift checks, prices, the creation itself, the latest
 * in-process chat, a deadline time, photo uploads, patient data and address mode. Most requests
 * pair a success method carrying a typed result with a failure method carrying a message string.
 * The later callbacks have empty default bodies, so an implementer overrides only those it uses.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.CreateRp;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.kaifang.entity.DefaultAddressMode;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftCheck;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;

import java.util.List;

public interface CrareRpView extends BaseView {

    void getProviderDrugsInfoSuccess(ProviderDrugInfo providerDrugInfo);
    void getProviderDrugsInfoFailure(String msg);

    void ProvidersSuccess(List<Providers> providerList);
    void ProvidersFailure(String msg);

    void ProcessTypesSuccess(List<com.alberio.yaoxia.entity.Process> processList);
    void ProcessTypesFalure(String msg);

    /**
     * No failure counterpart is declared for symptoms or for the disease name list below.
     */
    void rpSymptomsList(List<String> rpSymptoms);

    void getDiseaseNameList(List<String> diseaseNames);

    void getIsOrNoGiftSuccess(GiftCheck giftCheck);
    void getIsOrNoGiftFail(String msg);

    void calPriceSuccess(CalRpPrice calRpPrice);
    void calPriceFaiure(String msg);

    void crateRpSucess(CreateRp createRp);
    void crateRpFaulure(String msg);

    void getLatestInProcess(ChatGetOne chatGetOne);
    void getLatesInprocessFailure(String msg);

    /**
     * Takes the same CalRpPrice type as calPriceSuccess, but as a separate method, so the
     * implementer can tell which price request answered.
     */
    void caculatePricesu1(CalRpPrice price);
    void caculatePricesuFailure1(String msg);

    void getPointDeadlineTimeSuccess(String deadlineTime);
    void getPointDeadlineTimeFail(String msg);

    void uploadPhotoSuccess(String url);
    void uploadPhotoFailure(String msg);

    void userPatientSuccess(UserPatient userPatient);
    void userPatientFail(String msg);

    /**
     * From here on, most methods have empty default bodies, so a failed or unused request is
     * silently ignored unless overridden.
     */
    default void getPatientMedicalListSuccess(List<String> medicalList){}
    default void getPatientMedicalListFail(String msg){}

    default void getProcTypeWrapSpecSuccess(WrapSpec wrapSpec){}
    default void getProcTypeWrapSpecFail(String msg){}

    /**
     * No failure counterpart is declared for cancelling a collect.
     */
    default void cancelCollectSuccess(String msg){}

    default void getDefaultAddressModeSuccess(DefaultAddressMode defaultAddressMode){}
    default void getDefaultAddressModeFail(String msg){}

    default void uploadMedicalPhotoSuccess(String filename){}
    default void uploadMedicalPhotoFailure(String msg){}

    /**
     * Unlike the defaulted methods around them, these two are abstract, so every implementer must
     * supply them.
     */
    void notifyUploadMedicalRecordSuccess(String msg);
    void notifyUploadMedicalRecordFail(String msg);

    default void collectSuccess(String msg){}
    default void collectFail(String msg){}
}

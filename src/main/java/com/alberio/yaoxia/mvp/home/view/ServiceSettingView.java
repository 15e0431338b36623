/*
 * Declares callbacks for a service settings screen. It covers many doctor setting updates, user
 * info, a BAQuiz, provider lists, the default provider and a FreeDiagnose. Most update successes
 * take no arguments, while the data loads deliver their entity or list.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.home.entity.BAQuiz;
import com.alberio.yaoxia.mvp.home.entity.DefaultProvider;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.alberio.yaoxia.mvp.home.entity.SProvider;

import java.util.List;

public interface ServiceSettingView extends BaseView {

    /**
     * These update successes take no arguments. Failures go through the message-taking callbacks
     * below, including separate ones for the telephone and teletext switches.
     */
    void updDoctorSettingRpVisitRemindSuccess();
    void updDoctorSettingTxtConsulSuccess();
    void updDoctorSettingCallConsulSuccess();
    void updDoctorSettingRpHideConsulFeeSuccess();
    void updDoctorSettingRpDrugHideNumSuccess();
    void updDoctorSettingRpConsulQASuccess();
    void updDoctorSettingRpShippingListHidePriceSuccess();
    void updDrugServiceFeeSuccess();

    void updateFail(String deg);
    void updateTelephoneSwitchFail(String deg);
    void updateTeletextSwitchFail(String deg);

    void UserInfoSuccess(UserInfoEntity userInfoEntity);

    void getQuestionQaSettingSuccess(BAQuiz quiz);

    void getQuestionQaSettingFail(String des);

    void getProviderByProctypeIdSuccess(List<SProvider> providers);
    void getProviderByProctypeIdFail(String des);

    void getDefaultProviderSuccess(List<DefaultProvider> providers);
    void getDefaultProviderFail(String des);

    void upDefaultProviderSuccess(String des);

    void getFeeClinicSuccess(FreeDiagnose freeDiagnose);
    void getFeeClinicClinicFail(String deg);

    void updDoctorSettingHideSuccess();

    /**
     * The empty default bodies let implementers skip these two methods; if an implementer does not
     * override them, calls to them do nothing.
     */
    default void settingAutoSaveDraftSuccess(String resultString) {}
    default void settingAutoSaveDraftFail(String deg) {}
}

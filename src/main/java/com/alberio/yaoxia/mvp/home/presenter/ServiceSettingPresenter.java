/*
 * Saves a doctor's service settings to the server and reports each outcome to a
 * ServiceSettingView. Each public method makes one asynchronous request on one of four models:
 * ServiceSettingModel for most settings, HomeModel for user info and the drug service fee, and
 * FreeDiagnoseModel and BeforeAfterQuizModel for two reads. Each request gets an anonymous
 * listener whose onSuccess and onFailure forward to matching view methods. The view comes from
 * BasePresenter as mView and is used in every callback, and some methods also use it before the
 * request. Every request carries the presenter's tag. The methods differ mainly in whether they
 * show or hide the loading indicator and in which failure callback they call.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.home.entity.BAQuiz;
import com.alberio.yaoxia.mvp.home.entity.DefaultProvider;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.alberio.yaoxia.mvp.home.entity.SProvider;
import com.alberio.yaoxia.mvp.home.model.IBeforeAfterQuizModel;
import com.alberio.yaoxia.mvp.home.model.IFreeDiagnoseModel;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.mvp.home.model.impl.BeforeAfterQuizModel;
import com.alberio.yaoxia.mvp.home.model.impl.FreeDiagnoseModel;
import com.alberio.yaoxia.mvp.home.model.impl.ServiceSettingModel;
import com.alberio.yaoxia.mvp.home.view.ServiceSettingView;

import java.util.List;

public class ServiceSettingPresenter extends BasePresenter<ServiceSettingView> {
    /**
     * Created in the constructor. Handles the updDoctorSetting* updates, the provider reads and
     * update, and the auto-save draft switch.
     */
    private IServiceSettingModel serviceSettingModel;
    /**
     * Serves getUserInfo and updDrugServiceFee. This model and the two below are built at field
     * initialization, before the constructor body runs.
     */
    private IHomeModel homeModel = new HomeModel();
    private IFreeDiagnoseModel freeDiagnoseModel = new FreeDiagnoseModel();
    private IBeforeAfterQuizModel beforeAfterQuizModel = new BeforeAfterQuizModel();


    public ServiceSettingPresenter() {
        serviceSettingModel = new ServiceSettingModel();
    }


    /**
     * Like the other updDoctorSetting* methods, this never shows the loading indicator, but both
     * callbacks hide it. An indicator shown by the caller is therefore closed on either outcome,
     * and a failure goes to the shared updateFail.
     */
    public void updDoctorSettingHide(int uid, int is_out_line) {
        serviceSettingModel.updDoctorSettingHide(uid, is_out_line, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingHideSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateFail(msg);
            }
        }, tag);
    }

    /**
     * Sends the active flag and both prices in one request, so changing one value still means
     * passing the others. A failure goes to the generic updateFail.
     */
    public void updDoctorSettingTxtConsul(int uid, String price, String price2, int active) {
        serviceSettingModel.updDoctorSettingTxtConsul(uid, price, price2, active, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingTxtConsulSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateFail(msg);
            }
        }, tag);
    }

    /**
     * Sends the same request and uses the same success callback as updDoctorSettingTxtConsul. Only
     * the failure path differs: it goes to updateTeletextSwitchFail, so the view can tell this
     * failure apart from the generic updateFail.
     */
    public void updDoctorSettingTxtConsul2(int uid, String price, String price2, int active) {
        serviceSettingModel.updDoctorSettingTxtConsul(uid, price, price2, active, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingTxtConsulSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateTeletextSwitchFail(msg);
            }
        }, tag);

    }

    /**
     * Sends the active flag and both fee strings together, as given and without parsing. A failure
     * goes to updateFail.
     */
    public void updDoctorSettingCallConsul(int uid, String price, String call_consultation_fee, int active) {
        serviceSettingModel.updDoctorSettingCallConsul(uid, price, call_consultation_fee, active, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingCallConsulSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateFail(msg);
            }
        }, tag);
    }

    /**
     * Sends the same request as updDoctorSettingCallConsul. The only difference is that a failure
     * goes to updateTelephoneSwitchFail instead of updateFail.
     */
    public void updDoctorSettingCallConsul2(int uid, String price, String call_consultation_fee, int active) {
        serviceSettingModel.updDoctorSettingCallConsul(uid, price, call_consultation_fee, active, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingCallConsulSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateTelephoneSwitchFail(msg);
            }
        }, tag);

    }

    /**
     * Sends one flag for this uid, hides loading on either outcome, and reports a failure through
     * the shared updateFail.
     */
    public void updDoctorSettingRpHideConsulFee(int uid, int is_hide_consultation_fee) {
        serviceSettingModel.updDoctorSettingRpHideConsulFee(uid, is_hide_consultation_fee, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingRpHideConsulFeeSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateFail(msg);
            }
        }, tag);
    }

    /**
     * Sends the count as given, with no range check here, so any limit is enforced by the caller
     * or the server.
     */
    public void updDoctorSettingRpConsulQA(int uid, int question_qa_total_num) {
        serviceSettingModel.updDoctorSettingRpConsulQA(uid, question_qa_total_num, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingRpConsulQASuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateFail(msg);
            }
        }, tag);
    }

    /**
     * Both day counts travel in one request, so the caller must resend the current value of one
     * when changing only the other.
     */
    public void updDoctorSettingRpVisitRemind(int uid, int revisit_days, int revisit_followup_days) {
        serviceSettingModel.updDoctorSettingRpVisitRemind(uid, revisit_days, revisit_followup_days, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingRpVisitRemindSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateFail(msg);
            }
        }, tag);
    }

    /**
     * Same pattern as the other single-flag updates: hide loading, then call a dedicated success
     * method or the shared updateFail.
     */
    public void updDoctorSettingRpDrugHideNum(int uid, int is_hide_drug_total) {
        serviceSettingModel.updDoctorSettingRpDrugHideNum(uid, is_hide_drug_total, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingRpDrugHideNumSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateFail(msg);
            }
        }, tag);
    }

    /**
     * Sends the flag unchanged. The response object is ignored and only the fact of success
     * reaches the view.
     */
    public void updDoctorSettingRpShippingListHidePrice(int uid, int is_hide_drug_price) {
        serviceSettingModel.updDoctorSettingRpShippingListHidePrice(uid, is_hide_drug_price, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingRpShippingListHidePriceSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateFail(msg);
            }
        }, tag);
    }


    /**
     * Never touches the loading indicator. A null result is dropped and a failure is ignored, so
     * the view hears only about a non-null success.
     */
    public void getUserInfo(int uid) {
        homeModel.getUserInfo(uid, new AbsModel.OnLoadListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity userInfo) {
                if (userInfo != null) {
                    mView.UserInfoSuccess(userInfo);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }, tag);

    }


    //设置用药建议服务费
    public void updDrugServiceFee(int uid, int drug_service_fee) {
        // Goes through homeModel rather than serviceSettingModel, and neither callback calls
        // hideLoading, unlike the updDoctorSetting* methods.
        homeModel.updDrugServiceFee(uid, drug_service_fee, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.updDrugServiceFeeSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.updateFail(msg);
            }
        }, tag);
    }
    public void getFeeClinicSetting(int uid, boolean isShow) {
        // isShow lets a silent refresh skip the indicator. The result goes unchanged to
        // getFeeClinicSuccess, and a failure message goes to getFeeClinicClinicFail.
        if (isShow) mView.showLoading();
        freeDiagnoseModel.getFeeClinicSetting(uid, new AbsModel.OnLoadListener<FreeDiagnose>() {
            @Override
            public void onSuccess(FreeDiagnose freeDiagnose) {
                mView.getFeeClinicSuccess(freeDiagnose);
            }

            @Override
            public void onFailure(String msg) {
                mView.getFeeClinicClinicFail(msg);
            }
        }, tag);
    }


    public void getQuestionQaSetting(int doctor_uid) {
        // Hides loading on both outcomes even though this method never shows it. The result object
        // is passed to the view as received.
        beforeAfterQuizModel.getQuestionQaSetting(doctor_uid, new AbsModel.OnLoadListener<BAQuiz>() {
            @Override
            public void onSuccess(BAQuiz baQuiz) {
                mView.hideLoading();
                mView.getQuestionQaSettingSuccess(baQuiz);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getQuestionQaSettingFail(msg);
            }
        }, tag);
    }


    /**
     * 获取 视频问诊推荐医保
     *
     * @param uid
     */
    public void getDefaultProvider(int uid) {
        // The provider list is handed to the view as received, with no null or empty check.
        serviceSettingModel.getDefaultProvider(uid, new AbsModel.OnLoadListener<List<DefaultProvider>>() {
            @Override
            public void onSuccess(List<DefaultProvider> defaultProviders) {
                mView.hideLoading();
                mView.getDefaultProviderSuccess(defaultProviders);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getDefaultProviderFail(msg);
            }
        }, tag);
    }

    /**
     * 更改 视频问诊推荐医保
     *
     * @param uid
     * @param provider_id
     * @param group_id
     */
    public void upDefaultProvider(int uid, int provider_id, int group_id) {
        // Shows loading before the request, unlike the update methods above. Success is reported
        // with a fixed text rather than anything from the response.
        mView.showLoading();
        serviceSettingModel.upDefaultProvider(uid, provider_id, group_id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.upDefaultProviderSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateFail(msg);
            }
        }, tag);
    }

    /**
     * 根据 医保类型Id 获取 医保列表
     *
     * @param uid
     * @param proctype_id
     */
    public void getProviderByProctypeId(int uid, int proctype_id) {
        mView.showLoading();
        // Shows loading first and hides it on either outcome. The list for the given type id
        // reaches the view without filtering.
        serviceSettingModel.getProviderByProctypeId(uid, proctype_id, new AbsModel.OnLoadListener<List<SProvider>>() {
            @Override
            public void onSuccess(List<SProvider> sProviders) {
                mView.hideLoading();
                mView.getProviderByProctypeIdSuccess(sProviders);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getProviderByProctypeIdFail(msg);
            }
        }, tag);
    }

    /**
     * 设置 自动保存草稿
     *
     * @param uid
     * @param open_close
     */
    public void settingAutoSaveDraft(int uid, int open_close) {
        // Calls no loading methods, and the success callback ignores the response object.
        serviceSettingModel.settingAutoSaveDraft(uid, open_close, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object obj) {
                mView.settingAutoSaveDraftSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.settingAutoSaveDraftSuccess(msg);
            }
        }, tag);
    }

}

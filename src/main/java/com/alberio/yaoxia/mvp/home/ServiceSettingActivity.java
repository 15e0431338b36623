/*
 * Shows and edits a doctor's service settings screen. The stored user record from App fills the
 * toggle labels and switches, and switch taps and dialog confirmations send updates through
 * ServiceSettingPresenter, which answers through the ServiceSettingView callbacks below. Rows for
 * sub-settings open other activities with startActivityForResult, and onActivityResult picks which
 * data to reload from the request code. On start, three loads run as a chain, and each success or
 * failure callback starts the next: free consultation setting, then before/after quiz setting,
 * then the default pharmacy list. Cached fields such as uid, visit, follow, drugServiceFee and the
 * two providers are filled by these loads and read by later clicks and dialogs.
 */
package com.alberio.yaoxia.mvp.home;

import android.content.Intent;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityServiceSettingBinding;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.home.entity.BAQuiz;
import com.alberio.yaoxia.mvp.home.entity.DefaultProvider;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.alberio.yaoxia.mvp.home.entity.SProvider;
import com.alberio.yaoxia.mvp.home.presenter.ServiceSettingPresenter;
import com.alberio.yaoxia.mvp.home.view.ServiceSettingView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.DefaultPharmacyDialog;
import com.alberio.yaoxia.widget.dialog.GiveInquiryQuizDialog;

import java.util.List;

/**
 * 服务设置页
 */
public class ServiceSettingActivity extends BaseActivity<ServiceSettingView, ServiceSettingPresenter> implements ServiceSettingView, View.OnClickListener {

    /**
     * Data binding for the layout. It is set in initActivity and used by the callbacks and click
     * handlers, so none of them may run before initActivity.
     */
    private ActivityServiceSettingBinding mBind;
    /**
     * Replaced each time a provider list arrives. An open one is dismissed first so two never
     * stack.
     */
    private DefaultPharmacyDialog defaultPharmacyDialog;
    /**
     * Set only by showQuizDialog. The consult-QA success callback dismisses it.
     */
    private GiveInquiryQuizDialog quizDialog;
    /**
     * Service fee input dialog, recreated by addDialog. updDrugServiceFeeSuccess closes it when it
     * is not null.
     */
    private SelfDialog selfDialog;
    /**
     * Taken from the stored user record in initActivity and sent with every presenter request.
     */
    private int uid;
    /**
     * Day counts shown in the follow-visit row. They are loaded by showUserSetting, passed to
     * FollowVisitActivity, and overwritten by its result before the update request.
     */
    private int visit = 0;
    private int follow = 0;
    /**
     * Latest user record. UserInfoSuccess replaces it, and it is passed to the welcome, teletext,
     * telephone, quiz and video screens.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * Percentage shown in the prescription fee row. addDialog clamps it to at most 100 before
     * sending, and the success callback renders it with a % sign.
     */
    private int drugServiceFee;
    /**
     * Count prefilled in the quiz dialog and shown with 次 after a successful update.
     */
    private int rpFreeQaNum;
    /**
     * Last loaded quiz and free consultation settings, handed to sub-screens. Each is null until
     * its load succeeds.
     */
    private BAQuiz baQuiz;
    private FreeDiagnose freeDiagnose;
    /**
     * First and second entries of the default provider list. They stay null until a list with at
     * least two entries arrives, and until then the matching row click only shows a loading tip.
     */
    private DefaultProvider ypProvider;
    private DefaultProvider klProvider;
    private List<DefaultProvider> defaultProviders;
    /**
     * Proctype and provider of the pharmacy row last clicked. The provider id is later passed to
     * DefaultPharmacyDialog along with the fetched list.
     */
    private int currentProcTypeId = 0;
    private int currentProviderId = 0;

    //欢迎语
    private static final int REQUEST_WELCOME = 1001;
    //图文问诊
    private static final int REQUEST_TELETEXT = 1002;
    //电话问诊
    private static final int REQUEST_TELEPHONE = 1003;
    //随访关怀
    private static final int REQUEST_Follow_VISIT = 1004;
    //处方小问诊
    private static final int REQUEST_RPQA = 1005;
    //免费问诊
    private static final int REQUEST_FREE_DIAGNOSE = 1006;
    //患前患后
    private static final int REQUEST_BEFORE_AFTER = 1007;
    //问诊时长
    private static final int REQUEST_CONSULT_DURATION = 1008;
    //常用药
    private static final int REQUEST_COMMON_DRUG = 1009;
    //常用剂量
    private static final int REQUEST_COMMON_DOSE = 1010;
    //视频
    private static final int REQUEST_VIDEO = 1011;

    @Override
    public ServiceSettingPresenter initPresenter() {
        return new ServiceSettingPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_service_setting;
    }

    @Override
    public void initActivity() {
        // Binds the layout and loads the cached user record. showUserSetting runs before any
        // switch listener is attached, so its setChecked calls on first load send no update
        // requests. The method ends by starting the load chain with getFeeClinicSetting.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        userInfoEntity = App.getInstance().getUserInfo(getApplicationContext());
        uid = userInfoEntity.getUid();
        showUserSetting(userInfoEntity);
        // Each switch listener updates its label and selected state, then sends the new value as 1
        // or 0.
        mBind.swIsLine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBind.tvIsLineState.setText(isChecked ? "已开启" : "已关闭");
                mBind.tvIsLineState.setSelected(isChecked);
                presenter.updDoctorSettingHide(uid, isChecked ? 1 : 0);
            }
        });
        mBind.swHiddenFees.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBind.tvHiddenFees.setText(isChecked ? "已开启" : "已关闭");
                mBind.tvHiddenFees.setSelected(isChecked);
                presenter.updDoctorSettingRpHideConsulFee(uid, isChecked ? 1 : 0);
            }
        });
        mBind.swIsRpPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBind.tvIsRpPrice.setText(isChecked ? "已开启" : "已关闭");
                mBind.tvIsRpPrice.setSelected(isChecked);
                presenter.updDoctorSettingRpShippingListHidePrice(uid, isChecked ? 1 : 0);
            }
        });
        mBind.swIsRpDrugNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBind.tvIsRpDrugNum.setText(isChecked ? "已开启" : "已关闭");
                mBind.tvIsRpDrugNum.setSelected(isChecked);
                presenter.updDoctorSettingRpDrugHideNum(uid, isChecked ? 1 : 0);
            }
        });
        mBind.swRpDraft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBind.tvRpDraftState.setText(isChecked ? "已开启" : "已关闭");
                mBind.tvRpDraftState.setSelected(isChecked);
                // Once this listener is attached, setChecked from showUserSetting after a
                // user-info reload also fires it. isPressed is false in that case, so the label
                // follows but no draft-save request is sent.
                if (!buttonView.isPressed()) {
                    return;
                }
                presenter.settingAutoSaveDraft(uid, isChecked ? 1 : 0);
            }
        });
        mBind.rlWelcome.setOnClickListener(this);
        mBind.rlTeletext.setOnClickListener(this);
        mBind.rlTelephone.setOnClickListener(this);
        mBind.rlPrescriptionFees.setOnClickListener(this);
        mBind.rlQuiz.setOnClickListener(this);
        mBind.rlFollowVisit.setOnClickListener(this);

        // Prefixes the hint text with a colored asterisk rendered through Html.fromHtml.
        String str = "<font color=#9D2A32>* </font>" + getString(R.string.rp_drug_setting_hint);
        mBind.tvRpDrugSettingHint.setText(Html.fromHtml(str));

        str = "<font color=#9D2A32>* </font>" + getString(R.string.rp_price_setting_hint);
        mBind.tvRpPriceSettingHint.setText(Html.fromHtml(str));


        mBind.rlFreeDiagnose.setOnClickListener(this);
        mBind.rlBeforeAfter.setOnClickListener(this);
        mBind.rlConsultDuration.setOnClickListener(this);
        mBind.rlCyy.setOnClickListener(this);
        mBind.rlCyjl.setOnClickListener(this);
        mBind.rlYpPharmacyDefault.setOnClickListener(this);
        mBind.rlKlPharmacyDefault.setOnClickListener(this);
        mBind.rlVideo.setOnClickListener(this);

        //常规接口请求顺序  1.获取免费问诊设置 2.获取处方小问诊设置 3.获取默认药房
        presenter.getFeeClinicSetting(uid, true);
    }

    @Override
    public void updDoctorSettingHideSuccess() {
        Tip.tipshort(this, "修改成功");
    }

    @Override
    public void updDoctorSettingTxtConsulSuccess() {
        Tip.tipshort(this, "修改成功");
    }

    @Override
    public void updDoctorSettingCallConsulSuccess() {
        Tip.tipshort(this, "修改成功");
    }

    @Override
    public void updDoctorSettingRpHideConsulFeeSuccess() {
        Tip.tipshort(this, "修改成功");
    }

    /**
     * Runs after a quiz count confirmed in showQuizDialog is saved. It closes that dialog and
     * shows the stored rpFreeQaNum, so 3 appears as 3次.
     */
    @Override
    public void updDoctorSettingRpConsulQASuccess() {
        Tip.tipshort(this, "修改成功");
        quizDialog.dismiss();
        mBind.tvGiveQuizNum.setText(rpFreeQaNum + "次");
    }

    /**
     * Shows the visit and follow values stored in onActivityResult before the request. For
     * example, 7 and 30 give 7天复诊，30天随访.
     */
    @Override
    public void updDoctorSettingRpVisitRemindSuccess() {
        Tip.tipshort(this, "修改成功");
        mBind.tvFollowReturnVisit.setText(visit + "天复诊，" + follow + "天随访");
    }

    @Override
    public void updateTelephoneSwitchFail(String message) {
    }

    @Override
    public void updateTeletextSwitchFail(String message) {
    }

    @Override
    public void updDoctorSettingRpDrugHideNumSuccess() {
        Tip.tipshort(this, "修改成功");
    }

    @Override
    public void updDoctorSettingRpShippingListHidePriceSuccess() {
        Tip.tipshort(this, "修改成功");
    }

    /**
     * Reply to presenter.getUserInfo from onActivityResult. It keeps the new record and redraws
     * the toggles from it.
     */
    @Override
    public void UserInfoSuccess(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
        showUserSetting(userInfoEntity);
    }

    /**
     * Copies the user record into the toggle labels and switches. It also refreshes the cached
     * fields that the dialogs and intents read.
     */
    public void showUserSetting(UserInfoEntity userInfoEntity) {
        // Out-of-line, welcome, teletext, telephone, quiz and video count as on only when equal to
        // 1. Hide fees, drug hide num, hide price and draft_state count as on for any value above
        // 0.
        mBind.swIsLine.setChecked(userInfoEntity.getIs_out_line() == 1);
        mBind.tvIsLineState.setSelected(userInfoEntity.getIs_out_line() == 1);
        mBind.tvIsLineState.setText(userInfoEntity.getIs_out_line() == 1 ? "已开启" : "已关闭");
        mBind.tvWelcome.setSelected(userInfoEntity.getWelcome().getActive() == 1);
        mBind.tvWelcome.setText(userInfoEntity.getWelcome().getActive() == 1 ? "已开启" : "已关闭");
        mBind.tvTeletextConsult.setSelected(userInfoEntity.getVisiting() == 1);
        mBind.tvTeletextConsult.setText(userInfoEntity.getVisiting() == 1 ? "已开启" : "已关闭");
        mBind.tvTelephoneConsult.setSelected(userInfoEntity.getCall_consultation() == 1);
        mBind.tvTelephoneConsult.setText(userInfoEntity.getCall_consultation() == 1 ? "已开启" : "已关闭");
        mBind.tvHiddenFees.setSelected(userInfoEntity.getHide_consultation() > 0);
        mBind.tvHiddenFees.setText(userInfoEntity.getHide_consultation() > 0 ? "已开启" : "已关闭");
        mBind.swHiddenFees.setChecked(userInfoEntity.getHide_consultation() > 0);
        // The fee is shown with a % sign, and the fee row click strips it again to prefill the
        // input.
        mBind.tvPrescriptionFees.setText(userInfoEntity.getDrug_service_fee() + "%");
        drugServiceFee = userInfoEntity.getDrug_service_fee();
        mBind.tvGiveQuizNum.setSelected(userInfoEntity.getRpFreeQaActive() == 1);
        mBind.tvGiveQuizNum.setText(userInfoEntity.getRpFreeQaActive() == 1 ? "已开启" : "已关闭");
        mBind.tvFollowReturnVisit.setText(userInfoEntity.getVisit_day() + "天复诊，" + userInfoEntity.getFollow_day() + "天随访");
        mBind.tvIsRpDrugNum.setSelected(userInfoEntity.getRpDrugHideNum() > 0);
        mBind.tvIsRpDrugNum.setText(userInfoEntity.getRpDrugHideNum() > 0 ? "已开启" : "已关闭");
        mBind.swIsRpDrugNum.setChecked(userInfoEntity.getRpDrugHideNum() > 0);
        mBind.tvIsRpPrice.setSelected(userInfoEntity.getRpShippingListHidePrice() > 0);
        mBind.tvIsRpPrice.setText(userInfoEntity.getRpShippingListHidePrice() > 0 ? "已开启" : "已关闭");
        mBind.swIsRpPrice.setChecked(userInfoEntity.getRpShippingListHidePrice() > 0);
        rpFreeQaNum = userInfoEntity.getRpFreeQaNum();
        visit = userInfoEntity.getVisit_day();
        follow = userInfoEntity.getFollow_day();
        // The common drug and dose rows show 去设置 instead of 已关闭 when they are not enabled.
        mBind.tvCyy.setSelected(userInfoEntity.getEnableDrug() == 1);
        mBind.tvCyy.setText(userInfoEntity.getEnableDrug() == 1 ? "已开启" : "去设置");
        mBind.tvCyjl.setSelected(userInfoEntity.getEnableDrugDose() == 1);
        mBind.tvCyjl.setText(userInfoEntity.getEnableDrugDose() == 1 ? "已开启" : "去设置");

        mBind.tvVideoConsult.setText(userInfoEntity.getVideo_consultation() == 1 ? "已开启" : "已关闭");
        mBind.tvVideoConsult.setSelected(userInfoEntity.getVideo_consultation() == 1);

        //判断销售和三方开处方隐藏款
        if (userInfoEntity.getSales_co_id() > 0) {//销售
            // When sales_co_id is above 0, both fee rows are hidden, then each is shown again only
            // if its sales_co_settings flag is above 0. With no settings, both stay hidden. For
            // example, flags 1 and 0 show only the hide-fees row. Any other record shows both
            // rows.
            mBind.rlHideFees.setVisibility(View.GONE);
            mBind.rlPrescriptionFees.setVisibility(View.GONE);
            //判断三方是否隐藏
            if (userInfoEntity.getSales_co_settings() != null) {
                int enableRpConsultFee = userInfoEntity.getSales_co_settings().getEnableRpConsultFee();
                int enableRpServiceFee = userInfoEntity.getSales_co_settings().getEnableRpServiceFee();
                if (enableRpConsultFee > 0) {
                    mBind.rlHideFees.setVisibility(View.VISIBLE);
                }
                if (enableRpServiceFee > 0) {
                    mBind.rlPrescriptionFees.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mBind.rlHideFees.setVisibility(View.VISIBLE);
            mBind.rlPrescriptionFees.setVisibility(View.VISIBLE);
        }


        mBind.swRpDraft.setChecked(userInfoEntity.getDraft_state() > 0);
        mBind.tvRpDraftState.setSelected(userInfoEntity.getDraft_state() > 0);
        mBind.tvRpDraftState.setText((userInfoEntity.getDraft_state() > 0 ? "已开启" : "已关闭"));


        // Writes the record back to App so later reads through App.getUserInfo see the refreshed
        // values.
        App.getInstance().setUserInfo(this, userInfoEntity);
    }

    /**
     * Failed updates show the message passed in.
     */
    @Override
    public void updateFail(String message) {
        Tip.tipshort(this, message);
    }

    /**
     * Closes the fee dialog and prints drugServiceFee as addDialog set it before the request.
     */
    @Override
    public void updDrugServiceFeeSuccess() {
        Tip.tiplong(this, "修改成功");
        if (selfDialog != null)
            selfDialog.dismiss();
        mBind.tvPrescriptionFees.setText(drugServiceFee + "%");
    }

    @Override
    public void getFeeClinicSuccess(FreeDiagnose freeDiagnose) {
        this.freeDiagnose = freeDiagnose;
        presenter.getQuestionQaSetting(uid);
        if (freeDiagnose != null) {
            if (freeDiagnose.getActive()) {
                mBind.tvFreeDiagnose.setText("已开启");
                mBind.tvFreeDiagnose.setSelected(true);
            } else {
                mBind.tvFreeDiagnose.setText("已关闭");
                mBind.tvFreeDiagnose.setSelected(false);
            }
        }
    }

    @Override
    public void getFeeClinicClinicFail(String message) {
        presenter.getQuestionQaSetting(uid);
    }

    @Override
    public void getQuestionQaSettingSuccess(BAQuiz baQuiz) {
        this.baQuiz = baQuiz;
        if (baQuiz != null) {
            if (baQuiz.isSetQa() == 1) {
                mBind.tvBeforeAfter.setText("已开启");
                mBind.tvBeforeAfter.setSelected(true);
            } else {
                mBind.tvBeforeAfter.setText("已关闭");
                mBind.tvBeforeAfter.setSelected(false);
            }
        }
        presenter.getDefaultProvider(uid);
    }

    @Override
    public void getQuestionQaSettingFail(String message) {
        presenter.getDefaultProvider(uid);
    }

    @Override
    public void getDefaultProviderSuccess(List<DefaultProvider> defaultProviders) {
        if (defaultProviders == null || defaultProviders.size() < 2) {
            return;
        }
        ypProvider = defaultProviders.get(0);
        klProvider = defaultProviders.get(1);
        mBind.tvYpPharmacyDefault.setText(MyStringUtils.isEmptyString(ypProvider.getProvider_name()) ? "去设置" : ypProvider.getProvider_name());
        mBind.tvYpPharmacyDefault.setSelected(!MyStringUtils.isEmptyString(ypProvider.getProvider_name()));
        mBind.tvKlPharmacyDefault.setText(!MyStringUtils.isEmptyString(klProvider.getProvider_name()) ? klProvider.getProvider_name() : "去设置");
        mBind.tvKlPharmacyDefault.setSelected(!MyStringUtils.isEmptyString(klProvider.getProvider_name()));

    }

    /**
     * Leaves the rows and providers unchanged, so clicks on rows that never loaded keep showing
     * the loading tip.
     */
    @Override
    public void getDefaultProviderFail(String errMsg) {

    }


    @Override
    public void upDefaultProviderSuccess(String message) {
        Tip.tipshort(this, message);
        presenter.getDefaultProvider(uid);
    }

    @Override
    public void getProviderByProctypeIdSuccess(List<SProvider> sProviders) {
        showDefaultPharmacyDialog(sProviders);
    }

    @Override
    public void getProviderByProctypeIdFail(String errMsg) {

    }

    @Override
    public void settingAutoSaveDraftSuccess(String message) {
        Tip.tipshort(this, message);
    }

    @Override
    public void settingAutoSaveDraftFail(String message) {
        Tip.tipshort(this, message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_before_after://患前患后
                intent.setClass(this, BeforeAfterQuizActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("baQuiz", baQuiz);
                startActivityForResult(intent, REQUEST_BEFORE_AFTER);
                break;
            case R.id.rl_consult_duration://问诊时长
                intent.setClass(this, ConsultDurationSettingActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("baQuiz", baQuiz);
                startActivityForResult(intent, REQUEST_CONSULT_DURATION);
                break;
            case R.id.rl_cyjl://常用剂量
                intent.setClass(this, OftenDoseSettingActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("baQuiz", baQuiz);
                startActivityForResult(intent, REQUEST_COMMON_DOSE);
                break;
            case R.id.rl_cyy://常用药
                intent.setClass(this, OftenDrugSettingActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("baQuiz", baQuiz);
                startActivityForResult(intent, REQUEST_COMMON_DRUG);
                break;
            case R.id.rl_yp_pharmacy_default://益普默认药房
                // The provider is null until getDefaultProviderSuccess has run with two entries,
                // so the click only shows a loading tip. Otherwise the row's ids are stored before
                // the request, because the dialog is built later in a callback from
                // currentProviderId.
                if (ypProvider == null) {
                    Tip.tipshort(this, "加载中...");
                    return;
                }
                currentProcTypeId = ypProvider.getProctype_id();
                currentProviderId = ypProvider.getProvider_id();
                presenter.getProviderByProctypeId(uid, currentProcTypeId);
                break;
            case R.id.rl_kl_pharmacy_default://康联默认药房
                if (klProvider == null) {
                    Tip.tipshort(this, "加载中...");
                    return;
                }
                currentProcTypeId = klProvider.getProctype_id();
                currentProviderId = klProvider.getProvider_id();
                presenter.getProviderByProctypeId(uid, currentProcTypeId);
                break;
            case R.id.rl_free_diagnose://免费问诊
                intent.setClass(this, FreeDiagnoseSettingActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("freeDiagnose", freeDiagnose);
                startActivityForResult(intent, REQUEST_FREE_DIAGNOSE);
                break;
            case R.id.rl_welcome:
                //问候语
                intent.setClass(this, GreetingSettingActivity.class);
                intent.putExtra("welcome", userInfoEntity.getWelcome());
                startActivityForResult(intent, REQUEST_WELCOME);
                break;
            case R.id.rl_teletext:
                //图文问诊
                intent.setClass(this, TeletextConsultingActivity.class);
                intent.putExtra("userInfoEntity", userInfoEntity);
                intent.putExtra("uid", uid);
                startActivityForResult(intent, REQUEST_TELETEXT);
                break;
            case R.id.rl_telephone:
                //电话问诊
                intent.setClass(this, TelephoneConsultingActivity.class);
                intent.putExtra("userInfoEntity", userInfoEntity);
                intent.putExtra("uid", uid);
                startActivityForResult(intent, REQUEST_TELEPHONE);
                break;
            case R.id.rl_quiz:
                //处方小问诊
                intent = new Intent(this, RpQaActivity.class);
                intent.putExtra("userInfoEntity", userInfoEntity);
                intent.putExtra("uid", uid);
                startActivityForResult(intent, REQUEST_RPQA);
                break;
            case R.id.rl_follow_visit:
                //随访关怀
                intent.setClass(this, FollowVisitActivity.class);
                intent.putExtra("visit", visit);
                intent.putExtra("follow", follow);
                intent.putExtra("uid", uid);
                startActivityForResult(intent, REQUEST_Follow_VISIT);
                break;
            case R.id.rl_video:
                //视频问诊
                intent.setClass(this, VideoConsultingActivity.class);
                intent.putExtra("userInfoEntity", userInfoEntity);
                intent.putExtra("uid", uid);
                startActivityForResult(intent, REQUEST_VIDEO);
                break;
            case R.id.rl_prescription_Fees://设置单次处方服务费
                // Passes the shown fee without its % sign, so 15% becomes 15. from = 2 selects the
                // fee branch in addDialog.
                addDialog(3, 2, mBind.tvPrescriptionFees.getText().toString().replace("%", ""), "设置单次处方服务费");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results are ignored. The first group of request codes reloads the whole user
        // record. Free consultation and before/after reload only their own setting, though each of
        // those loads continues down the chain.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_WELCOME:
                //问候语
            case REQUEST_TELETEXT:
                //图文问诊
            case REQUEST_TELEPHONE:
                //电话问诊
            case REQUEST_RPQA:
                //处方小问诊
            case REQUEST_CONSULT_DURATION:
                //问诊时长
            case REQUEST_COMMON_DRUG:
                //常用药
            case REQUEST_COMMON_DOSE:
                //常用剂量
            case REQUEST_VIDEO:
                //视频问诊
                presenter.getUserInfo(uid);
                break;
            case REQUEST_FREE_DIAGNOSE:
                //免费问诊
                presenter.getFeeClinicSetting(uid, false);
                break;
            case REQUEST_BEFORE_AFTER:
                //患前患后
                presenter.getQuestionQaSetting(uid);
                break;
            case REQUEST_Follow_VISIT:
                //随访关怀
                if (data != null) {
                    // Missing extras default to 0. The values are stored before the request so the
                    // success callback can print them.
                    visit = data.getIntExtra("visit", 0);
                    follow = data.getIntExtra("follow", 0);
                    presenter.updDoctorSettingRpVisitRemind(uid, visit, follow);
                }
                break;
        }
    }

    /**
     * Number input dialog, and only from == 2 (the prescription fee) is handled on confirm. A
     * value that is empty or 0 is not prefilled, so the hint 0 shows instead.
     */
    public void addDialog(int maxlines, final int from, String value, String title) {
        selfDialog = new SelfDialog(this);
        selfDialog.setTitle(title);
        selfDialog.setMaxlines(maxlines);
        selfDialog.setEditType(InputType.TYPE_CLASS_NUMBER);
        selfDialog.setHintName("0");

        if (!MyStringUtils.isEmptyString(value) && !value.equals("0")) {
            selfDialog.setEdittext(value);

        }

        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String msg) {
                // Input above 100 is clamped. For 150, a tip appears, the field is set to 100, and
                // the method returns without sending, so the user must confirm again to save 100.
                // Empty input sends 0, and 30 sends 30.
                if (from == 2) {//单次处方服务费
                    if (!MyStringUtils.isEmptyString(msg)) {
                        if (Integer.parseInt(msg) > 100) {
                            Tip.tiplong(getApplicationContext(), "最大可设置100%");
                            drugServiceFee = 100;
                            selfDialog.setEdittext2("100");
                            return;
                        } else {
                            drugServiceFee = Integer.parseInt(msg);
                        }
                    } else {
                        drugServiceFee = 0;
                    }
                    presenter.updDrugServiceFee(uid, drugServiceFee);
                }


            }
        });

        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    private void showQuizDialog() {
        // Prefills the dialog with rpFreeQaNum and stores the confirmed count before sending it,
        // so updDoctorSettingRpConsulQASuccess can show it.
        quizDialog = new GiveInquiryQuizDialog(this);
        quizDialog.setNumStr(rpFreeQaNum + "");
        quizDialog.setZero(true);
        quizDialog.setGiveInquiryQuizListener(new GiveInquiryQuizDialog.GiveInquiryQuizListener() {
            @Override
            public void onConfirm(int num) {
                rpFreeQaNum = num;
                presenter.updDoctorSettingRpConsulQA(uid, rpFreeQaNum);
            }
        });
        quizDialog.show();
    }


    private void showDefaultPharmacyDialog(List<SProvider> sProviders) {
        // Called with each fetched provider list, and currentProviderId from the last row click is
        // passed to the dialog. Confirm closes the dialog and saves the chosen provider and group,
        // whose success reloads both rows.
        if (defaultPharmacyDialog != null && defaultPharmacyDialog.isShowing()) {
            defaultPharmacyDialog.dismiss();
        }
        defaultPharmacyDialog = new DefaultPharmacyDialog(this, currentProviderId, sProviders);
        defaultPharmacyDialog.setOnDefaultPharmacyListener(new DefaultPharmacyDialog.OnDefaultPharmacyListener() {
            @Override
            public void onConfirm(int provider_id, int group_id) {
                defaultPharmacyDialog.dismiss();
                presenter.upDefaultProvider(uid, provider_id, group_id);
            }

            @Override
            public void onCancel() {
                defaultPharmacyDialog.dismiss();
            }
        });
        defaultPharmacyDialog.show();
    }

}

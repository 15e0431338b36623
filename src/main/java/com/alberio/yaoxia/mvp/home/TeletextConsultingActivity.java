/*
 * Shows and edits a doctor's text-consultation settings: an on/off switch and two fees (a
 * consultation fee and a follow-up fee), all seeded from the UserInfoEntity passed in the intent.
 * Tapping a fee row opens a numeric SelfDialog; confirming sends both fees with the current visit
 * flag through the presenter, and the switch sends the same three values through a second
 * presenter method. The fields visit, consultation_fee and hconsultation_fee hold the pending
 * values, while the on-screen fee texts change only on success, so the failure callbacks roll
 * state back from what is displayed or by flipping the switch. A success sets RESULT_OK for the
 * caller.
 */
package com.alberio.yaoxia.mvp.home;

import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityTeletextConsultingBinding;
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

import java.util.List;

/**
 * description：图文咨询 <br>
 */
public class TeletextConsultingActivity extends BaseActivity<ServiceSettingView, ServiceSettingPresenter> implements ServiceSettingView, View.OnClickListener {

    /**
     * Read from the intent in initActivity and dereferenced at once, so the starting intent must
     * carry it.
     */
    private UserInfoEntity userInfoEntity;

    private ActivityTeletextConsultingBinding mBind;

    /**
     * 1 when the service is on, 0 when off; follows the switch and is sent with every fee or
     * switch update.
     */
    private int visit;
    /**
     * Follow-up fee as a whole-number string; the dialog overwrites it before a request and
     * restoreFees resets it on failure.
     */
    private String hconsultation_fee;
    private String consultation_fee;
    /**
     * Doctor id from the intent extra uid, 0 if absent; passed to every presenter call.
     */
    private int uid;

    @Override
    public ServiceSettingPresenter initPresenter() {
        return new ServiceSettingPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_teletext_consulting;
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = getIntent().getIntExtra("uid", 0);
        userInfoEntity = (UserInfoEntity) getIntent().getSerializableExtra("userInfoEntity");
        // Appending to an empty string turns the fee into text, and the split keeps only the part
        // before the first dot, so a fee that prints as 30.0 becomes 30 and 12.5 becomes 12.
        hconsultation_fee = userInfoEntity.getReturn_visit_fee() + "";
        consultation_fee = userInfoEntity.getConsultation_fee() + "";
        hconsultation_fee = hconsultation_fee.split("\\.")[0];
        consultation_fee = consultation_fee.split("\\.")[0];
        visit = userInfoEntity.getVisiting();

        mBind.sState.setSelected(userInfoEntity.getVisiting() == 1);
        mBind.sState.setText(userInfoEntity.getVisiting() == 1 ? "已开启" : "已关闭");
        // setChecked runs before the listener below is attached, so seeding the switch sends no
        // request.
        mBind.swich.setChecked((userInfoEntity.getVisiting() == 1));

        mBind.conFee.setText(consultation_fee);
        mBind.hconFee.setText(hconsultation_fee);

        mBind.conFeeLine.setOnClickListener(this);
        mBind.hconFeeLine.setOnClickListener(this);

        mBind.swich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBind.sState.setText(isChecked ? "已开启" : "已关闭");
                mBind.sState.setSelected(isChecked);
                // Label and visit follow every change, including the programmatic revert done in
                // updateTeletextSwitchFail.
                visit = isChecked ? 1 : 0;
                // Only a change made by the user's touch sends a request; a setChecked from code
                // returns here, which keeps the revert after a failure from sending a new update.
                if (!buttonView.isPressed()) {
                    return;
                }
                // Sends the current fees unchanged along with the new flag, using the
                // switch-specific presenter method.
                presenter.updDoctorSettingTxtConsul2(uid, consultation_fee, hconsultation_fee, visit);
            }
        });

        // The reception and consultation hours come from the entity and are wrapped in font tags
        // so Html.fromHtml shows them in the accent colour; the br tags give the line breaks.
        String s = "*服务期间您可以使用图文、语音与患者交流<br/>" +
                "*首次回复时间需在<font color=#9D2A32>" + userInfoEntity.getReception_default_time() + "小时</font>内，单次" +
                "服务的时间为首次回复的<font color=#9D2A32>" + userInfoEntity.getConsult_default_time() + "小时</font>，" +
                "若确认已解决问题，可提前结束对话。<br/>" +
                "*逾期未回复患者，平台将自动结束该项问诊。<br/>" +
                "*您需根据患者实际情况辨证开方，给出调理建议。";
        mBind.fwsm.setText(Html.fromHtml(s));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * This and the other empty callbacks are required by ServiceSettingView but have nothing to do
     * on this screen.
     */
    @Override
    public void getProviderByProctypeIdSuccess(List<SProvider> data) {

    }

    @Override
    public void getProviderByProctypeIdFail(String msg) {

    }

    @Override
    public void getDefaultProviderSuccess(List<DefaultProvider> data) {

    }

    @Override
    public void getDefaultProviderFail(String msg) {

    }

    @Override
    public void upDefaultProviderSuccess(String msg) {

    }

    @Override
    public void getFeeClinicSuccess(FreeDiagnose data) {

    }

    @Override
    public void getFeeClinicClinicFail(String msg) {

    }

    @Override
    public void getQuestionQaSettingSuccess(BAQuiz baQuiz) {

    }

    @Override
    public void getQuestionQaSettingFail(String msg) {

    }

    @Override
    public void updDoctorSettingTxtConsulSuccess() {
        Tip.tipshort(this, "修改成功");
        // Null when no fee dialog has been opened, for example when only the switch was changed.
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        if (!MyStringUtils.isEmptyString(hconsultation_fee)) {
            // Parsing back to int drops leading zeros, so input 050 is shown as 50; after startup
            // the displayed fees change only here, which restoreFees relies on.
            mBind.hconFee.setText("" + Integer.parseInt(hconsultation_fee));
        }
        if (!MyStringUtils.isEmptyString(consultation_fee)) {
            mBind.conFee.setText("" + Integer.parseInt(consultation_fee));
        }
        // Tells the caller the settings changed; this screen stays open.
        setResult(RESULT_OK);
    }

    @Override
    public void updateFail(String msg) {
        Tip.tipshort(this, msg);
        // The fee texts still hold the last accepted values, so copying them back undoes the value
        // the dialog just wrote; the dialog itself stays open.
        restoreFees();
    }

    // Put the stored fees back to the values currently shown on screen.
    private void restoreFees() {
        consultation_fee = mBind.conFee.getText().toString();
        hconsultation_fee = mBind.hconFee.getText().toString();
    }

    @Override
    public void updateTeletextSwitchFail(String msg) {
        Tip.tipshort(this, msg);
        // Flips the switch back; the listener then restores the label and visit but sends nothing,
        // because the change is not a press.
        mBind.swich.setChecked(!mBind.swich.isChecked());
    }

    @Override
    public void updateTelephoneSwitchFail(String msg) {

    }

    @Override
    public void UserInfoSuccess(UserInfoEntity userInfoEntity) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.con_fee_line:

                // from 0 edits the consultation fee and 1 the follow-up fee; the displayed value
                // seeds the input and 4 goes to setMaxlines.
                addDialog(4, 0, mBind.conFee.getText().toString(), "设置线上咨询费");
                break;
            case R.id.hcon_fee_line:

                addDialog(4, 1, mBind.hconFee.getText().toString(), "设置后续咨询费");
                break;
        }
    }

    /**
     * The dialog opened most recently; the success callback dismisses it.
     */
    private SelfDialog selfDialog;

    /**
     * Builds a numeric-input dialog for one fee and shows it; from picks which stored fee the
     * confirmed value replaces and str seeds the input.
     */
    public void addDialog(int max, final int from, final String str, String tvtitle) {
        selfDialog = new SelfDialog(this);
        selfDialog.setTitle(tvtitle);
        selfDialog.setMaxlines(max);
        selfDialog.setEditType(InputType.TYPE_CLASS_NUMBER);
        selfDialog.setHintName("0");
        // An empty or 0 current fee leaves the input blank, so the hint 0 shows instead.
        if (!MyStringUtils.isEmptyString(str) && !str.equals("0")) {
            selfDialog.setEdittext(str);
        }
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str2) {
                switch (from) {
                    case 0:
                        if (!MyStringUtils.isEmptyString(str2)) {
                            // Above 2000 the field shows 2000 and the stored fee is kept.
                            // No request is sent, so the dialog stays open until the user confirms
                            // again.
                            if (Integer.parseInt(str2) > 2000) {
                                Tip.tiplong(getApplicationContext(), "最大可设置2000元");
                                selfDialog.setEdittext2("2000");
                                return;
                            }
                            consultation_fee = str2;
                        } else {
                            // Confirming an empty input sets the fee to 0.
                            consultation_fee = "0";
                        }

                        // Both fees always travel together, so the untouched one is resent with
                        // its current value; only the success callback closes the dialog.
                        presenter.updDoctorSettingTxtConsul(uid, consultation_fee, hconsultation_fee, visit);

                        break;
                    case 1:

                        if (!MyStringUtils.isEmptyString(str2)) {
                            // Same 2000 cap as the consultation fee: the input is reset to 2000,
                            // the stored fee is kept and the dialog stays open.
                            if (Integer.parseInt(str2) > 2000) {
                                Tip.tiplong(getApplicationContext(), "最大可设置2000元");
                                selfDialog.setEdittext2("2000");
                                return;
                            }
                            hconsultation_fee = str2;
                        } else {
                            hconsultation_fee = "0";
                        }

                        presenter.updDoctorSettingTxtConsul(uid, consultation_fee, hconsultation_fee, visit);

                        break;
                }
            }
        });

        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Cancel only closes the dialog; no stored fee has been changed.
                selfDialog.dismiss();
            }
        });

        selfDialog.show();

    }

    @Override
    public void updDoctorSettingCallConsulSuccess() {

    }

    @Override
    public void updDoctorSettingRpVisitRemindSuccess() {

    }

    @Override
    public void updDoctorSettingHideSuccess() {

    }

    @Override
    public void updDrugServiceFeeSuccess() {

    }

    @Override
    public void updDoctorSettingRpDrugHideNumSuccess() {

    }

    @Override
    public void updDoctorSettingRpHideConsulFeeSuccess() {

    }

    @Override
    public void updDoctorSettingRpShippingListHidePriceSuccess() {

    }

    @Override
    public void updDoctorSettingRpConsulQASuccess() {

    }
}

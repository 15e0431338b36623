/*
 * Edits the telephone consultation service: an on/off switch plus separate fees for new and
 * returning patients, starting from the UserInfoEntity passed in the intent. Fee rows open a
 * SelfDialog whose confirmed value is checked, stored in a field and sent along with the other fee
 * and the switch state. The switch sends its own request only when the user presses it. The
 * on-screen fee text acts as the last saved state: success rewrites it from the fields, and a
 * failed fee update copies it back into them, while a failed switch update flips the switch back.
 */
package com.alberio.yaoxia.mvp.home;

import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityTelephoneConsultingBinding;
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
 * 描述：电话问诊
 */
public class TelephoneConsultingActivity extends BaseActivity<ServiceSettingView, ServiceSettingPresenter> implements ServiceSettingView, View.OnClickListener {


    private ActivityTelephoneConsultingBinding mBind;
    private int uid;
    /**
     * Fees are kept as whole-number strings; every update sends both, so changing one resends the
     * other unchanged.
     */
    private String call_consultation_fee_first;
    private String call_consultation_fee;
    private UserInfoEntity userInfoEntity;
    /**
     * 1 when the service is on, 0 when off; it is sent with fee updates too.
     */
    private int call_consultation;
    private SelfDialog selfDialog;

    @Override
    public ServiceSettingPresenter initPresenter() {
        return new ServiceSettingPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = getIntent().getIntExtra("uid", 0);
        userInfoEntity = (UserInfoEntity) getIntent().getSerializableExtra("userInfoEntity");
        call_consultation_fee_first = userInfoEntity.getCall_consultation_fee_first() + "";
        call_consultation_fee = userInfoEntity.getCall_consultation_fee() + "";
        // Keeps only the part before the decimal point, for example a fee of 30.0 becomes "30"; a
        // value with no point is kept whole.
        call_consultation_fee_first = call_consultation_fee_first.split("\\.")[0];
        call_consultation_fee = call_consultation_fee.split("\\.")[0];
        call_consultation = userInfoEntity.getCall_consultation();
        // The switch is set before its listener is attached, so the initial state sends no
        // request.
        mBind.calSState.setSelected(userInfoEntity.getCall_consultation() == 1);
        mBind.calSState.setText(userInfoEntity.getCall_consultation() == 1 ? "已开启" : "已关闭");
        mBind.calSwich.setChecked(userInfoEntity.getCall_consultation() == 1);
        mBind.calConFee.setText(call_consultation_fee_first);
        mBind.calHconFee.setText(call_consultation_fee);
        mBind.calConFeeLine.setOnClickListener(this);// 新患者
        mBind.calHconFeeLine.setOnClickListener(this);// 老患者
        mBind.calSwich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mBind.calSState.setText(b ? "已开启" : "已关闭");
                mBind.calSState.setSelected(b);
                // The label and flag follow every change, including the programmatic revert in
                // updateTelephoneSwitchFail. Only a user press gets past the isPressed check and
                // sends the update, so the revert does not start another request.
                call_consultation = b ? 1 : 0;
                if (!compoundButton.isPressed()) {
                    return;
                }
                presenter.updDoctorSettingCallConsul2(uid, call_consultation_fee_first, call_consultation_fee, call_consultation);
            }
        });
        // Service notes as HTML: the reception and consultation hour limits from the entity are
        // shown inside colored font tags, and <br/> breaks the lines.
        String fwsm = "*服务期间您可以免费与患者进行10分钟隐私电话。<br/>*首次回复时间需在<font color=#9D2A32>" + userInfoEntity.getReception_default_time() + "小时</font>内，单次服务的时间为首次回复的<font color=#9D2A32>" + userInfoEntity.getConsult_default_time() + "小时</font>，若确认已解决问题，可提前结束对话。<br/>*逾期未回复患者，平台将自动结束该项问诊<br/>*您需根据患者实际情况辨证开方，给出调理建议。";
        mBind.calFwsm.setText(Html.fromHtml(fwsm));
    }

    /**
     * Loading and most ServiceSettingView callbacks have no role on this screen and are left
     * empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDefaultProviderSuccess(List<DefaultProvider> defaultProviders) {

    }

    @Override
    public void getDefaultProviderFail(String msg) {

    }

    @Override
    public void getProviderByProctypeIdSuccess(List<SProvider> sProviders) {

    }

    @Override
    public void getProviderByProctypeIdFail(String msg) {

    }

    @Override
    public void upDefaultProviderSuccess(String msg) {

    }

    @Override
    public void getFeeClinicSuccess(FreeDiagnose freeDiagnose) {

    }

    @Override
    public void getFeeClinicClinicFail(String msg) {

    }

    @Override
    public void updDoctorSettingHideSuccess() {

    }

    @Override
    public void updDoctorSettingCallConsulSuccess() {
        Tip.tipshort(this, "修改成功");
        // Closes the fee dialog and redraws both fees through Integer.parseInt, which drops
        // leading zeros; for example "0050" shows as "50".
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        if (!MyStringUtils.isEmptyString(call_consultation_fee)) {
            mBind.calHconFee.setText(Integer.parseInt(call_consultation_fee) + "");
        }
        if (!MyStringUtils.isEmptyString(call_consultation_fee_first)) {
            mBind.calConFee.setText(Integer.parseInt(call_consultation_fee_first) + "");
        }
        // RESULT_OK tells the caller the settings changed.
        setResult(RESULT_OK);
    }

    @Override
    public void updateFail(String msg) {
        Tip.tipshort(this, msg);
        restoreFees();
    }

    // Put the stored fees back to the values currently shown on screen.
    private void restoreFees() {
        // For example, if the screen shows 30 and a save of 50 fails, the field goes back to "30",
        // so the next request resends 30 rather than the unsaved 50.
        call_consultation_fee_first = mBind.calConFee.getText().toString();
        call_consultation_fee = mBind.calHconFee.getText().toString();
    }

    @Override
    public void updateTelephoneSwitchFail(String msg) {
        Tip.tipshort(this, msg);
        // Undoes the switch change. Since this is not a press, the listener updates the label and
        // flag without sending a new request.
        mBind.calSwich.setChecked(!mBind.calSwich.isChecked());
    }

    @Override
    public void updateTeletextSwitchFail(String msg) {

    }

    @Override
    public void updDoctorSettingRpConsulQASuccess() {

    }

    @Override
    public void updDoctorSettingTxtConsulSuccess() {

    }

    @Override
    public void updDrugServiceFeeSuccess() {

    }

    @Override
    public void updDoctorSettingRpDrugHideNumSuccess() {

    }

    @Override
    public void updDoctorSettingRpVisitRemindSuccess() {

    }

    /**
     * 描述：提问消息数获取成功
     *
     * @param baQuiz
     */
    @Override
    public void getQuestionQaSettingSuccess(BAQuiz baQuiz) {

    }

    @Override
    public void getQuestionQaSettingFail(String msg) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_telephone_consulting;
    }

    @Override
    public void UserInfoSuccess(UserInfoEntity userInfoEntity1) {

    }

    @Override
    public void updDoctorSettingRpHideConsulFeeSuccess() {

    }

    @Override
    public void updDoctorSettingRpShippingListHidePriceSuccess() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cal_con_fee_line:// 新患者问诊费
                // Each row opens the dialog with its current on-screen fee; from 3 edits the
                // new-patient fee and from 4 the returning-patient fee.
                addDialog(4, 3, mBind.calConFee.getText().toString(), "设置新患者咨询费");
                break;
            case R.id.cal_hcon_fee_line:// 老患者问诊费
                addDialog(4, 4, mBind.calHconFee.getText().toString(), "设置老患者咨询费");
                break;
        }
    }

    /**
     * max goes to setMaxlines, from picks which fee a confirmed value replaces, str is the current
     * fee and string is the title.
     */
    public void addDialog(final int max, final int from, String str, String string) {
        selfDialog = new SelfDialog(this);
        selfDialog.setTitle(string);
        selfDialog.setMaxlines(max);
        selfDialog.setEditType(2);
        selfDialog.setHintName("0");
        // An empty or "0" fee is not prefilled, leaving the "0" hint visible.
        if (!MyStringUtils.isEmptyString(str) && !str.equals("0")) {
            selfDialog.setEdittext(str);
        }
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name) {
                switch (from) {
                    case 3:
                        // Empty input means a fee of 0. Values above 2000 show a tip, put 2000
                        // into the field and return without saving, with the dialog left open to
                        // confirm again; for example, 2500 becomes 2000 in the box.
                        if (!MyStringUtils.isEmptyString(name)) {
                            if (Integer.parseInt(name) > 2000) {
                                Tip.tiplong(getApplicationContext(), "最大可设置2000元");
                                selfDialog.setEdittext2("2000");
                                return;
                            } else {
                                call_consultation_fee_first = name;
                            }
                        } else {

                            call_consultation_fee_first = "0";
                        }
                        // The dialog stays open here; updDoctorSettingCallConsulSuccess dismisses
                        // it.
                        presenter.updDoctorSettingCallConsul(uid, call_consultation_fee_first, call_consultation_fee, call_consultation);
                        break;
                    case 4:
                        // The same empty and 2000 limits apply to the returning-patient fee.
                        if (!MyStringUtils.isEmptyString(name)) {
                            if (Integer.parseInt(name) > 2000) {
                                Tip.tiplong(getApplicationContext(), "最大可设置2000元");
                                selfDialog.setEdittext2("2000");
                                return;
                            } else {
                                call_consultation_fee = name;
                            }
                        } else {
                            call_consultation_fee = "0";
                        }
                        presenter.updDoctorSettingCallConsul(uid, call_consultation_fee_first, call_consultation_fee, call_consultation);
                        break;
                }
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Cancelling only closes the dialog; the fee fields are untouched.
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }
}

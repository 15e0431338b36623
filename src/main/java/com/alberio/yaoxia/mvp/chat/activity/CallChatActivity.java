/*
 * Shows a patient passed in through the "pentity" extra and lets the doctor request a phone call
 * to that patient. The call button opens a dialog prefilled with the doctor's mobile number. After
 * the number is checked, it sends either a plain call request or a consultation call request,
 * depending on whether a "crid" extra was given. The launchCallInConsultation callback starts a
 * 60-second countdown with the call button shown as disabled. The failure callback re-enables the
 * button at once. The countdown and the dialog are both released in onDestroy.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.chat.presenter.ChatCallPresenter;
import com.alberio.yaoxia.mvp.chat.view.ChatCallView;
import com.alberio.yaoxia.mvp.conv.entity.CallListEntity;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.SelfDialog;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class CallChatActivity extends BaseActivity<ChatCallView, ChatCallPresenter> implements ChatCallView {
    /**
     * 病人昵称
     */
    @ViewInject(R.id.patien_name)
    TextView mpatien_name;
    /**
     * 计时器
     */
    @ViewInject(R.id.timer)
    TextView mtimer;
    /**
     * 呼叫
     */
    @ViewInject(R.id.call)
    ImageView mcall;
    /**
     * 病人头像
     */
    @ViewInject(R.id.user_head)
    CircleImageView muser_head;
    @ViewInject(R.id.rulete)
    TextView mrulete;
    /**
     * Starts as the mobile number from the user info and is replaced by whatever is typed into the
     * dialog, even input that fails the check, so the next dialog is prefilled with the last
     * entry.
     */
    private String doctorDeviceMobile;
    private IncrPatient pentity;
    private SelfDialog selfDialog;
    /**
     * Created in initActivity and started only by the success callback; its onFinish re-enables
     * the call button.
     */
    CountDownTimer timer = null;
    private int uid =0;
    /**
     * Stays 0 when the "crid" extra is absent, which selects the plain call request instead of the
     * consultation one.
     */
    private int crid = 0;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_call_chat;
    }

    @Override
    public ChatCallPresenter initPresenter() {
        return new ChatCallPresenter(this);
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        doctorDeviceMobile = App.getInstance().getUserInfo(getApplicationContext()).getMobile();
        Intent intent = getIntent();
        if (intent != null) {
            pentity = (IncrPatient) intent.getSerializableExtra("pentity");
            crid = intent.getIntExtra("crid", 0);
            // With a sex value the label reads e.g. "X(男)30岁"; without one it becomes "X  30岁",
            // with two spaces.
            if (!MyStringUtils.isEmptyString(pentity.getSex())){
                mpatien_name.setText(pentity.getName() + "(" + pentity.getSex() + ")" + pentity.getAge() + "岁");
            }else{
                mpatien_name.setText(pentity.getName() + "  " + pentity.getAge() + "岁");
            }
            String patientNickName = pentity.getName();
            int patientGender = pentity.getGender();
            int patientAge = pentity.getAge();
            int patientMoonsAge = 0;

            if (pentity.getMoonsAge() > 0 && patientAge < 3) {
                patientMoonsAge = pentity.getMoonsAge();
            }

            // With an avatar URL, Glide loads it and uses the gender default both as placeholder
            // and on error; without a URL, the default drawable is set directly.
            if(!MyStringUtils.isEmptyString(pentity.getAvatar()) ) {
                // Gender 2 gets the girl image; any other value falls back to the boy image.
                if (pentity.getGender() == 2) {
                    Glide.with(getApplicationContext()).load(pentity.getAvatar()).dontAnimate()
                            .placeholder(R.drawable.gender_gril)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .error(R.drawable.gender_gril)
                            .into(muser_head);
                } else {
                    Glide.with(getApplicationContext()).load(pentity.getAvatar()).dontAnimate()
                            .placeholder(R.drawable.gender_boy)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .error(R.drawable.gender_boy)
                            .into(muser_head);
                }
            }else{
                if (pentity.getGender() == 2) {
                    muser_head.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gender_gril));
                } else {
                    muser_head.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gender_boy));
                }
            }
        }
        // Counts down 60 seconds, ticking once per second.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining milliseconds are truncated to whole seconds, e.g. 59400 ms shows
                // "59秒后重新再拨".
                String str = String.valueOf((int) (l / 1000));
                mtimer.setText(str + "秒后重新再拨");
            }

            @Override
            public void onFinish() {
                // Restores the button's enabled state and normal background and hides the
                // countdown, allowing a new call request.
                mcall.setEnabled(true);
                mcall.setBackgroundResource(R.mipmap.call_bg);
                mtimer.setVisibility(View.GONE);
            }
        };
        // Html.fromHtml turns the font tags into a span, so the phrase about silent seconds is
        // shown in colour.
        String ruleString = "<font>4. 电话转接时，会存在</font><font color=#9D2A32>几秒无声</font>的情况，请耐心等待";
        Spanned spanned = Html.fromHtml(ruleString);
        mrulete.setText(spanned);
    }

    @Event(value = {R.id.normal_goumai_fanhui,R.id.call})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.normal_goumai_fanhui:
                finish();
                break;
            case R.id.call:
                // Without patient data, only a short tip is shown and no dialog opens.
                if (pentity != null) {
                    setDilog();
                } else {
                    Tip.tipshort(getApplicationContext(), "患者不存在");
                }

                break;
        }
    }

    /**医生向病人发起“咨询内电话”
     */
    @Override
    public void launchCallInConsultation(String string) {
        // selfDialog was created by setDilog when the call button was tapped, and it stays open
        // until a callback dismisses it.
        selfDialog.dismiss();
        // Shows the number entered in the dialog, not necessarily the one from the user info.
        Tip.tipshort(CallChatActivity.this,doctorDeviceMobile+"电话请求已发送",Boolean.valueOf(true));
        mtimer.setVisibility(View.VISIBLE);
        // The button was already disabled in the dialog's confirm handler; this only switches it
        // to the disabled look until onFinish.
        mcall.setBackgroundResource(R.mipmap.call_bg_dis);
        timer.start();
    }

    @Override
    public void launchCallIFailure(String string) {
        selfDialog.dismiss();
        // Re-enables the button right away and stops any countdown still running, so the doctor
        // can retry without waiting.
        mcall.setEnabled(true);
        Tip.tipshort(CallChatActivity.this,string,Boolean.valueOf(false));
        timer.cancel();
        mtimer.setVisibility(View.GONE);
        mcall.setBackgroundResource(R.mipmap.call_bg);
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
    public void doctorLaunchLineCallSuccess(CallListEntity callEntities) {

    }

    @Override
    public void doctorLaunchLineCallFail(String string) {

    }

    @Override
    public void getWinnerLookLineCallSuccess(CallListEntity callEntities) {

    }

    @Override
    public void getWinnerLookLineCallFail(String string) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls from touching views after the activity
        // is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    public void setDilog() {
        // Builds a new dialog on each tap, replacing the previous reference in the field.
        selfDialog = new SelfDialog(this);
        selfDialog.setMaxlines(11);
        selfDialog.setEdittext(doctorDeviceMobile);
        selfDialog.setEditType(2);
        selfDialog.setTitle("请确认本机接听号码");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String et) {
                // The typed text is stored before it is checked, so a rejected entry still
                // prefills the next dialog.
                doctorDeviceMobile = et;
                // An empty entry or one whose length is not 11 shows a tip and returns; the dialog
                // stays open so the number can be corrected.
                if (MyStringUtils.isEmptyString(doctorDeviceMobile)) {
                    Tip.tiplong(getApplicationContext(), "请输入手机号");
                    return;
                }else if(doctorDeviceMobile.length() != 11){
                    Tip.tipshort(getApplicationContext(), "请输入正确的手机号");
                    return;
                }
                // Disabling the button before the request blocks repeated taps; only the timer's
                // onFinish or the failure callback enables it again.
                mcall.setEnabled(false);
                // A crid of 0 sends the call request with the patient's pid2; any other value
                // sends the consultation request with that crid.
                if(crid == 0){
                    presenter.launchCallIn(uid,pentity.getPatient_uid(),pentity.getPid2(),doctorDeviceMobile,"");
                }else{
                    presenter.launchCallInConsultation(uid,pentity.getPatient_uid(),doctorDeviceMobile,crid,"");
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
}

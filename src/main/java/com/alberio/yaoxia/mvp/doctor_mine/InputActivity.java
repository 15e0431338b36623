/*
 * Changes the logged-in doctor's bound phone number in two steps: first request a verification
 * code for the new number, then submit the number with that code. Two TextWatchers keep the mobile
 * and requestCode fields in step with the inputs. The click handler reads those fields, not the
 * EditTexts. Requests go through InputPresenter, which answers through the IInputPhoneView
 * callbacks. On success the new number is saved with SpUtil and RESULT_OK is returned to the
 * caller.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.InputPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IInputPhoneView;
import com.alberio.yaoxia.utils.AESOperator;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.PhoneUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CountDownButton;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class InputActivity extends BaseActivity<IInputPhoneView, InputPresenter> implements IInputPhoneView {

    @ViewInject(R.id.phone_et)
    EditText phone_et;//更换手机号
    @ViewInject(R.id.yanzheng_et)
    EditText yanzheng_et;
    @ViewInject(R.id.get_yanzhengma1)
    CountDownButton get_yanzhengma;
    @ViewInject(R.id.tv_bind_phone)
    TextView tv_bind_phone;


    /**
     * Trimmed text of phone_et, kept current by its watcher; empty when the input is blank.
     */
    String mobile = "";
    /**
     * App version code, read once in initActivity and sent with each code request.
     */
    String code = "";
    /**
     * Trimmed verification code typed into yanzheng_et, updated by its watcher.
     */
    String requestCode = "";
    private String doctorPhone;

    @Override
    public InputPresenter initPresenter() {
        return new InputPresenter();
    }

    @Override
    public void initActivity() {
        get_yanzhengma.setRefreshColor(Color.parseColor("#9D2A32"));
        // Starts at 1 because the number field is empty. The phone watcher switches it to 0 only
        // while exactly 11 characters are entered.
        get_yanzhengma.setIsClik(1);
        code = NetWorkUtils.getVersionCode(this);
        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(s.toString().trim())) {
                    mobile = "";
                    get_yanzhengma.setIsClik(1);
                } else {
                    mobile = s.toString().trim();
                    // Length alone decides the button state here: 11 characters give 0, while 10
                    // or 12 give 1. The format check runs on click through PhoneUtils.isMobileNO.
                    if(mobile.length() == 11) {
                        get_yanzhengma.setIsClik(0);
                    } else {
                        get_yanzhengma.setIsClik(1);
                    }
                }

            }
        });
        yanzheng_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(s.toString().trim())) {
                    requestCode = "";
                } else {
                    requestCode = s.toString().trim();
                }
            }
        });

        // The current number comes from the cached user info, so the screen can show which number
        // is being replaced.
        doctorPhone = App.getInstance().getUserInfo(this).getMobile();
        tv_bind_phone.setText("当前绑定的手机号为"+doctorPhone);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.inputnewphone_activity;
    }

    @Event({R.id.whole_patient_rl, R.id.get_yanzhengma1, R.id.login_bt})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.whole_patient_rl://返回键
                this.finish();
                break;
            case R.id.login_bt:
                // Both fields must be non-empty before UpdateMobile is sent with the user's uid.
                if (MyStringUtils.isEmptyString(mobile)) { //非空判断
                    Tip.tipshort(InputActivity.this, "请输入手机号码");
                    return;
                }
                if (MyStringUtils.isEmptyString(requestCode)) {
                    Tip.tipshort(InputActivity.this, "请输入验证码");
                    return;
                }
                presenter.UpdateMobile(App.getInstance().getUserInfo(this).getUid(), mobile, requestCode);
                break;
            case R.id.get_yanzhengma1:
                if (MyStringUtils.isEmptyString(mobile)) { //非空判断
                    Tip.tipshort(InputActivity.this, "请输入新的手机号码");
                    return;
                }
                // The number's format is checked here, before a code is requested.
                if (!PhoneUtils.isMobileNO(mobile)) {
                    Tip.tipshort(InputActivity.this, "请输入正确的手机号码");
                    return;
                }
                // Sends the new number together with the literal 4, the encrypted device MAC from
                // getCode and the app version code. The reply comes back through sendSuccess or
                // sendFailure.
                presenter.sendMsg(mobile, 4, getCode(), code);
                break;
        }
    }


    @Override
    public void showUpdateSuccess() {
        Tip.tipshort(InputActivity.this, "修改成功！");
        // Stores the confirmed number under the key mobile, so later SpUtil reads of that key
        // return the new value.
        SpUtil.put(InputActivity.this, "mobile", mobile);
        // RESULT_OK tells the launching activity that the number changed before this screen
        // closes.
        setResult(Activity.RESULT_OK);
        this.finish();
    }

    @Override
    public void showUpdateFailure(String ms) {
        Tip.tipshort(InputActivity.this, "" + ms);
    }

    @Override
    public void sendSuccess() {
        get_yanzhengma.setTextColor(Color.parseColor("#202020"));
        Tip.tipshort(InputActivity.this, "验证码发送成功！");
    }

    @Override
    public void sendFailure(String ms) {
        // The message ms is not shown; the user always sees the same fixed retry text.
        Tip.tipshort(InputActivity.this, "验证码发送失败，请重新再试！");
    }

    /**
     * Encrypts the MAC string from NetWorkUtils.getNewMac with AESOperator. On any exception it
     * prints the trace and returns an empty string, so sendMsg is still called. The local code is
     * separate from the version-code field of the same name.
     */
    public String getCode() {
        String code = "";
        try {
            code = AESOperator.getInstance().encrypt(NetWorkUtils.getNewMac(this), "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

}

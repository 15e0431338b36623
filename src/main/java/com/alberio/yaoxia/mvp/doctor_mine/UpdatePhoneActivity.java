/*
 * First step of changing the bound phone number: shows the current number, has a verification code
 * sent to it and checks the code typed by the user. The presenter reports back through the
 * IUpdatePhoneView callbacks; once isOldPhone confirms the old number, InputActivity is opened and
 * this screen finishes. The typed code is kept in requestCode by a text watcher, and the number
 * used for sending and checking comes from the app's cached user info.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.UpdatePhonePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IUpdatePhoneView;
import com.alberio.yaoxia.utils.AESOperator;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CountDownButton;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class UpdatePhoneActivity extends BaseActivity<IUpdatePhoneView, UpdatePhonePresenter>
        implements IUpdatePhoneView {

    @Override
    public UpdatePhonePresenter initPresenter() {
        return new UpdatePhonePresenter();
    }

    StringBuffer sb;
    String phone = "";

    @ViewInject(R.id.get_yanzhengma1)
    CountDownButton get_yanzhengma1;

    @ViewInject(R.id.myphone)
    TextView myphone;

    @ViewInject(R.id.yanzheng_et)
    EditText yanzheng_et;

    @ViewInject(R.id.login_bt)
    Button next_btn;

    @ViewInject(R.id.textView10)
    TextView textView10;

    UserInfoEntity entity;

    String requestCode = "";

    @Override
    public int getLayoutResID() {
        return R.layout.updatephone_xml;
    }

    /**
     * Both are passed to sendMsg with each code request; version is filled in initActivity.
     */
    String device = "";
    String version = "";


    @Override
    public void initActivity() {
        version = NetWorkUtils.getVersionCode(this);
        sb = new StringBuffer();

        // The reply lands in showUserInfo, which refreshes the cached user and the displayed
        // number.
        presenter.getUserInfo(App.getInstance().getUserInfo(this).getUid());

        get_yanzhengma1.setRefreshColor(Color.parseColor("#9D2A32"));
        yanzheng_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // requestCode always holds the trimmed input, so the submit check reads this field
                // rather than the EditText.
                requestCode = editable.toString().trim();
            }
        });

    }


    @Override
    public void sendSuccess() {
        // Only the button's text colour and a toast change here; any countdown belongs to
        // CountDownButton itself.
        get_yanzhengma1.setTextColor(Color.parseColor("#202020"));
        Tip.tipshort(this, "验证码发送成功！");
    }

    @Override
    public void sendFailure(String msg) {
        Tip.tipshort(this, "" + msg);
    }

    @Override
    public void isOldPhone() {
        Intent intent = new Intent(this, InputActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void isOldPhoneFailure(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void showUserInfo(UserInfoEntity entity) {
        if (entity != null) {
            this.entity = entity;
            // Storing the entity in App means later getUserInfo(this).getMobile() calls in click
            // use the refreshed number.
            App.getInstance().setUserInfo(this, entity);
            phone = entity.getMobile();
            myphone.setText(phone);
        }
    }

    @Override
    public void showUserFailure(String msg) {

    }

    /**
     * Encrypts the value from NetWorkUtils.getNewMac with AESOperator; if anything throws, the
     * trace is printed and an empty string is returned.
     */
    public String getCode() {
        AESOperator aesutils = null;
        String encryptedMac = "";
        try {
            aesutils = AESOperator.getInstance();
            encryptedMac = aesutils.encrypt(NetWorkUtils.getNewMac(this), "YOUR_AES_KEY", "YOUR_AES_IV");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedMac;
    }

    @Event({R.id.get_yanzhengma1, R.id.login_bt, R.id.title_tv, R.id.whole_patient_rl})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.get_yanzhengma1:
                // Sends the cached mobile number, the constant 4, device and version to the
                // presenter.
                presenter.sendMsg(App.getInstance().getUserInfo(this).getMobile(), 4, device, version);
                break;
            case R.id.whole_patient_rl:
                finish();
                break;
            case R.id.login_bt:
                // A blank code is rejected locally; otherwise uid, cached mobile and code go to
                // checkOldPhone.
                if (MyStringUtils.isEmptyString(requestCode)) {
                    Tip.tipshort(this, "请输入验证码");
                } else {
                    presenter.checkOldPhone(App.getInstance().getUserInfo(this).getUid(),
                            App.getInstance().getUserInfo(this).getMobile(), requestCode);
                }
                break;

            case R.id.title_tv:
                presenter.test(App.getInstance().getUserInfo(this).getUid());
                break;
        }
    }
}

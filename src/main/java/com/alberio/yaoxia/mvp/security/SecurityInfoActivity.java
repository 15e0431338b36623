/*
 * Collects the name, mobile, ID card and certificate numbers needed to enroll in insurance and
 * submits them through the presenter. Name and mobile arrive prefilled from the launching screen's
 * extras. Text watchers keep trimmed copies of each field while the user types, but submit reads
 * all four inputs again, so the submitted values come from the inputs. A successful enrollment
 * returns RESULT_OK to the caller and closes the screen; a failure shows a toast and leaves the
 * form open for another try.
 */
package com.alberio.yaoxia.mvp.security;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.mvp.security.presenter.SecurityInfoPresenter;
import com.alberio.yaoxia.mvp.security.view.ISecurityInfoView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.PhoneUtils;
import com.alberio.yaoxia.utils.Tip;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SecurityInfoActivity extends BaseActivity<ISecurityInfoView, SecurityInfoPresenter> implements ISecurityInfoView {
    Intent it;
    /**
     * Working copies of the form values; they start as empty strings and are overwritten by the
     * watchers and again on submit.
     */
    String name = "";
    String mobile = "";
    String card = "";
    String certificateNumber = "";
    @ViewInject(R.id.input_name)
    EditText input_name;
    @ViewInject(R.id.input_phone)
    EditText input_phone;
    @ViewInject(R.id.card_number)
    EditText card_number;
    @ViewInject(R.id.certificate_number)
    EditText certificate;
    @Override
    public SecurityInfoPresenter initPresenter() {
        return new SecurityInfoPresenter();
    }

    @Override
    public void initActivity() {
        it = getIntent();
        // These keys must match the extras set by the launching screen: realname and tel.
        name = it.getStringExtra("realname");
        mobile = it.getStringExtra("tel");
        input_name.setText(name);
        input_phone.setText(mobile);
        // Each of the four watchers stores an empty string for blank input and the trimmed text
        // otherwise, so "  ab " becomes "ab".
        input_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(s.toString())){
                    name = "";
                }else {
                    name = s.toString().trim();
                }
            }
        });
        input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(s.toString())){
                    mobile = "";
                }else {
                    mobile = s.toString().trim();
                }
            }
        });

        card_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(s.toString())){
                    card = "";
                }else {
                    card = s.toString().trim();
                }
            }
        });

        certificate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(s.toString())){
                    certificateNumber = "";
                }else {
                    certificateNumber = s.toString().trim();
                }
            }
        });
    }

    @Event({R.id.back_rl,R.id.back_tx,R.id.submit_btn1})
    private void click(View view){
        switch (view.getId()){
            case R.id.back_rl:
            case R.id.back_tx:
                finish();
                break;
            case R.id.submit_btn1:
                // Fields are re-read here instead of relying on the watchers, so text set before
                // the watchers were attached still counts.
                name = input_name.getText().toString().trim();
                mobile = input_phone.getText().toString().trim();
                card = card_number.getText().toString().trim();
                certificateNumber = certificate.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure with a short toast:
                // empty name, empty mobile, malformed mobile, empty ID card, malformed ID card,
                // empty certificate number. A blank mobile is reported as empty, not malformed,
                // because the emptiness check comes first.
                if (MyStringUtils.isEmptyString(name)){
                    Tip.tipshort(this,"姓名不能为空!");
                    return;
                }

                if (MyStringUtils.isEmptyString(mobile)){
                    Tip.tipshort(this,"电话号码不能为空!");
                    return;
                }

                if (!PhoneUtils.isMobileNO(mobile)){
                    Tip.tipshort(this,"请输入正确的电话号码!");
                    return;
                }

                if (MyStringUtils.isEmptyString(card)){
                    Tip.tipshort(this,"身份证号码不能为空!");
                    return;
                }

                if (!PhoneUtils.isIdCard(card)){
                    Tip.tipshort(this,"请输入正确的身份证号码!");
                    return;
                }

                if (MyStringUtils.isEmptyString(certificateNumber)){
                    Tip.tipshort(this,"医师资格证书不能为空!");
                    return;
                }

                // Enrollment uses insurance type 1, the same type the calling fragment loads,
                // together with the signed-in user's uid.
                presenter.joinInsurance(1, App.getInstance().getUserInfo(this).getUid(),name,mobile,card,certificateNumber);
                break;
        }
    }

    @Override
    public void joinEnsuranceSucess() {
        Tip.tipshort(this,"投保成功");
        // Returning RESULT_OK before finishing lets the calling screen refresh its enrollment
        // permission.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void joinEnsuranceFailure(String msg) {
        // The server message is not shown; a fixed retry prompt is used instead and the form stays
        // open.
        Tip.tipshort(this,"投保失败，请重新再试");
    }

    @Override
    public int getLayoutResID() {
        return R.layout.securityinfo_activity;
    }
}

/*
 * Resets the password for a phone number. The user asks for an SMS code, enters it with a new
 * password, and agrees to the terms before submitting. Views are injected through xUtils
 * annotations and clicks go through the annotated onClick. A code request with an 11-character
 * number saves it in shoujijiance and asks the presenter to look it up; the FindPwd callback
 * stores the result and only then asks for the SMS. Submit checks agreement, phone, a 6-character
 * code and a 6–16 character password, requires the same number and a finished lookup, then sends
 * ResetPwd with the looked-up uid; success returns phone and password to the caller.
 */
package com.alberio.yaoxia.mvp.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alberio.common.ext.CommExtKt;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.FindPwdEntity;
import com.alberio.yaoxia.mvp.H5.PrivacyPolicyActivity;
import com.alberio.yaoxia.mvp.doctor_mine.Shezhi_guanyu_wangyeActivity;
import com.alberio.yaoxia.mvp.login.presenter.WangjimimaPresenter;
import com.alberio.yaoxia.mvp.login.view.IWangjimimaActivityView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CountDownButton;
import com.alberio.yaoxia.widget.LastInputEditText;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 忘记密码页面
 */
public class WangjimimaActivity extends BaseActivity<IWangjimimaActivityView, WangjimimaPresenter>
        implements IWangjimimaActivityView {

    @ViewInject(R.id.phone_et)
    LastInputEditText phone_et;

    @ViewInject(R.id.pass_et)
    EditText pass_et;
    @ViewInject(R.id.yanzheng_et)
    EditText yanzheng_et;
    @ViewInject(R.id.login_bt)
    Button login_bt;
    @ViewInject(R.id.agreement)
    LinearLayout agreement;
    @ViewInject(R.id.cb_agree)
    CheckBox cb_agree;
    @ViewInject(R.id.tv_agree)
    TextView tv_agree;
    /**
     * The number the code was requested for. Submit compares the current field against it.
     */
    String shoujijiance = "";

    /**
     * Filled only by the FindPwd callback and null until a lookup succeeds. Submit refuses to
     * reset while it is null.
     */
    FindPwdEntity findPwdEntities;

    @ViewInject(R.id.get_yanzhengma)
    CountDownButton countDownButton02;

    @ViewInject(R.id.get_yanzhengma1)
    TextView get_yanzhengma1;

    /**
     * Shows the countdown button in place of the placeholder only while the text has exactly 11
     * characters. Here the length is counted without trimming.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable.toString().length() == 11){
                get_yanzhengma1.setVisibility(View.GONE);
                countDownButton02.setVisibility(View.VISIBLE);
            }else {
                countDownButton02.setVisibility(View.GONE);
                get_yanzhengma1.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public WangjimimaPresenter initPresenter() {
        return new WangjimimaPresenter();
    }

    @Override
    public void initActivity() {
        initPrivacySpan();
        Intent intent = getIntent();
        // The number is prefilled before the watcher is attached, so a prefilled 11-character
        // number does not swap the buttons by itself.
        phone_et.setText(intent.getStringExtra("utel"));
        phone_et.addTextChangedListener(textWatcher);

        countDownButton02.setRefreshColor(Color.parseColor("#9D2A32"));

        // The checkbox state is copied into login_bt's selected state, which submit reads as the
        // agreement flag.
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                login_bt.setSelected(isChecked);
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wangjimima;
    }


    @Event({R.id.back, R.id.login_bt, R.id.get_yanzhengma, R.id.get_yanzhengma1})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back also ends with RESULT_OK, but without result data.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.get_yanzhengma:
                Mlog.i("get_yanzhengma");
                // Only the trimmed length is checked, not whether the characters are digits.
                shoujijiance = phone_et.getText().toString().trim();
                if (shoujijiance.length() == 11) {

                    presenter.FindPwd(shoujijiance);
                } else {
                    Tip.tipshort(this, "请输入正确的手机号");
                }
                break;
            // This button only reveals the countdown button. It does not request a code.
            case R.id.get_yanzhengma1:
                if(MyStringUtils.isEmptyString(phone_et.getText().toString())){
                    Tip.tipshort(this,"请输入手机号");
                    return;
                }
                if(phone_et.getText().toString().trim().length() == 11){
                    get_yanzhengma1.setVisibility(View.GONE);
                    countDownButton02.setVisibility(View.VISIBLE);
                }else {
                    Tip.tipshort(this, "请输入正确的手机号");
                    return;
                }
                break;
            case R.id.login_bt:
                // Agreement is read from login_bt's selected state, not the checkbox directly.
                // Refusal shakes the agreement row.
                if (!login_bt.isSelected()) {
                    Tip.tipshort(this, "请同意协议");
                    //震动
                    Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    agreement.startAnimation(shake);
                    return;
                }
                // s is trimmed, but the checks below use the raw text. For example, an 11-digit
                // number with a trailing space has length 12 and is rejected.
                String s = phone_et.getText().toString().trim();
                if (MyStringUtils.isEmptyString(phone_et.getText().toString())) {
                    Tip.tipshort(getApplicationContext(), "请输入手机号");
                } else {
                    if (phone_et.getText().toString().length() != 11) {
                        Tip.tipshort(getApplicationContext(), "请输入正确的手机号");
                        return;
                    }

                    if (MyStringUtils.isEmptyString(yanzheng_et.getText().toString())) {
                        Tip.tipshort(getApplicationContext(), "请输入正确的验证码");
                        return;
                    }
                    // The code must be exactly 6 characters after trimming.
                    if (yanzheng_et.getText().toString().trim().length() != 6) {
                        Tip.tipshort(getApplicationContext(), "请输入正确的验证码");
                        return;
                    }
                    if (MyStringUtils.isEmptyString(pass_et.getText().toString())) {
                        Tip.tipshort(getApplicationContext(), "请输入新密码");
                    } else {
                        // The bounds are inclusive and measured on the untrimmed text, while
                        // ResetPwd is sent the trimmed password.
                        if (pass_et.getText().toString().length() < 6 || pass_et.getText().toString().length() > 16) {
                            Toast.makeText(this, "密码长度应该在6-16位之间", Toast.LENGTH_SHORT).show();
                        } else {
                            // The number must still be the one the code was sent to. This blocks
                            // resetting with a code obtained for a different number.
                            if (s.equals(shoujijiance)) {
                                if (findPwdEntities == null) {
                                    Tip.tipshort(getApplicationContext(), "手机号不存在");
                                    return;
                                }
                                presenter.ResetPwd(pass_et.getText().toString().trim()
                                        , findPwdEntities.getUid()
                                        , yanzheng_et.getText().toString().trim());

                            } else {
                                Tip.tipshort(getApplicationContext(), "请输入您获取验证码的手机号");
                            }
                        }
                    }
                }

                break;
        }
    }


    /**
     * Builds the agreement line from HTML with three anchors, then swaps each URLSpan for a
     * MyURLSpan so taps open in-app screens instead of the default link handling.
     */
    private void initPrivacySpan() {
        Spanned spanned = Html.fromHtml("<a href='https://www.app.example/web/normal/index.html'>为保障您的个人权益，请在点击同意按钮前认真阅读下方协议：</a><font color=#9D2A32> <a href='https://www.app.example/web/service/index.html'>《用户协议》</font><font color=#9D2A32> <a href='https://www.app.example/web/privacy/index.html'>《隐私政策》</font>");

        // 步骤1：设置TextView的文本
        tv_agree.setText(spanned);

        // 步骤2：设置TextView可点击
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
        // 步骤3：替换ClickSpan（关键问题）
        CharSequence text = tv_agree.getText();
        // The replacement runs only if the TextView stored the text as a Spannable.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans also drops the font colour spans. Link colours then come only from
            // MyURLSpan.updateDrawState.
            style.clearSpans();
            for (URLSpan urlSpan : urlSpans) {
                MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(urlSpan),
                        sp.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_agree.setText(style);
        }
        // A transparent highlight stops a tapped link from showing a background flash.
        tv_agree.setHighlightColor(CommExtKt.getColorExt(R.color.transparent));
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
    public void FindPwd(FindPwdEntity findPwdEntities) {

        this.findPwdEntities = findPwdEntities;
        // The SMS request is chained here, so it goes out only after the lookup succeeds, and
        // always for shoujijiance rather than the field's current text.
        presenter.SendRegSms(shoujijiance, 4, NetWorkUtils.getMCode(this), NetWorkUtils.getVersionCode(this));
    }

    @Override
    public void NoFindPwd(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ResetPwd(Object data) {
        Tip.tipshort(getApplicationContext(), "修改成功");
        Bundle b = new Bundle();
        // The trimmed phone and new password go back under "utel" and "password" for the caller to
        // use.
        b.putString("utel", phone_et.getText().toString().trim());
        b.putString("password", pass_et.getText().toString().trim());
        Intent intent = new Intent();
        intent.putExtras(b);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void SendRegSms(Object data) {
        countDownButton02.setTextColor(Color.parseColor("#202020"));
        Toast.makeText(WangjimimaActivity.this, "获取成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SendRegFailure(String msg) {
        Tip.tipshort(WangjimimaActivity.this,"发送验证码失败，请稍后再试");
    }

    @Override
    public void ShowFalure(String msg) {
        Mlog.i("ShowFalure");
        Tip.tipshort(this, msg);
    }


    /**
     * Chooses an action by substring of the link target. "service" is tested before "privacy", and
     * any other target, such as the lead sentence, toggles the checkbox. Through its listener,
     * that also flips the agreement flag.
     */
    private class MyURLSpan extends ClickableSpan {

        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {

            if (mUrl.contains("service")) {
                Intent it = new Intent(WangjimimaActivity.this, Shezhi_guanyu_wangyeActivity.class);
                it.putExtra("url", "https://wx.app.example/v2/web/yxz-web/#/biz/appService/doctorServiceAgreement");
                startActivity(it);
            } else if (mUrl.contains("privacy")) {
                Intent it = new Intent(WangjimimaActivity.this, PrivacyPolicyActivity.class);
                startActivity(it);
            } else {
                cb_agree.setChecked(!cb_agree.isChecked());
            }


        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Links without "normal" in the target use pre_color, and the lead sentence uses
            // color_999999. Underlines are removed from all of them.
            if (!mUrl.contains("normal")) {
                ds.setColor(CommExtKt.getColorExt(R.color.pre_color));
            } else {
                ds.setColor(CommExtKt.getColorExt(R.color.color_999999));
            }

            ds.setUnderlineText(false);    //去掉下划线
        }

    }
}

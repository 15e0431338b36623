/*
 * Drives a doctor login screen that offers SMS-code login, password login and WeChat login.
 * Network work goes to ThirdLoginPresenter, and results come back through the IThirdLoginView
 * callbacks below. Click handling checks the input locally, clears the stored patient list, then
 * builds a request in login() whose fields depend on typeLogin; the switch links change typeLogin
 * together with hide(). WeChat authorization first delivers an openId through toBindWeiXin, and
 * the openId, nickname and avatar kept on the activity then shape the later success, registration
 * and analytics paths. On success the screen opens DoctorActivity, broadcasts newUserLogin and
 * finishes.
 */
package com.alberio.yaoxia.mvp.login;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.CustomMessage;
import com.alberio.yaoxia.entity.UserEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.H5.ChoseRuleActivity;
import com.alberio.yaoxia.mvp.H5.PrivacyPolicyActivity;
import com.alberio.yaoxia.mvp.chat.application.JGApplication;
import com.alberio.yaoxia.mvp.chat.database.UserEntry;
import com.alberio.yaoxia.mvp.chat.utils.SharePreferenceManager;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.mvp.doctor_mine.Shezhi_guanyu_wangyeActivity;
import com.alberio.yaoxia.mvp.login.presenter.ThirdLoginPresenter;
import com.alberio.yaoxia.mvp.login.view.IThirdLoginView;
import com.alberio.yaoxia.mvp.netease.NimCache;
import com.alberio.yaoxia.mvp.netease.config.preference.Preferences;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.ui.login.activity.DocRegisterActivity;
import com.alberio.yaoxia.utils.AESOperator;
import com.alberio.yaoxia.utils.IpAddressUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.CountDownButton;
import com.alberio.yaoxia.widget.LastInputEditText;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Acts as both the view handed to the presenter in initPresenter and the receiver of its
 * callbacks, so every presenter result lands on this instance.
 */
public class ThirdLoginActivity extends BaseActivity<IThirdLoginView, ThirdLoginPresenter> implements IThirdLoginView {

    public static final String SHOWTITLEACTION = "showtitle";

    /**
     * Request codes matched in onActivityResult: ZHUCE refills phone_et and pass_et, WANGJIMIMA
     * refills both phone fields from utel, and REQUEST_REGISTER refills both phone fields from
     * mobile.
     */
    private static final int ZHUCE = 1;
    private static final int WANGJIMIMA = 2;
    private static final int REQUEST_REGISTER = 1001;
    @ViewInject(R.id.back)
    ImageView back;
    @ViewInject(R.id.mm_wximg)
    LinearLayout mm_wximg;
    /**
     * Sends the SMS code; afterTextChanged of the watcher shows it only while phone_et1 holds
     * exactly 11 characters, sendMsgSucceed starts its countdown and sendMsgFail stops it.
     */
    @ViewInject(R.id.get_yanzhengma)
    CountDownButton countDownButton02;
    @ViewInject(R.id.get_yanzhengma1)
    TextView get_yanzhengma1;
    @ViewInject(R.id.login_bt)
    Button login_bt;
    @ViewInject(R.id.login_bt1)
    Button login_bt1;
    @ViewInject(R.id.username)
    TextView username;
    @ViewInject(R.id.tips)
    LinearLayout tips;
    @ViewInject(R.id.zlogin)
    TextView zlogin;
    @ViewInject(R.id.wangjimima)
    TextView wangjimima;
    @ViewInject(R.id.login_zhuce)
    TextView login_zhuce;
    @ViewInject(R.id.thid_title)
    TextView thid_title;

    @ViewInject(R.id.userimg)
    CircleImageView img;
    /**
     * Phone field for code login; phone_et is the phone field for password login, and the switch
     * cases copy the text between them.
     */
    @ViewInject(R.id.phone_et1)
    LastInputEditText phone_et1;
    @ViewInject(R.id.cb_agree)
    CheckBox cb_agree;
    @ViewInject(R.id.agreement)
    LinearLayout agreement;
    @ViewInject(R.id.yanzheng_et)
    LastInputEditText yanzheng_et;
    @ViewInject(R.id.phone_et)
    EditText phone_et;
    @ViewInject(R.id.pass_et)
    EditText pass_et;
    @ViewInject(R.id.tv_login_switch_yzm)
    TextView tv_login_switch_yzm;
    @ViewInject(R.id.tv_login_switch_mm)
    TextView tv_login_switch_mm;
    @ViewInject(R.id.tv_login_register_yzm)
    TextView tv_login_register_yzm;
    @ViewInject(R.id.tv_login_register_mm)
    TextView tv_login_register_mm;
    @ViewInject(R.id.mline)
    LinearLayout mmline;
    @ViewInject(R.id.code_login)
    LinearLayout mcode_login;
    @ViewInject(R.id.thirdPartySection)
    LinearLayout thirdPartySection;
    @ViewInject(R.id.wechatLoginBtn)
    ImageView mwechatLoginBtn;
    UserEntity entity;
    String strRand = null;
    String shoujijiance = "";

    /**
     * Set only by toBindWeiXin; an empty openId means no WeChat identity, which is what
     * onLoginSuccess and toRigister test.
     */
    String openId = "";
    String user_headimg = "";
    String nickname = "";
    String ucode = "";
    int appType = 1;

    RxPermissions rxPermissions;
    private static final String TAG = "ThirdLoginActivity";
    private String rid = "";

    @Override
    public ThirdLoginPresenter initPresenter() {
        return new ThirdLoginPresenter(this);
    }

    /**
     * Attributes for the v500_login analytics event. Being a field, it keeps its entries between
     * calls, and each onLoginSuccess overwrites the type key.
     */
    Map<String, String> map = new HashMap<>();

    /**
     * Single click handler for every listed view id, dispatching on the clicked view's id.
     */
    @Event({R.id.back, R.id.login_zhuce, R.id.wangjimima, R.id.get_yanzhengma, R.id.get_yanzhengma1, R.id.agree_cb,
            R.id.login_bt, R.id.agree_cb1, R.id.login_bt1, R.id.wechatLoginBtn, R.id.xieyi1, R.id.mm_wximg,
            R.id.rule, R.id.rule3, R.id.tv_login_switch_yzm, R.id.tv_login_switch_mm, R.id.tv_login_register_yzm,
            R.id.tv_login_register_mm, 2131298676, 2131301602})
    private void onClick(View i) {
        switch (i.getId()) {
            case R.id.wechatLoginBtn:
            case R.id.mm_wximg://微信
                // The stored patient data is wiped before any login attempt so a previous
                // account's list does not carry over; the presenter then starts WeChat
                // authorization.
                pullPatientList();
                presenter.thirdPartyLogin(this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.agree_cb:
            case R.id.agree_cb1:
                // Tapping the label toggles the checkbox, and its listener copies the new state
                // into the selected flag of both login buttons, which is what the login cases
                // check.
                cb_agree.setChecked(!cb_agree.isChecked());
                break;
            case R.id.back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.get_yanzhengma:
                // Only exactly 11 trimmed characters are accepted: a 10-character entry shows a
                // tip and nothing is sent.
                strRand = "";
                shoujijiance = phone_et1.getText().toString().trim();
                if (shoujijiance.length() == 11) {
                    presenter.sendRegSms(shoujijiance, "11");
                    MobclickAgent.onEvent(this, "v500_send_smscode_click");
                } else {
                    Tip.tipshort(this, "请输入正确的手机号");
                }
                break;
            case R.id.get_yanzhengma1:
                // This placeholder sends nothing itself. With 11 characters it swaps itself for
                // the countdown button; the analytics event still fires for a wrong length once
                // the empty check has passed.
                if (MyStringUtils.isEmptyString(phone_et1.getText().toString())) {
                    Tip.tipshort(this, "请输入手机号");
                    return;
                }
                if (!(phone_et1.getText().toString().trim().length() == 11)) {
                    Tip.tipshort(this, "请输入正确的手机号");
                } else {
                    get_yanzhengma1.setVisibility(View.GONE);
                    countDownButton02.setVisibility(View.VISIBLE);
                }
                MobclickAgent.onEvent(this, "v500_send_smscode_click");
                break;
            case R.id.login_bt://密码登录
                // Consent is read from the button's selected state, not from the checkbox, and
                // only the cb_agree listener sets that state.
                if (!login_bt.isSelected()) {
                    Tip.tipshort(this, "请同意协议");
                    Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    agreement.startAnimation(shake);
                    return;
                }
                pullPatientList();
                IpAddressUtils addressUtils = new IpAddressUtils();
                boolean b = addressUtils.isNetworkAvailable(this);
                if (b) {
                    presenter.context = this;
                    // Password login requires a non-empty phone of exactly 11 characters, checked
                    // on the untrimmed text, and a non-empty password; login() trims both before
                    // sending.
                    String phone = phone_et.getText().toString();
                    String password = pass_et.getText().toString();
                    if (MyStringUtils.isEmptyString(phone)) {
                        Tip.tipshort(getApplicationContext(), "请输入手机号");
                        return;
                    } else if (phone.length() != 11) {
                        Tip.tipshort(getApplicationContext(), "请输入正确的手机号");
                        return;
                    }
                    if (MyStringUtils.isEmptyString(password)) {
                        Tip.tipshort(getApplicationContext(), "请输入密码");
                        return;
                    }
                    login();
                } else {
                    Tip.tipshort(this, "请检查网络");
                }
                break;
            case R.id.login_bt1://验证码登录
                if (!login_bt1.isSelected()) {
                    Tip.tipshort(this, "请同意协议");
                    Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    agreement.startAnimation(shake);
                    return;
                }
                pullPatientList();
                addressUtils = new IpAddressUtils();
                b = addressUtils.isNetworkAvailable(this);
                if (b) {
                    presenter.context = this;
                    String phone = phone_et1.getText().toString().trim();
                    String smsCode = yanzheng_et.getText().toString().trim();
                    if (MyStringUtils.isEmptyString(phone)) {
                        Tip.tipshort(this, "请输入手机号");
                        return;
                    } else if (!(phone_et1.getText().toString().trim().length() == 11)) {
                        Tip.tipshort(this, "请输入正确的手机号");
                        return;
                    }
                    // The code must be exactly 6 trimmed characters. Only this path shows the
                    // loading dialog before the request; loginSuccess, onLoginSuccess, loginfaild
                    // and onDestroy hide it.
                    if (MyStringUtils.isEmptyString(smsCode)) {
                        Tip.tipshort(this, "请输入验证码");
                        return;
                    } else if (!(smsCode.length() == 6)) {
                        Tip.tipshort(this, "请输入正确的验证码");
                        return;
                    }
                    showLoadingDialog();
                    Mlog.e("ridridrid" + JPushInterface.getRegistrationID(getApplicationContext()));
                    login();
                }
                break;
            case R.id.login_zhuce:
                // Passes any WeChat identity gathered so far so registration can use it; the
                // values are empty strings when WeChat was not used.
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("openid", openId);
                intent.putExtra("nickname", nickname);
                intent.putExtra("imgs", user_headimg);
                intent.putExtra("mphone", phone_et1.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.wangjimima:
                intent = new Intent(this, WangjimimaActivity.class);
                intent.putExtra("utel", phone_et.getText().toString().trim());
                // The screen's result comes back under WANGJIMIMA and fills both phone fields with
                // the returned utel.
                startActivityForResult(intent, WANGJIMIMA);
                MobclickAgent.onEvent(this, "v500_forgot_pwd_click");
                break;

            case R.id.rule:
                Intent service = new Intent(this, ChoseRuleActivity.class);
                startActivity(service);

                break;
            case R.id.rule3:
                Intent service1 = new Intent(this, PrivacyPolicyActivity.class);
                startActivity(service1);

                break;
            case R.id.xieyi1:
                Intent ininent = new Intent(this, Shezhi_guanyu_wangyeActivity.class);
                ininent.putExtra("url",
                        "https://wx.app.example/v2/web/yxz-web/#/biz/appService/doctorServiceAgreement");
                startActivity(ininent);

                break;
            case R.id.tv_login_switch_yzm: {

                // Switches to the password layout. typeLogin 1 makes login() send the password
                // fields, and the typed phone is copied across with the cursor placed at its end.
                typeLogin = 1;
                phone_et.setText(phone_et1.getText().toString());
                phone_et.setSelection(phone_et.getText().toString().length());
                hide(1);
            }
            break;
            case R.id.tv_login_switch_mm: {

                // Reverse switch: typeLogin 0 makes login() send the phone_et1 and yanzheng_et
                // fields.
                typeLogin = 0;
                phone_et1.setText(phone_et.getText().toString());
                phone_et1.setSelection(phone_et1.getText().toString().length());
                hide(0);
            }
            break;
            case R.id.tv_login_register_yzm: {//注册

                // Started for a result, so the mobile number returned under REQUEST_REGISTER is
                // filled into both phone fields.
                Intent intent1 = new Intent(this, DocRegisterActivity.class);
                String phone = phone_et1.getText().toString().trim();
                intent1.putExtra("phone", phone);
                startActivityForResult(intent1, REQUEST_REGISTER);
            }
            break;
            case R.id.tv_login_register_mm: {//注册

                // Started without a result, so a completed registration from here fills nothing
                // back in.
                Intent intent1 = new Intent(this, DocRegisterActivity.class);
                String phone = phone_et.getText().toString().trim();
                intent1.putExtra("phone", phone);
                startActivity(intent1);
            }
            break;
        }
    }

    /**
     * 0 selects the SMS-code fields in login() and any other value selects the password fields,
     * whichever button was pressed; it starts at 0.
     */
    private int typeLogin = 0;

    private void login() {
        // ucode is recomputed on every call and sent as uniquecode. The request also carries the
        // push registration id, a fixed device string and device details from CommonUtil, and its
        // result comes back through this activity's IThirdLoginView methods.
        ucode = NetWorkUtils.getNewMac(this);
        Map<String, String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        // For example, typeLogin 1 sends type password with the trimmed phone_et and pass_et text;
        // 0 sends type smscode with phone_et1 and yanzheng_et.
        if (typeLogin == 0) {
            map.put("type", "smscode");
            map.put("mobile", phone_et1.getText().toString().trim());
            map.put("smscode", yanzheng_et.getText().toString().trim());
        } else {
            map.put("type", "password");
            map.put("mobile", phone_et.getText().toString().trim());
            map.put("password", pass_et.getText().toString().trim());
        }
        map.put("registerId", JPushInterface.getRegistrationID(getApplicationContext()));
        map.put("uniquecode", ucode);
        map.put("device", "android");
        map.put("deviceName", CommonUtil.getDeviceName());
        map.put("modelName", CommonUtil.getModelName());
        map.put("systemName", CommonUtil.getSystemVersion());
        presenter.login(this, map);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Mlog.e("ThirdLoginActivity========onNewIntent");
        customMessage = (CustomMessage) intent.getSerializableExtra("customMessage");
    }

    @Override
    public void initActivity() {
        rxPermissions = new RxPermissions(this);
        countDownButton02.setRefreshColor(Color.parseColor("#9D2A32"));
        countDownButton02.setAuto(false);

        if (!user_headimg.equals("") && !nickname.equals("") && !openId.equals("")) {
            zlogin.setVisibility(View.GONE);
            tips.setVisibility(View.VISIBLE);
            Glide.with(this).load(user_headimg).into(img);
            username.setText(nickname);
        } else {
            zlogin.setVisibility(View.GONE);
            tips.setVisibility(View.GONE);
        }
        // Every edit of phone_et1 swaps the placeholder and the countdown button.
        phone_et1.addTextChangedListener(textWatcher);
        rid = JPushInterface.getRegistrationID(getApplicationContext());
        Mlog.e("rid======。" + rid);
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                login_bt.setSelected(isChecked);
                login_bt1.setSelected(isChecked);
            }
        });

        // Kept until onLoginSuccess forwards it to DoctorActivity; onNewIntent can replace it.
        customMessage = (CustomMessage) getIntent().getSerializableExtra("customMessage");

    }

    @Override
    protected void onDestroy() {
        // The dialog is hidden here so it does not outlive the activity when the screen closes
        // mid-request.
        super.onDestroy();
        hideLoadingDialog();
    }

    @Override
    public void sendMsgSucceed(String message) {//发送验证码成功
        // The countdown starts only after the presenter reports a successful send, so a failed
        // request never locks the button.
        countDownButton02.start();
        countDownButton02.setTextColor(Color.parseColor("#202020"));
        Tip.tiplong(this, message);
    }

    @Override
    public void sendMsgFail(String message) {//发送验证码失败
        // Stopping the countdown lets the user request a code again right away.
        countDownButton02.stop();
        Tip.tipshort(this, message, true);
    }

    private CustomMessage customMessage;

    @Override
    public void onLoginSuccess(final UserInfoEntity userInfoEntity) {

        // Stores uType, opens DoctorActivity with customMessage and detail 2, broadcasts
        // newUserLogin and records the sign-in. The event's type attribute is SMS or password by
        // typeLogin, overwritten with WeChat whenever openId is set. The bare getUid call discards
        // its value.
        hideLoadingDialog();
        userInfoEntity.getUid();
        SpUtil.put(this, "uType", userInfoEntity.getUType());
        Intent intent = new Intent(this, DoctorActivity.class);
        intent.putExtra("customMessage", customMessage);
        intent.putExtra("detail", 2);
        startActivity(intent);

        sendBroadcast(new Intent("newUserLogin"));
        MobclickAgent.onProfileSignIn(userInfoEntity.getUid() + "");
        if (typeLogin == 0) {
            map.put("type", "验证码登录");
        } else {
            map.put("type", "密码登录");
        }
        if (!MyStringUtils.isEmptyString(openId)) {
            MobclickAgent.onEvent(this, "v500_wx_login_bind");
            map.put("type", "微信登录");
        }
        MobclickAgent.onEvent(this, "v500_login", map);
        finish();
    }

    /**
     * 0 shows the code-login block and hides the password line; any other value does the reverse.
     * The callers set typeLogin to the same value first, so layout and request type agree.
     */
    public void hide(int thid) {

        if (thid == 0) {//验证码登录
            mcode_login.setVisibility(View.VISIBLE);
            mmline.setVisibility(View.GONE);

        } else {
            mcode_login.setVisibility(View.GONE);
            mmline.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onBindAccountSuccess(UserInfoEntity userInfoEntity) {
        userInfoEntity.getUid();
        SpUtil.put(this, "uType", userInfoEntity.getUType());
        Intent intent = new Intent(this, DoctorActivity.class);
        intent.putExtra("detail", -1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        sendBroadcast(new Intent("newUserLogin"));
        finish();
    }

    @Override
    public void toBindWeiXin(String openId, String nickname, String imgs) {
        this.openId = openId;
        this.nickname = nickname;
        this.user_headimg = imgs;
        tips.setVisibility(View.VISIBLE);
        Glide.with(this).load(imgs).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.gender_boy).into(img);
        username.setText(nickname);
        zlogin.setVisibility(View.GONE);
        thirdPartySection.setVisibility(View.GONE);
        thid_title.setText("微信快捷登录");
        login_zhuce.setVisibility(View.GONE);

    }//微信获取到openid成功

    @Override
    public void toRigister() {
        Tip.tipshort(getApplicationContext(), "该手机号未注册,请先注册!");
        if (!MyStringUtils.isEmptyString(openId)) {
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("openid", openId);
            intent.putExtra("nickname", nickname);
            intent.putExtra("imgs", user_headimg);
            intent.putExtra("mphone", phone_et1.getText().toString().trim());
            startActivity(intent);
        }
    }
    @Override
    public void loginSuccess(final UserEntity userInfoEntity) {
        hideLoadingDialog();
        SpUtil.put(this, "token", userInfoEntity.getToken());

    }

    @Override
    public void loginfaild(String errorMsg) {
        hideLoadingDialog();
        Tip.tipshort(this, "" + errorMsg);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.avtivity_third_login;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Exactly 11 characters reveals the countdown button; any other length, including 0, shows the
     * placeholder.
     */
    private TextWatcher textWatcher = new TextWatcher() {//获取验证码按钮
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.toString().length() == 11) {
                get_yanzhengma1.setVisibility(View.GONE);
                countDownButton02.setVisibility(View.VISIBLE);
            } else {
                countDownButton02.setVisibility(View.GONE);
                get_yanzhengma1.setVisibility(View.VISIBLE);
                get_yanzhengma1.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Encrypts the identifier from NetWorkUtils.getNewMac with AESOperator, using the key and IV
     * strings below; any exception is printed and the empty string is returned.
     */
    public String getCode() {
        String value = "";
        try {
            String androidid = NetWorkUtils.getNewMac(this);
            AESOperator aesOperator = AESOperator.getInstance();
            String pass = "YOUR_AES_KEY_HEX";
            String secretString = "YOUR_AES_IV_HEX_";
            value = aesOperator.encrypt(androidid, pass, secretString);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == ZHUCE) {
                phone_et.setText(data.getStringExtra("mobile"));
                pass_et.setText(data.getStringExtra("password"));
            } else if (requestCode == WANGJIMIMA) {
                phone_et.setText(data.getStringExtra("utel"));
                phone_et1.setText(data.getStringExtra("utel"));
                phone_et.setSelection(phone_et.getText().toString().length());
            } else if (requestCode == REQUEST_REGISTER) {
                phone_et.setText(data.getStringExtra("mobile"));
                phone_et1.setText(data.getStringExtra("mobile"));
                phone_et.setSelection(phone_et.getText().toString().length());
                phone_et1.setSelection(phone_et1.getText().toString().length());
            }
        }
    }

    /**
     * Caches the JMessage username and avatar path before logging out; when there is no current
     * user it only logs.
     */
    public void Logout() {
        UserInfo myInfo = JMessageClient.getMyInfo();
        if (myInfo != null) {
            SharePreferenceManager.setCachedUsername(myInfo.getUserName());
            if (myInfo.getAvatarFile() != null) {
                SharePreferenceManager.setCachedAvatarPath(myInfo.getAvatarFile().getAbsolutePath());
            }
            JMessageClient.logout();
        } else {

            Mlog.e("极光推出", "退出失败");
        }
    }

    public void cancelNotification() {//清除通知栏
        // Cancels every notification this app has posted.
        NotificationManager manager = (NotificationManager)
                getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    /**
     * Logs into JMessage only when JGApplication.registerOrLogin is odd, for example 1 or 3. On
     * success it caches the password and saves a UserEntry for this username and app key if none
     * exists; on failure it logs out and clears notifications.
     */
    public void JgLogin(String str5Uid) {
        if (JGApplication.registerOrLogin % 2 == 1) {

            JMessageClient.login(str5Uid, "<JMESSAGE_PASSWORD>", new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    if (responseCode == 0) {

                        SharePreferenceManager.setCachedPsw("<JMESSAGE_PASSWORD>");
                        String str6MyUserName = JMessageClient.getMyInfo().getUserName();
                        String str6appKey = App.APPKEYSELF;
                        try {
                            UserEntry user = UserEntry.getUser(str6MyUserName, str6appKey);
                            if (null == user) {
                                new UserEntry(str6MyUserName, str6appKey).save();
                            }
                        } catch (Exception e) {

                            Mlog.e("===============", e.getMessage().toString());
                        }

                    } else {
                        Mlog.e("登录失败===>" + responseMessage);
                        Logout();
                        cancelNotification();
                    }
                }
            });
        }
    }

    /**
     * Deletes every row through PatientSqliteService and blanks the patientlist preference; called
     * before every login attempt.
     */
    public void pullPatientList() {//清除患者


        new PatientSqliteService(this).deleteAll();

        SpUtil.put(getApplicationContext(),"patientlist","");


    }
    /**
     * Overload for a plain launch, with no kick-out flag and an empty description.
     */
    public static void start(Context context) {
        start(context, false, "");
    }

    /**
     * SINGLE_TOP together with CLEAR_TOP means an existing instance in the task has the activities
     * above it cleared and receives the intent in onNewIntent, instead of a second login screen
     * opening.
     */
    public static void start(Context context, boolean kickOut, String kickOutDesc) {
        Intent intent = new Intent(context, ThirdLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KICK_OUT, kickOut);
        intent.putExtra(KICK_OUT_DESC, kickOutDesc);
        context.startActivity(intent);
    }
    private static final String KICK_OUT = "KICK_OUT";
    private static final String KICK_OUT_DESC = "KICK_OUT_DESC";
    /**
     * Starts the NIM UI-kit login, then caches the account and saves the login info right away
     * without waiting for the callback. onSuccess repeats both steps, while onFailed and
     * onException only log.
     */
    public void nimLogin(final LoginInfo loginInfo) {

        RequestCallback callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Mlog.e("onSuccess");
                NimCache.setAccount(loginInfo.getAccount());
                saveLoginInfo(loginInfo);
            }

            @Override
            public void onFailed(int code) {
                Mlog.e("onFailed====" + code);
            }

            @Override
            public void onException(Throwable exception) {
                Mlog.e("onException====" + exception.getMessage());
            }
        };
        NimUIKit.login(loginInfo, callback);
        NimCache.setAccount(loginInfo.getAccount());
        saveLoginInfo(loginInfo);

    }
    /**
     * Persists the credentials through Preferences; it is called both right after NimUIKit.login
     * and again in onSuccess.
     */
    private void saveLoginInfo(final LoginInfo loginInfo) {
        Preferences.saveLoginInfo(loginInfo);
    }

}

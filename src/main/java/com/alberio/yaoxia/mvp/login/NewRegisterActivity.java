/*
 * Runs a registration screen that collects name, sex, practice region, institution, phone number
 * and SMS code, then passes them as a parameter map to the presenter. initActivity binds the
 * layout and routes clicks to onClick, which opens the sex and region pickers, the institution
 * search screen and the agreement pages, sends SMS codes, or calls register(). Picking a region
 * stores province, city and county codes; the institution search needs all three and returns its
 * choice through onActivityResult, which caches it by city code in saveMap. Presenter callbacks
 * drive the code button and, after a successful registration, return the phone number to the
 * caller through setResult.
 */
package com.alberio.yaoxia.mvp.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityNewRegisterBinding;
import com.alberio.yaoxia.entity.HospitalEntity;
import com.alberio.yaoxia.entity.JsonBean;
import com.alberio.yaoxia.mvp.H5.ChoseRuleActivity;
import com.alberio.yaoxia.mvp.H5.PrivacyPolicyActivity;
import com.alberio.yaoxia.mvp.chat.pickerimage.utils.StringUtil;
import com.alberio.yaoxia.mvp.doctor_mine.Shezhi_guanyu_wangyeActivity;
import com.alberio.yaoxia.mvp.login.presenter.NewRegisterPresenter;
import com.alberio.yaoxia.mvp.login.view.INewRegisterView;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.ActionSheetDialog;
import com.alberio.yaoxia.widget.dialog.PccDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewRegisterActivity extends BaseActivity<INewRegisterView, NewRegisterPresenter> implements INewRegisterView, View.OnClickListener {
    private ActivityNewRegisterBinding mBind;
    /**
     * Request code for the institution search; onActivityResult acts only on results that carry
     * this code.
     */
    private static final int REQUEST_HOSPITAL = 1001;
    /**
     * Hold the codes from PccDialog, not the display names: city is sent to the institution search
     * as cityCode, and county goes into the registration map as districtCode.
     */
    private String province, city, county;
    /**
     * Stays null until an institution is picked or restored from saveMap; register() stops while
     * it is null.
     */
    private HospitalEntity hospital;
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private PccDialog pccDialog;
    /**
     * Never holds more than one entry, because onActivityResult clears it before each put; the key
     * is the city code in effect when the institution was chosen.
     */
    private Map<String, HospitalEntity> saveMap = new HashMap<>();

    @Override
    public NewRegisterPresenter initPresenter() {
        return new NewRegisterPresenter(this);
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // The second code button is started only in sendMsgSuccess and stopped in sendMsgFail.
        mBind.getVerifyCodeUn.setAuto(false);
        mBind.getVerifyCodeUn.setRefreshColor(Color.parseColor("#9D2A32"));
        mBind.llRegisterSex.setOnClickListener(this);
        mBind.llRegisterRegion.setOnClickListener(this);
        mBind.llRegisterMechanism.setOnClickListener(this);
        mBind.xieyi1.setOnClickListener(this);//注册的用户协议
        mBind.rule.setOnClickListener(this);
        mBind.rule3.setOnClickListener(this);
        mBind.btRegister.setOnClickListener(this);
        mBind.llRegisterMechanism.setOnClickListener(this);
        mBind.getVerifyCode.setOnClickListener(this);
        mBind.getVerifyCodeUn.setOnClickListener(this);
        // The watcher switches between the two code buttons as the phone text changes length.
        mBind.etRegisterPhone.addTextChangedListener(textWatcher);
        mBind.agreeCb.setOnClickListener(this);
        mBind.agreeCb1.setOnClickListener(this);
        //手机号填充
        String phone = getIntent().getStringExtra("phone");
        mBind.etRegisterPhone.setText(phone);

        // register() checks the button's selected state rather than the checkbox, so this listener
        // is what keeps the two in step.
        mBind.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBind.btRegister.setSelected(isChecked);
            }
        });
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
    public int getLayoutResID() {
        return R.layout.activity_new_register;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both labels flip the checkbox, and the listener above then updates the register
            // button.
            case R.id.agree_cb:
            case R.id.agree_cb1:
                mBind.cbAgree.setChecked(!mBind.cbAgree.isChecked());
                break;
            case R.id.bt_register:
                register();
                break;
            // This button only validates the number and swaps in the second button; the code is
            // sent only from get_verify_code_un. The analytics event is logged even when the
            // length check fails, but not when the field is empty.
            case R.id.get_verify_code:
                if (MyStringUtils.isEmptyString(mBind.etRegisterPhone.getText().toString())) {
                    Tip.tipshort(this, "请输入手机号");
                    return;
                }
                if (mBind.etRegisterPhone.getText().toString().trim().length() != 11) {
                    Tip.tipshort(this, "请输入正确的手机号");
                } else {
                    mBind.getVerifyCode.setVisibility(View.GONE);
                    mBind.getVerifyCodeUn.setVisibility(View.VISIBLE);
                }
                MobclickAgent.onEvent(this, "v500_send_smscode_click");
                break;
            // Sends the trimmed number with the fixed argument "10" and logs the same event as
            // above, but only after the length check passes.
            case R.id.get_verify_code_un:
                Mlog.i("sendMsg");
                if (mBind.etRegisterPhone.getText().toString().trim().length() != 11) {
                    Tip.tipshort(this, "请输入正确的手机号");
                } else {
                    presenter.sendMsg(mBind.etRegisterPhone.getText().toString().trim(), "10");
                    MobclickAgent.onEvent(this, "v500_send_smscode_click");
                }
                break;
            // All three region codes must be set, although only the city code is passed to the
            // search screen.
            case R.id.ll_register_mechanism:
                if (StringUtil.isEmpty(province) || StringUtil.isEmpty(city) || StringUtil.isEmpty(county)) {
                    Tip.tipshort(this, "请选择您所执业的区域");
                    return;
                }
                Intent intent1 = new Intent(this, SearchMechanismActivity.class);
                intent1.putExtra("cityCode", city);
                startActivityForResult(intent1, REQUEST_HOSPITAL);
                break;
            case R.id.ll_register_region:
                //选择地区
                showPccDialog();
                break;
            case R.id.ll_register_sex:
                //选择性别
                selectSex();
                break;
            case R.id.rule:
                startActivity(new Intent(this, ChoseRuleActivity.class));
                break;
            case R.id.rule3:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.xieyi1:
                String str = "https://web.example/v2/web/app-web/#/biz/appService/doctorServiceAgreement";
                Intent intent = new Intent(this, Shezhi_guanyu_wangyeActivity.class);
                intent.putExtra("url", str);
                startActivity(intent);
                break;
        }
    }

    //注册
    private void register() {
        // Checks run in a fixed order and stop at the first failure, so the user sees one message
        // at a time. The agreement check comes first and shakes the agreement view.
        if(!mBind.btRegister.isSelected()){
            Tip.tipshort(this, "请同意协议");
            Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake); //加载动画资源文件
            mBind.agreement.startAnimation(shake); //给组件播放动画效果
            return;
        }

        if (StringUtil.isEmpty(mBind.etRegisterName.getText().toString().trim())) {
            Tip.tipshort(this, "请输入您的真实姓名");
            return;
        }

        if (StringUtil.isEmpty(mBind.tvRegisterSex.getText().toString().trim())) {
            Tip.tipshort(this, "请选择您的性别");
            return;
        }

        if (StringUtil.isEmpty(mBind.tvRegisterRegion.getText().toString().trim())) {
            Tip.tipshort(this, "请选择您所执业的地区");
            return;
        }

        // The region text alone is not enough: an institution must also be chosen for the current
        // city.
        if (hospital == null) {
            Tip.tipshort(this, "请选择您所执业的机构名称");
            return;
        }

        if (StringUtil.isEmpty(mBind.etRegisterPhone.getText().toString().trim())) {
            Tip.tipshort(this, "请输入您的手机号");
            return;
        }

        if (StringUtil.isEmpty(mBind.etRegisterCode.getText().toString().trim())) {
            Tip.tipshort(this, "请输入您的验证码");
            return;
        }

        // Gender maps "男" to "1" and any other text to "2"; the picker only sets "男" or "女", so
        // "女" gives "2". Only the institution name is sent, and sn is always "0".
        Map<String, String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        map.put("mobile", mBind.etRegisterPhone.getText().toString().trim());
        map.put("code", mBind.etRegisterCode.getText().toString().trim());
        map.put("sn", "0");
        map.put("name", mBind.etRegisterName.getText().toString().trim());
        map.put("gender", "男".equals(mBind.tvRegisterSex.getText().toString()) ? "1" : "2");
        map.put("hospital", hospital.getName());
        map.put("districtCode", county);
        presenter.register(map);
    }

    //选择性别
    private void selectSex() {
        // The chosen item is written to tvRegisterSex, and register() reads it back from there.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem("男", ActionSheetDialog.SheetItemColor.Black,
                (which) -> mBind.tvRegisterSex.setText("男")).addSheetItem("女",
                ActionSheetDialog.SheetItemColor.Black,
                (which) -> mBind.tvRegisterSex.setText("女")).show();
    }

    //选择地区
    private void showPccDialog() {
        // Dismisses a dialog that is still showing before a new one replaces the reference.
        if (pccDialog != null && pccDialog.isShowing()) {
            pccDialog.dismiss();
        }
        pccDialog = new PccDialog(this);
        pccDialog.setOnPccClickListener((pStr, pCode, cStr, cCode, dStr, dCode) -> {
            // Shown as "province,city,district"; register() only checks that this text is not
            // empty.
            mBind.tvRegisterRegion.setText(pStr + "," + cStr + "," + dStr);
            province = pCode;
            city = cCode;
            county = dCode;
            // Restores the institution only when the new city matches the cached key. For example,
            // choosing city A and institution H, then city B, clears the field; switching back to
            // A restores H.
            hospital = saveMap.get(city);
            if (hospital != null) {
                mBind.tvRegisterMechanism.setText(hospital.getName());
            } else {
                mBind.tvRegisterMechanism.setText("");
            }
        });
        pccDialog.show();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This counts the raw text, while the click handlers check the trimmed length.
            if (s.toString().length() == 11) {
                mBind.getVerifyCode.setVisibility(View.GONE);
                mBind.getVerifyCodeUn.setVisibility(View.VISIBLE);
            } else {
                mBind.getVerifyCodeUn.setVisibility(View.GONE);
                mBind.getVerifyCode.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or one that returns no data, keeps the previous institution.
        if (resultCode == RESULT_OK && requestCode == REQUEST_HOSPITAL && data != null) {
            hospital = (HospitalEntity) data.getSerializableExtra("hospital");
            // Clearing first means the cache keeps only the latest manual choice, keyed by the
            // current city code.
            saveMap.clear();//清除缓存，最新来自手动用户选择
            saveMap.put(city, hospital);//缓存用户手动选择的机构
            mBind.tvRegisterMechanism.setText(hospital.getName());
        }
    }

    //**************************************************业务关联方法***************************************************

    //发送短信验证码
    @Override
    public void sendMsgSuccess() {
        // Starts the second code button and changes its text color once the presenter reports the
        // SMS was sent.
        mBind.getVerifyCodeUn.start();
        mBind.getVerifyCodeUn.setTextColor(Color.parseColor("#202020"));
        Tip.tipshort(this, "发送短信验证码成功");
    }

    @Override
    public void sendMsgFail(String msg) {
        // Stops the second code button and shows the server message in a toast.
        mBind.getVerifyCodeUn.stop();
        Tip.tipshort(this, msg, true);
    }

    @Override
    public void registerSuccess() {
        Tip.tipshort(this, "注册成功");
        // Reuses the launching intent, so the caller gets its original extras back plus the
        // trimmed mobile number.
        Intent intent = getIntent();
        intent.putExtra("mobile", mBind.etRegisterPhone.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

}

package com.alberio.yaoxia.mvp.kaifang;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.IngredientsAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.PackOptView;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.GiveInquiryQuizDialog;
import com.alberio.yaoxia.widget.dialog.ProviderAlertDialog;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    @ViewInject(R.id.patage)
    EditText patage;

    @ViewInject(R.id.generder)
    EditText generder;

    @ViewInject(R.id.parient_tel)
    EditText parient_tel;

    @ViewInject(R.id.parent_name)
    EditText parent_name;

    @ViewInject(R.id.pv_pack_qty_a_dose_616)
    PackOptView pv_pack_qty_a_dose_616;
    //单次取药剂量
    @ViewInject(R.id.pv_take_qty_a_time_616)
    PackOptView pv_take_qty_a_time_616;
    //每日服用次数
    @ViewInject(R.id.pv_take_time_a_day_616)
    PackOptView pv_take_time_a_day_616;
    @ViewInject(R.id.pv_take_dose_a_day_616)
    PackOptView pv_take_dose_a_day_616;

    @ViewInject(R.id.et_moon_age)
    private EditText et_moon_age;

    @ViewInject(R.id.ll_moon_age)
    private LinearLayout ll_moon_age;


    @ViewInject(R.id.chufang_num)
    EditText chufang_num;

    @ViewInject(R.id.j_num)
    EditText j_num;

    @ViewInject(R.id.day_num)
    EditText mday_num;

    @ViewInject(R.id.day_count_num)
    EditText mday_count_num;

    @ViewInject(R.id.day_num2)
    TextView mday_num2;

    @ViewInject(R.id.manufacturers)
    TextView manufacturers;

    @ViewInject(R.id.obe_et)
    TextView obe_et;

    @ViewInject(R.id.is_meshine)
    BrandTextView mis_meshine;

    @ViewInject(R.id.p_img)
    CircleImageView p_img;

    @ViewInject(R.id.total_weight)
    TextView total_weight;

    @ViewInject(R.id.tv_provider_suspend)
    TextView tv_provider_suspend;


    UserInfoEntity entity;
    IncrPatient patientEntity;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();

    @ViewInject(R.id.total_weight2)
    TextView total_weight2;

    @ViewInject(R.id.et_expected_day)
    EditText et_expected_day;

    @ViewInject(R.id.activity_dianzi)
    View root;

    int uid = 0;
    int pgen = 0;

    int protypeid = 0;
    String pharmacy = "";

    int pharmacy_id = 0;
    private String preMethod = "内服";
    private int fe = 0;
    /**
     * A value of 1 turns on std_factor dose conversion and the matching hint.
     */
    private int auto_convert;

    SelfDialog selfDialog2;
    PatientSqliteService sqlservice;

    @ViewInject(R.id.pre_line)
    RelativeLayout mpre_line;

    ChufangItemAdapter adapter;

    @ViewInject(R.id.manufacturers2)
    BrandTextView manufacturers2;

    //问诊

    @ViewInject(R.id.tv_give_num)
    private TextView tv_give_num;

    @ViewInject(R.id.chufang_ismachining)
    TextView chufang_ismachining;

    @ViewInject(R.id.tv_rp_replace)
    TextView tv_rp_replace;

    @ViewInject(R.id.tv_klj_hint)
    TextView tv_klj_hint;

    @ViewInject(R.id.rlv_obe)
    RecyclerView rlv_obe;

    RpInfo.SubRpsBean rps;


    /**
     * 根据输入药品数量，计算处方总重量
     *
     * @param entity
     */
    private void setCout(RpInfo.SubRpsBean entity) {
        if (entity == null) {
            return;
        }
        //每许对应克数
        BigDecimal weight = new BigDecimal(0);
        BigDecimal totalPrice = new BigDecimal(0);
        for (int i = 0; i < entity.getDrugs().size(); i++) {
            RpInfo.SubRpsBean.DrugsBean drugsBean = entity.getDrugs().get(i);
            BigDecimal price = drugsBean.getPrice();
            BigDecimal dose = drugsBean.getDose();
            BigDecimal unit_weight = drugsBean.getUnit_weight();
            RpInfo.SubRpsBean.DrugsBean.TagsBean tags = drugsBean.getTags();
            if (tags != null && !MyStringUtils.isEmptyString(tags.getStd()) && auto_convert == 1) {
                BigDecimal std_factor = drugsBean.getTags().getStd_factor();
                if (std_factor != null && std_factor.compareTo(new BigDecimal(0)) > 0) {
                    // With conversion on, the dose becomes std_factor × dose, rounded up to 2
                    // places. For example, 1.5 × 3.333 = 4.9995 becomes 5.00.
                    dose = std_factor.multiply(dose).setScale(2, BigDecimal.ROUND_UP);
                }

            }
            // The check runs after conversion. Zero or null doses add nothing, but they are still
            // counted in the drug total shown below.
            if (dose == null || dose.compareTo(BigDecimal.ZERO) == 0) {
                continue;
            }
            // compareTo ignores scale, so a unit weight of 1 or 1.00 adds the dose itself as
            // grams.
            if (
                    (unit_weight == null ? new BigDecimal(0) : unit_weight).compareTo(new BigDecimal(1)) == 0
            ) {
                weight = weight.add(dose);
            } else {
                weight = weight.add(unit_weight.multiply(dose));
            }
            // The price total is summed only when fe is 0.
            if (fe == 0 && price != null)
                totalPrice = totalPrice.add(price.multiply(dose));
        }
        // The total is the per-dose weight times the dose count, rounded half-up to 2 places. For
        // example, 120.5 g × 7 = 843.50.
        BigDecimal fuyao = weight.multiply(new BigDecimal(entity.getNum())).setScale(2, BigDecimal.ROUND_HALF_UP);
        total_weight.setText("共" + entity.getDrugs().size() + "味药 每剂" + weight.setScale(2, BigDecimal.ROUND_HALF_UP) + "克");
        total_weight2.setText(fuyao + "克");


    }

    public void setPrice(RpInfo.SubRpsBean entity, Boolean iskl) {
        if (iskl) {
            setklCout(entity);
        } else {
            setCout(entity);
        }

    }

    public void setPrivider(RpInfo.SubRpsBean entity) {
        chufang_ismachining.setText(entity.getProctype_name());
        String pharmacyName = entity.getProvider_name();
        manufacturers.setText("(" + pharmacyName + ")");
        manufacturers2.setText(pharmacyName);

        // Visibility follows the current rps, while the text comes from the passed entity, so rps
        // must be non-null here.
        if (!MyStringUtils.isEmptyString(rps.getProctype_name())) {
            mis_meshine.setVisibility(View.VISIBLE);
            mis_meshine.setText(entity.getProctype_name());
        } else {
            mis_meshine.setVisibility(View.GONE);
        }
        // These ids overwrite any ids restored from the patient history.
        pharmacy_id = entity.getProvider_id();
        protypeid = entity.getProctype_id();
        Glide.with(this)
                .load(entity.getLogo_img())
                .dontAnimate()
                .error(R.drawable.detail_default)
                .centerCrop()
                .into(p_img);

        if (!MyStringUtils.isEmptyString(entity.getSpecialRemark())) {
            tv_provider_suspend.setVisibility(View.VISIBLE);
            tv_provider_suspend.setText(entity.getSpecialRemark());
        } else {
            tv_provider_suspend.setVisibility(View.GONE);
        }

    }

    public void setItme(RpInfo.SubRpsBean entity) {
        // entity.getDrugs() must be non-null here.
        if (entity.getDrugs().size() > 0) {
            mpre_line.setVisibility(View.VISIBLE);
        } else {
            mpre_line.setVisibility(View.GONE);
        }
        setPrivider(entity);
        if (adapter != null) {
            Mlog.e("drugs=====>" + entity.getDrugs().size());
            adapter.setData(entity.getDrugs(), pharmacy);
        }
        method(preMethod);
        boolean hasIsyp = false;
        boolean hasStd = false;
        // Both flags scan rps, not the passed entity.
        if (rps != null && rps.getDrugs() != null && rps.getDrugs().size() > 0) {

            for (RpInfo.SubRpsBean.DrugsBean drugsBean : rps.getDrugs()) {
                if (drugsBean.getIsqy() == 1) {
                    hasIsyp = true;
                }
                if (drugsBean.getTags() != null && !MyStringUtils.isEmptyString(drugsBean.getTags().getStd())) {
                    hasStd = true;
                }
            }
        }
        if (hasIsyp) {
            tv_rp_replace.setVisibility(View.VISIBLE);
        } else {
            tv_rp_replace.setVisibility(View.GONE);
        }

        // The hint uses the same condition that turns on conversion in setCout.
        if (hasStd && auto_convert == 1) {
            tv_klj_hint.setVisibility(View.VISIBLE);
        } else {
            tv_klj_hint.setVisibility(View.GONE);
        }
    }

    private void clearFoorcus() {
        // The keyboard is hidden first, then every input that may hold focus is cleared.
        KeyboardUtils.hideKeyboard(this, root);
        if (chufang_num.hasFocus()) chufang_num.clearFocus();
        if (mday_num2.hasFocus()) mday_num2.clearFocus();
        if (j_num.hasFocus()) j_num.clearFocus();
        if (mday_num.hasFocus()) mday_num.clearFocus();
        if (mday_count_num.hasFocus()) mday_count_num.clearFocus();
        if (et_expected_day.hasFocus()) et_expected_day.clearFocus();

        pv_pack_qty_a_dose_616.clearFocus();

        pv_take_dose_a_day_616.clearFocus();
        pv_take_time_a_day_616.clearFocus();
        pv_take_qty_a_time_616.clearFocus();

    }



    private void setHistoryUserInfo() {
        if (MyStringUtils.isEmptyString(parient_tel.getText().toString())) {
            return;
        }

        // The local lookup runs only for an 11-character number entered while the field has focus.
        if (parient_tel.getText().toString().length() != 11) {
            return;
        }
        if (!isHasFocus) {
            return;
        }
        String phone = parient_tel.getText().toString();
        IncrPatient patientEntity = sqlservice.queryPatientByMobile(phone);
        if (patientEntity == null) {
            return;
        }
        this.patientEntity = patientEntity;
        parent_name.setText(patientEntity.getName());
        setAgeMoonAge(patientEntity.getAge() + "", patientEntity.getMoonsAge() + "");
        generder.setText(patientEntity.getSex());
        pgen = patientEntity.getGender();

        // Ids from entity win only when both are non-zero. If entity exists but either id is zero,
        // the current ids are kept and the patient's stored ids are not used.
        if (entity != null) {
            if (entity.getProctypeId() != 0 && entity.getProviderId() != 0) {
                protypeid = entity.getProctypeId();
                pharmacy_id = entity.getProviderId();
            }
        } else {
            pharmacy_id = patientEntity.getProvider_id();
            protypeid = patientEntity.getProctype_id();
        }
        Mlog.e("protypid====>" + protypeid);
        process(true);
    }


    private long parseTime(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // If parsing fails, the calendar keeps the current time, so the caller gets "now".
            calendar.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Mlog.e("对应的毫秒：" + calendar.getTimeInMillis());
        return calendar.getTimeInMillis();
    }

    private boolean isAlert;

    private ProviderAlertDialog providerAlertDialog;

    private void showProviderAlertDialog() {
        Mlog.e("来了几次呢");
        if (selfDialog2 != null && selfDialog2.isShowing()) {
            return;
        }
        if (rps == null) {
            return;
        }
        if (!rps.isAlertMsg()) {
            return;
        }
        if (TextUtils.isEmpty(rps.getAlertMsg())) {
            return;
        }
        // The begin time is inclusive and the end time is exclusive. A blank bound leaves that
        // side of the window open.
        if (!TextUtils.isEmpty(rps.getAlertMsgBeginTime())) {
            if (System.currentTimeMillis() < parseTime(rps.getAlertMsgBeginTime())) {
                return;
            }
        }

        if (!TextUtils.isEmpty(rps.getAlertMsgEndTime())) {
            if (System.currentTimeMillis() >= parseTime(rps.getAlertMsgEndTime())) {
                return;
            }
        }

        // A dismissal is stored per provider together with the message create time. A message with
        // a new create time is shown again.
        String alertMsgKnow = SpUtil.getProviderAlertMsgKnown(this, rps.getProvider_id());
        if (!TextUtils.isEmpty(alertMsgKnow)) {
            if (alertMsgKnow.equals(rps.getAlertMsgCreateTime())) {
                return;
            }
        }
        // Once a dialog has been created, a later call is skipped while it is showing. It is also
        // skipped once after selfDialog2 is cleared. The first remaining call only sets isAlert,
        // so the dialog shows again from the next call on.
        if (providerAlertDialog != null) {
            //第二次进入展示
            if (providerAlertDialog.isShowing()) {
                return;
            }
            if (selfDialog2 != null) {
                selfDialog2 = null;
                return;
            }
            if (!isAlert) {
                isAlert = true;
                return;
            }
        }

        providerAlertDialog = new ProviderAlertDialog(this, rps.getAlertMsg(), rps.getAlertMsgCreateTime(), rps.getProvider_id());
        providerAlertDialog.show();
    }

    private void setAgeMoonAge(String age, String moonAge) {
        int ageInt;
        int monthAgeInt;
        try {
            ageInt = Integer.parseInt(age);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ageInt = 0;
        }
        try {
            monthAgeInt = Integer.parseInt(moonAge);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            monthAgeInt = 0;
        }
        // An unparsable age counts as 0, so the month-age row is shown for it as well.
        if (ageInt < 3) {
            ll_moon_age.setVisibility(View.VISIBLE);
        } else {
            ll_moon_age.setVisibility(View.GONE);
        }
        patage.setText("" + age);
        // A month age of 0 or an unparsable one leaves the field empty. The age field shows the
        // raw string.
        et_moon_age.setText(monthAgeInt == 0 ? "" : moonAge);
        patage.setSelection(patage.getText().toString().length());
        et_moon_age.setSelection(et_moon_age.getText().toString().length());

    }

    private GiveInquiryQuizDialog quizDialog;
    private int giveQaNum = 0;

    private void showQuizDialog() {

        quizDialog = new GiveInquiryQuizDialog(this);
        quizDialog.setNumStr("" + giveQaNum);
        quizDialog.setZero(true);
        quizDialog.setGiveInquiryQuizListener(value -> {
            // Values above 10 are rejected and the dialog stays open.
            if (value > 10) {
                Tip.tipshort(this, "赠送提问不能超过10次");
                return;
            }
            giveQaNum = value;
            if (giveQaNum > 0) {
                tv_give_num.setText(giveQaNum + "次");
            } else {
                tv_give_num.setText("不赠送");
            }
            quizDialog.dismiss();
        });
        quizDialog.show();

    }

    /**
     * This gates the patient history lookup in setHistoryUserInfo.
     */
    private boolean isHasFocus;


    private OSS oss;

    private void initOSS() {
        /**
         * 从服务端获取sts:accessKeySecret,AccessKeyId,SecurityToken
         */
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                // The field uid is read each time the SDK asks for a token, not when the provider
                // is created.
                return OSSUtil.getOSSToken(uid);
            }
        };
        String endpoint = "https://oss-cn-beijing.aliyuncs.com";

        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
    }

    private IngredientsAdapter ingredientsAdapter;

    private void initIngredientsAdapter() {

        ingredientsAdapter = new IngredientsAdapter(R.layout.item_ingredients, null);
        rlv_obe.setLayoutManager(new LinearLayoutManager(this));
        rlv_obe.setAdapter(ingredientsAdapter);
        ingredientsAdapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter, view, position) -> {
            if (view.getId() == R.id.im_delete) {
                String item = ingredientsAdapter.getItem(position);
                // After removal the text is rebuilt in the same format processObe uses. An empty
                // list leaves empty text.
                ingredientsAdapter.getData().remove(position);
                ingredientsAdapter.notifyDataSetChanged();
                StringBuffer sb = new StringBuffer();
                List<String> data = ingredientsAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    String s = data.get(i);
                    String[] split = s.split(":");
                    if (split.length == 1) {
                        s += ":适量";
                    }
                    sb.append(s);

                    if (i != data.size() - 1) {
                        sb.append(",");
                    }
                }
                obe_et.setText(sb.toString());

            }
        });
    }

    private void processObe(String obe) {
        // Empty input returns early, leaving the current text and list unchanged.
        if (MyStringUtils.isEmptyString(obe)) {
            return;
        }
        List<String> obeList = new ArrayList<>();

        StringBuffer sb = new StringBuffer();
        String[] splits = obe.split(",");

        for (int i = 0; i < splits.length; i++) {
            String s = splits[i];
            String[] split = s.split(":");
            // An entry without a colon gets ":适量". For example, "A:10g,B" becomes "A:10g,B:适量".
            if (split.length == 1) {
                s += ":适量";
            }
            sb.append(s);

            if (i != splits.length - 1) {
                sb.append(",");
            }
            obeList.add(s);
        }
        obe_et.setText(sb.toString());
        ingredientsAdapter.setNewInstance(obeList);
    }

}

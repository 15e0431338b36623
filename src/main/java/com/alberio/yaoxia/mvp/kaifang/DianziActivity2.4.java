package com.alberio.yaoxia.mvp.kaifang;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.BrandTextView;
import org.xutils.view.annotation.ViewInject;

public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {
    private int pid, pid2;
    private int creamId;
    UserInfoEntity entity;
    IncrPatient patientEntity;
    RpInfo.SubRpsBean rps;
    private String docbyuser;


    private boolean isNeedPerfectDraft;
    int protypeid = 0;             // 剂型id
    int pharmacy_id = 0;           // 加工方id
    private int patientUid = 0;


    /**
     * Static, so the double-tap window is shared by every instance of this screen and survives
     * recreation.
     */
    private static long lastClickTime;
    private RpInfo.Spec616Bean spec616;
    private boolean isFoldConsultationFeeDetail;

    private void initLastData() {
        if (isNeedPerfectDraft) {
            return;
        }

        if (!isPerfect) {  //处方不是完善的   就走一边设置默认值

            // Draft defaults take the saved dosage form and processor only when both are set, and
            // never when home2 is 4 or 5, form is 24, or docbyuser is "fromUlist".
            if (entity.getProctypeId() != 0 && entity.getProviderId() != 0 && home2 != 5 && home2 != 4 && form != 24 && !"fromUlist".equals(docbyuser)) {
                protypeid = entity.getProctypeId();
                pharmacy_id = entity.getProviderId();
            }
            // A non-zero creamId always wins over the dosage form taken from the saved defaults.
            if (creamId != 0) {
                protypeid = CommonUtil.convertInt(creamId + "");
            }

            spec616 = rps.getSpec616();
            // A missing spec616 is replaced by an empty bean and stored back on rps, so later
            // reads of rps.getSpec616() see a non-null object.
            if (spec616 == null){
                spec616 = new RpInfo.Spec616Bean();
            }

            rps.setSpec616(spec616);
            process(true);
        }
        //查询之前加的患者
        patientEntity = sqlservice.queryInfoByPatient(pid);
        if (patientEntity == null) {
            patientEntity = sqlservice.queryIdByPatient(patientUid, pid2);
        }
        if (patientEntity != null) {
            // The update hint is shown only when is_bind_wx is exactly 1. Any other value, or no
            // patient, hides it.
            if (patientEntity.getIs_bind_wx() == 1) {
                tv_hint_update.setVisibility(View.VISIBLE);
            } else {
                tv_hint_update.setVisibility(View.GONE);
            }
        } else {
            tv_hint_update.setVisibility(View.GONE);
        }
        //设置默认设置
        if (entity != null && (follow != entity.getFollow_day() || visit != entity.getVisit_day())) {
            introduce.setText("已设置");
        } else {
            introduce.setText("系统默认");
        }
        // With a sales company set, each fee row stays hidden unless its own setting is above
        // zero. If there are no settings, both stay hidden.
        if (entity != null && entity.getSales_co_id() > 0) {
            pre_zhenf.setVisibility(View.GONE);
            fw_zhenf.setVisibility(View.GONE);
            if (entity.getSales_co_settings() != null) {
                int enableRpConsultFee = entity.getSales_co_settings().getEnableRpConsultFee();
                int enableRpServiceFee = entity.getSales_co_settings().getEnableRpServiceFee();
                if (enableRpConsultFee > 0) {
                    pre_zhenf.setVisibility(View.VISIBLE);
                }
                if (enableRpServiceFee > 0) {
                    fw_zhenf.setVisibility(View.VISIBLE);
                }
            }
        } else {
            pre_zhenf.setVisibility(View.VISIBLE);
            fw_zhenf.setVisibility(View.VISIBLE);
        }
        // The fold row depends on the visibility just set above, so it must be evaluated after
        // both fee rows.
        if (pre_zhenf.getVisibility() == View.VISIBLE || fw_zhenf.getVisibility() == View.VISIBLE) {
            ll_fold_consultation_fee.setVisibility(View.VISIBLE);
            isFoldConsultationFeeDetail = (entity.getFoldConsultationFee() == 1);
            foldConsultationFeeDetail(isFoldConsultationFeeDetail);
        } else {
            ll_fold_consultation_fee.setVisibility(View.GONE);
            ll_fold_consultation_fee_detail.setVisibility(View.GONE);
        }
        // Expected days are filled in only when take_days is present; otherwise the field keeps
        // its current text.
        if (rps.getTake_days() != null) {
            et_expected_day.setText(rps.getTake_days() + "");
        }
    }

    private void initPatientListener() {
        //患者手机号监听
        parient_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //患者年龄输入监听
        patage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = patage.getText().toString();
                // Empty or non-numeric input leaves i at 0, so it counts as an infant age and
                // shows the month-age row.
                int i = 0;
                try {
                    i = Integer.parseInt(s1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //大于120警告
                if (!MyStringUtils.isEmptyString(s1) && s1.length() > 2) {
                    if (Integer.parseInt(s1) > 120) {
                        Tip.tipshort(DianziActivity2.this, "请输入正确的年龄!", false);
                        // The age is reset to 120, and the current month age is passed along
                        // unchanged.
                        setAgeMoonAge("120",et_moon_age.getText().toString());
                    }
                }
                if (i < 3) {
                    ll_moon_age.setVisibility(View.VISIBLE);
                } else {
                    ll_moon_age.setVisibility(View.GONE);
                }
                String s2 = et_moon_age.getText().toString().trim();
                // In effect the hint shows when an age is entered and is below 7, or when no age
                // is entered but a month age is.
                if (!MyStringUtils.isEmptyString(patage.getText().toString())) {
                    if (i < 7) {
                        tv_age_hint.setVisibility(View.VISIBLE);
                    } else {
                        if (!MyStringUtils.isEmptyString(s2) && i < 7) {
                            tv_age_hint.setVisibility(View.VISIBLE);
                        } else {
                            tv_age_hint.setVisibility(View.GONE);
                        }
                    }
                } else if (!MyStringUtils.isEmptyString(s2) && i < 7) {
                    tv_age_hint.setVisibility(View.VISIBLE);
                } else {
                    tv_age_hint.setVisibility(View.GONE);
                }
            }
        });
        et_moon_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!MyStringUtils.isEmptyString(et_moon_age.getText().toString())) {
                    if (et_moon_age.getText().toString().length() > 1) {
                        // Only two-digit month ages can exceed 11. Larger values are reset to 11
                        // while the year age is kept.
                        if (Integer.parseInt(et_moon_age.getText().toString()) > 11) {
                            Tip.tipshort(DianziActivity2.this, "请输入正确的月龄!", false);
                            setAgeMoonAge(patage.getText().toString(), "11");
                        }
                    }
                }
                int i = CommonUtil.convertInt(patage.getText().toString());
                String s2 = et_moon_age.getText().toString().trim();
                if (!MyStringUtils.isEmptyString(patage.getText().toString())) {
                    if (i < 7) {
                        tv_age_hint.setVisibility(View.VISIBLE);
                    } else {
                        if (!MyStringUtils.isEmptyString(s2) && i < 7) {
                            tv_age_hint.setVisibility(View.VISIBLE);
                        } else {
                            tv_age_hint.setVisibility(View.GONE);
                        }
                    }
                } else if (!MyStringUtils.isEmptyString(s2) && i < 7) {
                    tv_age_hint.setVisibility(View.VISIBLE);
                } else {
                    tv_age_hint.setVisibility(View.GONE);
                }
            }
        });

    }

    private void initShowNumPrice() {
        if (SpUtil.getIsShowNumPrice()) {
            num_price.setVisibility(View.VISIBLE);
        } else {
            num_price.setVisibility(View.GONE);
        }
        // 双击切换单价显示
        prekf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = SystemClock.uptimeMillis();
                long diff = currentTimeMillis - lastClickTime;
                // The 300 ms window is measured with uptimeMillis, so wall-clock changes cannot
                // fake a double tap. After a toggle the method returns without updating
                // lastClickTime, so taps at 1000, 1200 and 1250 ms toggle twice, because 1250 is
                // still within 300 ms of the first tap.
                if (diff < 300) {
                    boolean b = !SpUtil.getIsShowNumPrice();
                    SpUtil.setIsShowNumPrice(b);
                    if (b) {
                        num_price.setVisibility(View.VISIBLE);
                    } else {
                        num_price.setVisibility(View.GONE);
                    }
                    return;
                }
                lastClickTime = currentTimeMillis;
            }
        });
    }

    private void initListener() {
        note_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the view. Every change also reapplies the single-line,
                // end-ellipsized display.
                if (!MyStringUtils.isEmptyString(note_et.getText().toString())) {
                    note_et.setVisibility(View.VISIBLE);
                } else {
                    note_et.setVisibility(View.GONE);
                }
                note_et.setMaxLines(1);
                note_et.setSingleLine();
                note_et.setEllipsize(TextUtils.TruncateAt.END);

            }
        });
        mado_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!MyStringUtils.isEmptyString(mado_text.getText().toString())) {
                    mado_text.setVisibility(View.VISIBLE);
                } else {
                    mado_text.setVisibility(View.GONE);
                }
                mado_text.setMaxLines(1);
                mado_text.setSingleLine();
                mado_text.setEllipsize(TextUtils.TruncateAt.END);
            }
        });
    }

    //续使用方法 赋值
    private void setPreado(String pre_time, String preabo) {
        // Both parts are joined with ";". When pre_time is empty, preabo is set as is, which
        // clears the text if it is empty too.
        if (!MyStringUtils.isEmptyString(pre_time) && !MyStringUtils.isEmptyString(preabo)) {
            mado_text.setText(pre_time + ";" + preabo);
        } else if (!MyStringUtils.isEmptyString(pre_time)) {
            mado_text.setText(pre_time);
        } else {
            mado_text.setText(preabo);
        }
    }

    private String preMethod = "内服";

    /**
     * 服法
     */
    private void method(String preMethods) {
        // Anything other than exactly "外用", including null or empty, falls back to "内服".
        if (!MyStringUtils.isEmptyString(preMethods) && preMethods.equals("外用")) {
            preMethod = "外用";
            tv_take_method_616.setText("外用");
        } else {
            preMethod = "内服";
            tv_take_method_616.setText("内服");
        }
    }

    //显示还是隐藏
    private void isShow(boolean isshow) {
        // true highlights the hide button and labels the prescription as not visible. false does
        // the reverse.
        if (isshow) {
            mhide_text.setTextColor(getResources().getColor(R.color.white));
            mhide_text.setBackgroundResource(R.drawable.bg_pre_r5);
            mshow_text.setTextColor(getResources().getColor(R.color.black3));
            mshow_text.setBackgroundResource(R.drawable.bg_d8f8_r5);
            misVib2.setText("处方不可见");
        } else {
            mshow_text.setTextColor(getResources().getColor(R.color.white));
            mshow_text.setBackgroundResource(R.drawable.bg_pre_r5);
            mhide_text.setTextColor(getResources().getColor(R.color.black3));
            mhide_text.setBackgroundResource(R.drawable.bg_d8f8_r5);
            misVib2.setText("处方可见");
        }
    }

    @ViewInject(R.id.fw_zhenf)
    LinearLayout fw_zhenf;

    @ViewInject(R.id.isVib2)
    BrandTextView misVib2;

    @ViewInject(R.id.note_et)
    TextView note_et;

    @ViewInject(R.id.introduce)
    TextView introduce;

    @ViewInject(R.id.tv_take_method_616)
    TextView tv_take_method_616;
    PatientSqliteService sqlservice;

    @ViewInject(R.id.parient_tel)
    EditText parient_tel;

    @ViewInject(R.id.patage)
    EditText patage;

    @ViewInject(R.id.et_moon_age)
    private EditText et_moon_age;

    @ViewInject(R.id.ll_moon_age)
    private LinearLayout ll_moon_age;

    @ViewInject(R.id.ado_text)
    TextView mado_text;

    @ViewInject(R.id.show_text)
    TextView mshow_text;
    @ViewInject(R.id.hide_text)
    TextView mhide_text;

    @ViewInject(R.id.num_price)
    TextView num_price;

    @ViewInject(R.id.prekf)
    BrandTextView prekf;

    @ViewInject(R.id.tv_age_hint)
    TextView tv_age_hint;


    @ViewInject(R.id.tv_hint_update)
    TextView tv_hint_update;


    @ViewInject(R.id.et_expected_day)
    EditText et_expected_day;

    @ViewInject(R.id.pre_zhenf)
    RelativeLayout pre_zhenf;

    @ViewInject(R.id.ll_fold_consultation_fee)
    LinearLayout ll_fold_consultation_fee;

    @ViewInject(R.id.ll_fold_consultation_fee_detail)
    LinearLayout ll_fold_consultation_fee_detail;

    private boolean isPerfect = false;
    private int home2 = 0;
    private int form = 0;
    //默认三天随访七天复诊
    private int follow = 3;
    private int visit = 7;

}

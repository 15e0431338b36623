/*
 * Collects a patient's name, gender, age in years and months, and symptom text, and keeps the
 * confirm button enabled only while checkBtn accepts those inputs. Starting values come from the
 * "huanzhe", "home2" and "symptom" intent extras. The text watchers keep age and month values in
 * range, and setAgeMoonAge writes both fields together and shows or hides the month row. Confirm
 * sends the inputs to AIAssistPresenter.aiDiagnosis. A non-empty result in getAiDiagnoseSuccess is
 * sent to AIDiagnoseActivity along with the edited patient, while an empty result or
 * getAiDiagnoseFail only shows a tip.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityAiassistBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose;
import com.alberio.yaoxia.mvp.kaifang.presenter.AIAssistPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IAIAssistView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.ActionSheetDialog;

public class AIAssistActivity extends BaseActivity<IAIAssistView, AIAssistPresenter> implements IAIAssistView, View.OnClickListener {
    private ActivityAiassistBinding mBind;
    /**
     * Current user's uid, read once in initComponent and passed to each aiDiagnosis request.
     */
    private int uid;

    private static final int REQUEST_AI_DIAGNOSE = 1001;

    /**
     * Patient carried through to AIDiagnoseActivity; initData replaces a missing "huanzhe" extra
     * with a new IncrPatient, so getAiDiagnoseSuccess has an object to fill.
     */
    private IncrPatient patient;
    /**
     * Taken from the "home2" extra (0 when absent) and only forwarded unchanged to
     * AIDiagnoseActivity.
     */
    private int home2;
    private String symptom;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_aiassist;
    }

    @Override
    public AIAssistPresenter initPresenter() {
        return new AIAssistPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: the binding must exist before listeners are attached, and listeners are
        // attached before initData fills the fields, so the setText calls there run the watchers
        // and recompute the button.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
    }

    private void initEvent() {
        mBind.tvPatientGender.setOnClickListener(this);
        mBind.tvConfirm.setOnClickListener(this);

        mBind.etPatientName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtn();
            }
        });

        mBind.etSymptom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String symptom = mBind.etSymptom.getText().toString().trim();

                // This sets the button from the symptom length alone, but checkBtn runs afterwards
                // and has the final say; e.g. a two-character symptom with an empty name still
                // leaves the button disabled.
                if (!MyStringUtils.isEmptyString(symptom) && symptom.length() > 1) {
                    mBind.tvConfirm.setEnabled(true);
                } else {
                    mBind.tvConfirm.setEnabled(false);
                }
                // The counter uses the trimmed length, so "  ab " displays 2/300.
                mBind.tvSymptomNum.setText(mBind.etSymptom.getText().toString().trim().length() + "/300");


                checkBtn();
            }
        });

        mBind.etPatientAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String str = mBind.etPatientAge.getText().toString();
                // Empty or non-numeric text falls back to 0 here, which makes the month row
                // visible below.
                int patientAge = 0;
                try {
                    patientAge = Integer.parseInt(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only three or more digits can exceed 120; e.g. typing "150" shows a tip and
                // rewrites the field to "120" through setAgeMoonAge, whose setText re-enters this
                // watcher once with "120", which passes.
                if (!MyStringUtils.isEmptyString(str) && str.length() > 2) {
                    if (Integer.parseInt(str) > 120) {
                        Tip.tipshort(AIAssistActivity.this, "请输入正确的年龄!", false);
                        setAgeMoonAge("120", mBind.etPatientMoonsAge.getText().toString());
                    }
                }

                // Ages under 3 years, including an empty age, get the month-age row; setAgeMoonAge
                // applies the same rule.
                if (patientAge < 3) {
                    mBind.llMoonsAge.setVisibility(View.VISIBLE);
                } else {
                    mBind.llMoonsAge.setVisibility(View.GONE);
                }

                checkBtn();
            }
        });

        mBind.etPatientMoonsAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only two or more digits can exceed 11; e.g. "15" is rewritten to "11" while the
                // age text is kept, and that rewrite re-runs both the age and month watchers.
                if (!MyStringUtils.isEmptyString(mBind.etPatientMoonsAge.getText().toString()) && mBind.etPatientMoonsAge.getText().toString().length() > 1) {
                    if (Integer.parseInt(mBind.etPatientMoonsAge.getText().toString()) > 11) {
                        Tip.tipshort(AIAssistActivity.this, "请输入正确的月龄!", false);
                        setAgeMoonAge(mBind.etPatientAge.getText().toString(), "11");
                    }
                }

                checkBtn();
            }
        });
    }

    private void initData() {
        // Start disabled; prefilled text set below triggers the watchers, which enable the button
        // only if checkBtn passes.
        mBind.tvConfirm.setEnabled(false);

        IncrPatient patient = (IncrPatient) getIntent().getSerializableExtra("huanzhe");
        this.patient = patient;
        home2 = getIntent().getIntExtra("home2", 0);
        symptom = getIntent().getStringExtra("symptom");
        if (patient != null) {
            mBind.etPatientName.setText(patient.getName());

            // Codes 1 and 2 map to the labels that getAiDiagnoseSuccess maps back; any other code
            // leaves the label empty, so checkBtn keeps the button off until a gender is picked.
            int patient_gender = patient.getGender();
            if (patient_gender == 1) {
                mBind.tvPatientGender.setText("男");
            } else if (patient_gender == 2) {
                mBind.tvPatientGender.setText("女");
            }

            // An age of 0 is shown as an empty field; e.g. age 0 with moonsAge 5 leaves the age
            // blank, shows "5" months and makes the month row visible.
            setAgeMoonAge(patient.getAge() == 0 ? "" : patient.getAge() + "", patient.getMoonsAge() + "");
        } else {
            this.patient = new IncrPatient();
        }

        if (!MyStringUtils.isEmptyString(symptom)) {
            mBind.etSymptom.setText(symptom);
        }
    }

    /**
     * Each choice calls checkBtn itself, because no text watcher is attached to the gender label.
     */
    private void selectSex() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mBind.tvPatientGender.setText("男");
                        checkBtn();
                    }
                })
                .addSheetItem("女", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mBind.tvPatientGender.setText("女");
                        checkBtn();
                    }
                })
                .show();
    }

    /**
     * Writes both age fields together. Each string is parsed separately and falls back to 0 on bad
     * input. The month row is shown when the age is under 3, the age text is written as passed,
     * and the month field is emptied when the months parse to 0. Both setText calls fire the
     * watchers, and each cursor is then moved to the end so further typing appends.
     */
    private void setAgeMoonAge(String patientAge, String patientMoonsAge) {

        int age = 0;
        try {
            age = Integer.parseInt(patientAge);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        int moonsAge = 0;
        try {
            moonsAge = Integer.parseInt(patientMoonsAge);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (age < 3) {
            mBind.llMoonsAge.setVisibility(View.VISIBLE);
        } else {
            mBind.llMoonsAge.setVisibility(View.GONE);
        }

        mBind.etPatientAge.setText(patientAge + "");
        mBind.etPatientMoonsAge.setText(moonsAge == 0 ? "" : patientMoonsAge);

        mBind.etPatientAge.setSelection(mBind.etPatientAge.getText().toString().length());
        mBind.etPatientMoonsAge.setSelection(mBind.etPatientMoonsAge.getText().toString().length());
    }


    /**
     * Enables confirm only when name and gender are non-empty, at least one of years or months is
     * above 0, and the trimmed symptom has two or more characters. The first failing check
     * disables the button and returns; e.g. age "0" with months "6" passes the age check.
     */
    private void checkBtn() {
        String patientName = mBind.etPatientName.getText().toString().trim();
        String patientAge = mBind.etPatientAge.getText().toString().trim();
        String patientMoonsAge = mBind.etPatientMoonsAge.getText().toString().trim();
        String symptom = mBind.etSymptom.getText().toString().trim();
        String patientGender = mBind.tvPatientGender.getText().toString().trim();

        if (MyStringUtils.isEmptyString(patientName)) {
            mBind.tvConfirm.setEnabled(false);
            return;
        }

        if (MyStringUtils.isEmptyString(patientGender)) {
            mBind.tvConfirm.setEnabled(false);
            return;
        }

        int age = CommonUtil.convertInt(patientAge);
        int monsAge = CommonUtil.convertInt(patientMoonsAge);
        if (age <= 0 && monsAge <= 0) {
            mBind.tvConfirm.setEnabled(false);
            return;
        }

        if (MyStringUtils.isEmptyString(symptom) || symptom.length() < 2) {
            mBind.tvConfirm.setEnabled(false);
            return;
        }

        mBind.tvConfirm.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_patient_gender:
                //选择患者性别
                selectSex();
                break;
            case R.id.tv_confirm:
                //智能诊断

                String patientName = mBind.etPatientName.getText().toString().trim();
                String patientAge = mBind.etPatientAge.getText().toString().trim();
                String patientMoonsAge = mBind.etPatientMoonsAge.getText().toString().trim();
                String symptom = mBind.etSymptom.getText().toString().trim();
                String patientGender = mBind.tvPatientGender.getText().toString().trim();

                if (MyStringUtils.isEmptyString(patientName)) {
                    Tip.tipshort(this, "请输入患者姓名");
                    return;
                }

                if (MyStringUtils.isEmptyString(patientGender)) {
                    Tip.tipshort(this, "请选择患者性别");
                    return;
                }

                // Same age rule as checkBtn: a 0-year age is accepted when months are above 0.
                int age = CommonUtil.convertInt(patientAge);
                int monsAge = CommonUtil.convertInt(patientMoonsAge);
                if (age <= 0 && monsAge <= 0) {
                    Tip.tipshort(this, "请输入患者年龄", false);
                    return;
                }

                if (MyStringUtils.isEmptyString(symptom)) {
                    Tip.tipshort(this, "请输入患者症状");
                    return;
                }

                // The outcome is handled in getAiDiagnoseSuccess or getAiDiagnoseFail, the
                // IAIAssistView callbacks below.
                presenter.aiDiagnosis(uid, patientName, patientGender, CommonUtil.convertInt(patientAge), CommonUtil.convertInt(patientMoonsAge), symptom);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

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
    public void getAiDiagnoseSuccess(AiDiagnose aiDiagnose) {
        // A null result, or one with no illness entries, keeps the user on this screen.
        if (aiDiagnose == null || aiDiagnose.getIllnessVos() == null || aiDiagnose.getIllnessVos().size() == 0) {
            Tip.tipshort(this, "暂无诊断结果，请重新输入。");
            return;
        }

        String patientName = mBind.etPatientName.getText().toString().trim();
        String patientAge = mBind.etPatientAge.getText().toString().trim();
        String patientMoonsAge = mBind.etPatientMoonsAge.getText().toString().trim();
        String symptom = mBind.etSymptom.getText().toString().trim();
        String patientGender = mBind.tvPatientGender.getText().toString().trim();
        // Maps the label back to the code read in initData: "男" to 1, "女" to 2, anything else 0.
        int gender = 0;
        if ("男".equals(patientGender)) {
            gender = 1;
        } else if ("女".equals(patientGender)) {
            gender = 2;
        }

        if (patient == null) {
            patient = new IncrPatient();
        }
        // The patient's fields are overwritten with what is on screen now, so edits made here
        // reach AIDiagnoseActivity.
        patient.setRealname(patientName);
        patient.setGender(gender);
        patient.setAge(CommonUtil.convertInt(patientAge));
        patient.setMoonsAge(CommonUtil.convertInt(patientMoonsAge));

        // AIDiagnoseActivity reads these three extras by the same keys.
        Intent intent = new Intent(this, AIDiagnoseActivity.class);
        intent.putExtra("aiDiagnose", aiDiagnose);
        intent.putExtra("huanzhe", patient);
        intent.putExtra("home2", home2);
        startActivity(intent);
    }

    @Override
    public void getAiDiagnoseFail(String errmsg) {
        Tip.tipshort(this, errmsg);
    }
}

/*
 * Edits a patient's name, gender, age and month age in a dialog and hands the checked values to an
 * OnPatientInfoListener on confirm. The constructor stores the starting values, and initData
 * copies them into the fields, sets the gender toggles and wires the click and text listeners.
 * onClick validates the input and sends the result. Two text watchers clamp age to 120 and month
 * age to 11 while typing, and show the month-age row only for ages under 3. The gender field is
 * shared between the toggle clicks and the confirm step; the dialog itself only closes through
 * cancel.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogUpdatePatientInfoBinding;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class UpdatePatientInfoDialog extends BaseDialog<DialogUpdatePatientInfoBinding> {

    /**
     * Starting values from the constructor; gender and, on confirm, age and moonAge are
     * overwritten with the user's input.
     */
    private String name;
    private int age;
    private int moonAge;
    private int gender;

    /**
     * Receives the confirmed values; when it is unset, confirm still validates but nothing is
     * delivered.
     */
    private OnPatientInfoListener onPatientInfoListener;

    public UpdatePatientInfoDialog(Context mContext, String name, int age, int moonAge, int gender) {
        super(mContext);
        this.name = name;
        this.age = age;
        this.moonAge = moonAge;
        this.gender = gender;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        mBind.etPatientName.setText(!MyStringUtils.isEmptyString(name) ? name : "");
        mBind.etPatientAge.setText(age + "");
        mBind.etPatientMoonsAge.setText(moonAge + "");
        // Only 2 selects the girl toggle; any other value, including 0, selects boy and stores 1,
        // so gender matches the toggle shown.
        if (gender == 2) {
            mBind.tvPatientBoy.setSelected(false);
            mBind.tvPatientGirl.setSelected(true);
        } else {
            mBind.tvPatientBoy.setSelected(true);
            mBind.tvPatientGirl.setSelected(false);
            gender = 1;
        }
        // Month age is only asked for below 3 years, e.g. age 2 shows the month row and its
        // divider line, while age 3 hides both.
        if (age >= 3) {
            mBind.llPatientMoonsAge.setVisibility(View.GONE);
            mBind.vMoonLine.setVisibility(View.GONE);
        } else {
            mBind.llPatientMoonsAge.setVisibility(View.VISIBLE);
            mBind.vMoonLine.setVisibility(View.VISIBLE);
        }

        mBind.tvPatientCancel.setOnClickListener(this);
        mBind.tvPatientConfirm.setOnClickListener(this);

        mBind.tvPatientBoy.setOnClickListener(this);
        mBind.tvPatientGirl.setOnClickListener(this);

        mBind.etPatientAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 不能大于120岁
                if (MyStringUtils.isEmptyString(mBind.etPatientAge.getText().toString())) {
                    mBind.llPatientMoonsAge.setVisibility(View.VISIBLE);
                    return;
                }
                int age = Integer.parseInt(mBind.etPatientAge.getText().toString());
                // Typing 150 rewrites the text to 120, which runs this watcher again; that second
                // pass hides the month row and moves the cursor, so this pass just returns.
                if (age > 120) {
                    mBind.etPatientAge.setText("120");
                    return;
                }
                if (age < 3) {
                    mBind.llPatientMoonsAge.setVisibility(View.VISIBLE);
                    mBind.vMoonLine.setVisibility(View.VISIBLE);
                } else {
                    mBind.llPatientMoonsAge.setVisibility(View.GONE);
                    mBind.vMoonLine.setVisibility(View.GONE);
                }
                // Setting text on the field resets the cursor, so it is put back after the last
                // digit.
                mBind.etPatientAge.setSelection(mBind.etPatientAge.getText().toString().length());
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
                if (MyStringUtils.isEmptyString(mBind.etPatientMoonsAge.getText().toString())) {
                    return;
                }
                int moonAge = Integer.parseInt(mBind.etPatientMoonsAge.getText().toString());
                // Clamp to 11; the setText call re-enters this watcher, which then sees 11 and
                // only repositions the cursor.
                if (moonAge >= 12) {
                    // 月龄最多11个月
                    mBind.etPatientMoonsAge.setText("11");
                }
                mBind.etPatientMoonsAge.setSelection(mBind.etPatientMoonsAge.getText().toString().length());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_patient_info;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The gender toggles act as a pair: exactly one is selected, and gender holds 1 or 2
            // to match it.
            case R.id.tv_patient_boy:
                gender = 1;
                mBind.tvPatientGirl.setSelected(false);
                mBind.tvPatientBoy.setSelected(true);
                break;
            case R.id.tv_patient_girl:
                gender = 2;
                mBind.tvPatientGirl.setSelected(true);
                mBind.tvPatientBoy.setSelected(false);
                break;
            case R.id.tv_patient_confirm:
                if (MyStringUtils.isEmptyString(mBind.etPatientName.getText().toString())) {
                    Tip.tipshort(mContext, "请输入患者名称");
                    return;
                }
                if (gender == 0) {
                    Tip.tipshort(mContext, "请选择性别");
                    return;
                }
                if (MyStringUtils.isEmptyString(mBind.etPatientAge.getText().toString())) {
                    Tip.tipshort(mContext, "请输入年龄");
                    return;
                }
                // The age text is known to be non-empty here because of the check just above.
                age = Integer.parseInt(mBind.etPatientAge.getText().toString());


                // An empty or unparsable month field counts as 0 months instead of failing the
                // confirm.
                try {
                    moonAge = Integer.parseInt(mBind.etPatientMoonsAge.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    moonAge = 0;
                }
                if (age <= 0 && moonAge <= 0 && MyStringUtils.isEmptyString(mBind.etPatientAge.getText().toString())) {
                    Tip.tipshort(mContext, "请输入月龄");
                    return;
                }
                // For ages of 3 and up the hidden month field is ignored, so e.g. age 5 with month
                // text 7 sends month age 0.
                if (age >= 3) {
                    moonAge = 0;
                }

                // Confirm does not dismiss; closing after a successful confirm is left to the
                // listener or caller.
                if (onPatientInfoListener != null) {
                    onPatientInfoListener.onConfirm(mBind.etPatientName.getText().toString(), gender, age, moonAge);
                }
                break;
            case R.id.tv_patient_cancel:
                dismiss();
                break;
        }
    }

    public void setOnPatientInfoListener(OnPatientInfoListener onPatientInfoListener) {
        this.onPatientInfoListener = onPatientInfoListener;
    }

    public interface OnPatientInfoListener {
        void onConfirm(String patientName, int patientGender, int patientAge, int patientMoonAge);
    }
}

/*
 * Asks whether a prescription should be copied for the patient passed to the constructor. It shows
 * that patient's head picture, a "name-sex-age" line and a title with a red underlined phrase, and
 * reports the answer through OnSwitchPatientListener. The yes button calls onCurrent() and the no
 * button calls onOther(). Only the close icon dismisses the dialog on its own.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.databinding.DialogSwitchPatientBinding;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class SwitchPatientDialog extends BaseDialog<DialogSwitchPatientBinding> {

    private IncrPatient patient;

    public SwitchPatientDialog(Context context, IncrPatient patient) {
        super(context);
        this.patient = patient;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void initData() {
        mBind.imClose.setOnClickListener(this);
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
        // CommonUtil picks the head picture from gender, years and months together, so the picture
        // and the text line below read from the same patient fields.
        int resid = CommonUtil.getPatientHeadResId(patient.getGender(), patient.getAge(), patient.getMoonsAge());
        mBind.imPatientPic.setImageResource(resid);
        int gender = patient.getGender();
        int age = patient.getAge();
        int monthAge = patient.getMoonsAge();
        StringBuilder stringBuilder =new StringBuilder();
        stringBuilder.append(patient.getName());
        // The default button text addresses a male patient and is replaced only when gender is 2.
        mBind.yes.setText("为他开方");
        // Gender 2 appends "-女-" and 1 appends "-男-". Any other value appends a single "-", so the
        // name and age stay separated even when the sex is unknown.
        if (gender == 2) {
            mBind.yes.setText("为她开方");
            stringBuilder.append("-女-");
        } else if (gender == 1) {
            stringBuilder.append("-男-");
        } else {
            stringBuilder.append("-");
        }

        // From 3 years up, only whole years are shown; below 3, months are appended when positive.
        // Example: gender 2, age 1, moonsAge 4 gives "Name-女-1岁4个月", while age 5 with the same
        // months gives "Name-女-5岁".
        if (age >= 3) {
            stringBuilder.append(age + "岁");

        } else {
            if (monthAge > 0) {
                stringBuilder.append(age + "岁" + monthAge + "个月");

            } else {
                stringBuilder.append(age + "岁");
            }
        }

        mBind.tvPatientName.setText(stringBuilder.toString());
        mBind.tvTitle.setText(Html.fromHtml("您是否为<br><font color=#9D2A32><u>以下患者</u></font>复制此处方再次开方"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.im_close:
                dismiss();
                break;
            case R.id.no:
                if (onSwitchPatientListener != null) {
                    onSwitchPatientListener.onOther();
                }
                break;
            case R.id.yes:
                if (onSwitchPatientListener != null) {
                    onSwitchPatientListener.onCurrent();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Neither callback closes the dialog, so the listener decides whether to call dismiss().
     */
    public interface OnSwitchPatientListener {

        public void onOther();

        public void onCurrent();
    }

    public OnSwitchPatientListener getOnSwitchPatientListener() {
        return onSwitchPatientListener;
    }

    public void setOnSwitchPatientListener(OnSwitchPatientListener onSwitchPatientListener) {
        this.onSwitchPatientListener = onSwitchPatientListener;
    }

    /**
     * May be null, in which case taps on yes and no are ignored and only the close icon reacts.
     */
    private OnSwitchPatientListener onSwitchPatientListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_switch_patient;
    }
}

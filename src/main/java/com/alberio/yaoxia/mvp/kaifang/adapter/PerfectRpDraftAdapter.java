/*
 * Shows saved prescription drafts in a BaseQuickAdapter list. Each row gets the patient name, a
 * one-line summary of gender, age and mobile, and the disease name when one was recorded.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class PerfectRpDraftAdapter extends BaseQuickAdapter<RpDraft, BaseViewHolder> {

    public PerfectRpDraftAdapter(int layoutResId, @Nullable List<RpDraft> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RpDraft item) {
        TextView tv_patient_name = (TextView) helper.getView(R.id.tv_patient_name);
        TextView tv_patient_info = (TextView) helper.getView(R.id.tv_patient_info);
        TextView tv_draft_disease = (TextView) helper.getView(R.id.tv_draft_disease);
        tv_patient_name.setText(item.getPatient_name());
        int patient_age = item.getPatient_age();
        int patientMoonsAge = item.getPatientMoonsAge();
        int patient_gender = item.getPatient_gender();
        String patient_mobile = item.getPatient_mobile();

        // Parts are joined with " | " as each is added. Gender 2, an age string A and mobile M
        // give "女 | A | M". With a gender other than 1 or 2 the line starts at the age, giving "A
        // | M".
        StringBuffer stringBuffer = new StringBuffer();
        if (patient_gender == 1) {
            stringBuffer.append("男");
        } else if (patient_gender == 2) {
            stringBuffer.append("女");
        }
        // AgeUtil.generateAge2 builds the age text from years and months. An empty result skips
        // both the age and the separator placed before the mobile.
        String age = AgeUtil.generateAge2(patient_age, patientMoonsAge);
        if (!MyStringUtils.isEmptyString(age)) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append(" | ");
            }
            stringBuffer.append(age);
            if (!MyStringUtils.isEmptyString(patient_mobile)) {
                stringBuffer.append(" | ");
            }
        }
        if (!MyStringUtils.isEmptyString(patient_mobile)) {
            stringBuffer.append(patient_mobile);
        }
        tv_patient_info.setText(stringBuffer.toString());
        // The disease line is hidden when there is no disease name, and otherwise prefixed with
        // "【辨病内容】".
        if (!MyStringUtils.isEmptyString(item.getDisease_name())) {
            tv_draft_disease.setVisibility(View.VISIBLE);
            tv_draft_disease.setText("【辨病内容】" + item.getDisease_name());
        } else {
            tv_draft_disease.setVisibility(View.GONE);
        }
        item.getRpWay();
    }
}

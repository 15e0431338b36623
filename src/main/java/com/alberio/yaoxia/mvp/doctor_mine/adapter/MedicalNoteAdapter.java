/*
 * Binds each MedicalNote to one row of a case-note list, showing the title, the creation time and
 * a one-line patient summary built from name, gender and age. Taps on the delete, share and
 * note-container views are registered as child clicks, so they reach the adapter's child-click
 * listener rather than being handled here.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class MedicalNoteAdapter extends BaseQuickAdapter<MedicalNote, BaseViewHolder> {


    public MedicalNoteAdapter(int layoutResId, List<MedicalNote> data) {
        super(layoutResId, data);
        // Registering these ids lets one child-click listener on the adapter tell delete, share
        // and opening the note apart by view id and row position.
        addChildClickViewIds(R.id.tv_clinical_delete, R.id.tv_clinical_share, R.id.ll_clinical_note);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalNote item) {
        LinearLayout ll_clinical_note = helper.getView(R.id.ll_clinical_note);
        TextView tv_clinical_title = helper.getView(R.id.tv_clinical_title);
        TextView tv_clinical_time = helper.getView(R.id.tv_clinical_time);
        TextView tv_patient_info = helper.getView(R.id.tv_patient_info);
        TextView tv_clinical_delete = helper.getView(R.id.tv_clinical_delete);
        TextView tv_clinical_share = helper.getView(R.id.tv_clinical_share);

        // A non-empty title is shown as is; otherwise the heading falls back to the patient name
        // followed by a fixed suffix.
        if (!MyStringUtils.isEmptyString(item.getTitle())) {
            tv_clinical_title.setText(item.getTitle());
        } else {
            tv_clinical_title.setText(item.getPatient_name() + "的病案集");
        }
        tv_clinical_time.setText(item.getCreate_time());
        String gender = "";
        // Gender codes other than 1 and 2 leave gender empty, which drops that segment from the
        // summary below.
        if (item.getPatient_gender() == 1) {
            //男
            gender = "男";
        } else if (item.getPatient_gender() == 2) {
            //女
            gender = "女";
        }
        // The summary is name/gender/age. For example, gender 2 gives name/女/age, while an unknown
        // gender gives name/age with no empty slot.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(item.getPatient_name()).append("/");
        if (!MyStringUtils.isEmptyString(gender))
            stringBuffer.append(gender).append("/");
        // The age text comes from AgeUtil.generateAge, fed with both getPatient_age and
        // getPatientMoonsAge.
        stringBuffer.append(AgeUtil.generateAge(item.getPatient_age(), item.getPatientMoonsAge()));
        tv_patient_info.setText(stringBuffer.toString());

    }
}

/*
 * Shows a patient's prescription history, one card per record, with complaint, personal history,
 * diagnosis and a one-line drug summary. The viewing area and the edit icon are registered as
 * child-click views, so the owner's child-click listener decides what a tap on them does.
 */
package com.alberio.yaoxia.mvp.contacts.adpter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.PatientCaseHistory;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class PatientArchivesRpAdapter extends BaseQuickAdapter<PatientCaseHistory.RpListBean, BaseViewHolder> {
    public PatientArchivesRpAdapter(int layoutResId, List<PatientCaseHistory.RpListBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_look_item_case);
        addChildClickViewIds(R.id.im_item_case_editor);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PatientCaseHistory.RpListBean rpListBean) {
        LinearLayout llCase = baseViewHolder.getView(R.id.ll_case);
        ImageView imEditor = baseViewHolder.getView(R.id.im_item_case_editor);
        TextView tvMainSuit = baseViewHolder.getView(R.id.tv_main_suit);
        TextView tvPersonHistory = baseViewHolder.getView(R.id.tv_person_history);
        TextView tvDiagnose = baseViewHolder.getView(R.id.tv_diagnose);
        TextView tvCure = baseViewHolder.getView(R.id.tv_cure);
        LinearLayout llLookItemCase = baseViewHolder.getView(R.id.ll_look_item_case);

        tvMainSuit.setText(rpListBean.getComplaint());//主诉
        tvPersonHistory.setText(rpListBean.getAnamnesis());//个人史
        // When both are present, the disease name and symptom are joined with a semicolon.
        // Otherwise the disease name is shown if it exists, and the symptom, which may itself be
        // empty, is the fallback.
        if(!MyStringUtils.isEmptyString(rpListBean.getDiseaseName())&&!MyStringUtils.isEmptyString(rpListBean.getSymptom())){
            tvDiagnose.setText(rpListBean.getDiseaseName()+";"+rpListBean.getSymptom());//疾病名称和症状
        }else if(!MyStringUtils.isEmptyString(rpListBean.getDiseaseName())){
            tvDiagnose.setText(rpListBean.getDiseaseName());//疾病名称
        }else{
            tvDiagnose.setText(rpListBean.getSymptom());//症状
        }

        // Each drug contributes its name, dose and unit run together, followed by a space. For
        // example, name X, dose 10 and unit g give X10g and a trailing space. A null or empty drug
        // list gives an empty line.
        StringBuilder sb =new StringBuilder();
        if(rpListBean.getDrugs()!=null&&!rpListBean.getDrugs().isEmpty()){
            for (PatientCaseHistory.RpListBean.DrugsBean dto:rpListBean.getDrugs()){
                sb.append(dto.getDicName()+ dto.getDose()+dto.getUnit()+" " );
            }
        }
        tvCure.setText(sb.toString()+"");//用药  剂量及单位


    }


}

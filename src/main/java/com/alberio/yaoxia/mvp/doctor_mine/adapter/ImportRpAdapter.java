/*
 * Binds one prescription record per row of an import list: patient line, creation time, a
 * diagnosis, a dosage-form and dose-count line, the provider icon, and an order status with its
 * color. As in the consult list, the constructor registers tv_import as a child-click view, so
 * taps on it reach the owning screen. The status comes from ranges of the order state. A recall
 * flag checked last can override the text.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class ImportRpAdapter extends BaseQuickAdapter<MedicalNoteRecord, BaseViewHolder> {

    public ImportRpAdapter(int layoutResId, List<MedicalNoteRecord> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_import);
    }

    @Override
    protected void convert(BaseViewHolder holder, MedicalNoteRecord data) {
        TextView tv_patient_info = holder.getView(R.id.tv_patient_info);
        TextView tv_rp_state = holder.getView(R.id.tv_rp_state);
        ImageView ivProviderIcon = holder.getView(R.id.im_type);
        TextView tvProviderName = holder.getView(R.id.tv_type);
        TextView tv_consult_time = holder.getView(R.id.tv_consult_time);
        TextView tv_agrt_name = holder.getView(R.id.tv_agrt_name);
        TextView tv_diagnose = holder.getView(R.id.tv_diagnose);
        TextView tv_rp_num = holder.getView(R.id.tv_rp_num);
        TextView tv_import = holder.getView(R.id.tv_import);

        tv_patient_info.setText(new StringBuffer()
                .append(data.getPatientName())
                .append(data.getPatientGender() == 1 ? "(男)" : (data.getPatientGender() == 2 ? "(女)" : (""))).toString() + AgeUtil.generateAge(data.getPatientAge(),data.getPatientMoonsAge()));

        tv_consult_time.setText(data.getCreateTime());

        String diagnose = "";
        // When both disease and symptom are present they are joined, e.g. "感冒" and "咳嗽" give
        // "感冒;咳嗽". If either is missing, the disease is used when present, else the symptom. When
        // both are empty, the check below shows the "no diagnosis" text.
        if (MyStringUtils.isEmptyString(data.getDiseaseName()) || MyStringUtils.isEmptyString(data.getSymptom())) {
            if (!MyStringUtils.isEmptyString(data.getDiseaseName())) {
                diagnose = data.getDiseaseName();
            } else {
                diagnose = data.getSymptom();
            }
        } else {
            diagnose = data.getDiseaseName() + ";" + data.getSymptom();
        }
        if (MyStringUtils.isEmptyString(diagnose)) {
            tv_diagnose.setText("暂无诊断");
        } else {
            tv_diagnose.setText("" + diagnose);
        }

        // For example, a type name "颗粒" with num 7 shows "颗粒*7剂".
        tv_rp_num.setText(data.getProctypeName() + "*" + data.getNum() + "剂");

        // Placeholder and error are both the small logo, so a missing or failing icon URL still
        // shows a logo.
        Glide.with(getContext()).load(data.getProvider_small_icon())
                .placeholder(getContext().getResources().getDrawable(R.drawable.small_logo))
                .error(getContext().getResources().getDrawable(R.drawable.small_logo))
                .into(ivProviderIcon);

        int orderState = data.getOrderState();
        // State 20 shows to-pay and 40 shows paid; 41–80 shows awaiting shipment and 100 shows
        // shipped. In 120–220, 170, 200 and 220 show cancelled and the rest show completed, in a
        // darker color. Any other value, e.g. 0 or 90, shows unpaid.
        if (orderState == 20) {
            tv_rp_state.setText("待支付");
            tv_rp_state.setTextColor(Color.parseColor("#9D2A32"));

        } else if (orderState >= 40 && orderState <= 80) {
            tv_rp_state.setTextColor(Color.parseColor("#9D2A32"));

            if (orderState == 40) {
                tv_rp_state.setText("已付款");
            } else {
                tv_rp_state.setText("待发货");
            }
        } else if (orderState == 100) {
            tv_rp_state.setText("已发货");
            tv_rp_state.setTextColor(Color.parseColor("#9D2A32"));

        } else if (orderState >= 120 && orderState <= 220) {
            if (orderState == 220 || orderState == 170 || orderState == 200) {
                tv_rp_state.setText("已取消");
            } else {
                tv_rp_state.setText("已完成");
            }
            tv_rp_state.setTextColor(Color.parseColor("#202020"));
        } else {
            tv_rp_state.setText("未付款");
            tv_rp_state.setTextColor(Color.parseColor("#9D2A32"));
        }

        // Checked after the order state, so a recalled prescription shows "已撤回" but keeps the
        // color the state branch picked.
        if (data.isRecall()) {//已撤回
            tv_rp_state.setText("已撤回");

        }




    }
}

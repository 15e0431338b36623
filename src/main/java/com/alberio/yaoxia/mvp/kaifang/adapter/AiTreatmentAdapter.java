/*
 * Renders a list of treatment plans. Each row shows a numbered heading, the formula name, the
 * syndrome, optional method text and a nested flexbox list of its drugs. A plan's use button is
 * shown only when every drug has a positive weight, and taps on it go through the base adapter's
 * child-click mechanism. The inner adapter rewrites each drug bean while binding it: dose is set
 * to weight, unit weight to one and unit to the gram string. Any later reader of these beans sees
 * those values.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose;
import com.alberio.yaoxia.utils.CvtUtil;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.math.BigDecimal;
import java.util.List;

public class AiTreatmentAdapter extends BaseQuickAdapter<AiDiagnose.IllnessVosBean.FangjiVoBean, BaseViewHolder> {

    public AiTreatmentAdapter(int layoutResId, List<AiDiagnose.IllnessVosBean.FangjiVoBean> data) {
        super(layoutResId, data);
        // Registers the use button so that its taps reach the child-click listener set on this
        // adapter.
        addChildClickViewIds(R.id.tv_use_rp);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiDiagnose.IllnessVosBean.FangjiVoBean item) {

        TextView tv_treatment_num = helper.getView(R.id.tv_treatment_num);
        TextView tv_fang_ming = helper.getView(R.id.tv_fang_ming);
        TextView tv_hou_zheng = helper.getView(R.id.tv_hou_zheng);
        TextView tv_zhi_fa = helper.getView(R.id.tv_zhi_fa);

        TextView tv_scheme = helper.getView(R.id.tv_scheme);

        RecyclerView rlv_rp = helper.getView(R.id.rlv_rp);
        TextView tv_use_rp = helper.getView(R.id.tv_use_rp);
        LinearLayout ll_rp = helper.getView(R.id.ll_rp);
        LinearLayout ll_zhi_fa = helper.getView(R.id.ll_zhi_fa);

        // Layout position is zero-based, so one is added before conversion. The first row passes 1
        // to CvtUtil.
        int position = helper.getLayoutPosition() + 1;
        tv_treatment_num.setText("【治疗方案" + CvtUtil.cvt(position, true) + "】");
        tv_fang_ming.setText(!MyStringUtils.isEmptyString(item.getFangji()) ? item.getFangji() : "");
        tv_hou_zheng.setText(!MyStringUtils.isEmptyString(item.getZhenghou()) ? item.getZhenghou() : "");
        if (!MyStringUtils.isEmptyString(item.getZhifa())) {
            ll_zhi_fa.setVisibility(View.VISIBLE);
            tv_zhi_fa.setText(item.getZhifa());
        } else {
            ll_zhi_fa.setVisibility(View.GONE);
        }

        // The drug section is hidden when the list is null or empty, but the nested adapter below
        // is still built with that list.
        if (item.getDrugs()!=null && item.getDrugs().size() > 0){
            ll_rp.setVisibility(View.VISIBLE);
        }else {
            ll_rp.setVisibility(View.GONE);
        }

        // A new nested adapter and layout manager are built on every bind, so a recycled row never
        // shows the drugs of the plan it held before.
        AiTreatmentRpAdapter adapter = new AiTreatmentRpAdapter(R.layout.item_ai_treatment_rp,item.getDrugs());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager( getContext());
        rlv_rp.setLayoutManager(flexboxLayoutManager);
        rlv_rp.setAdapter(adapter);

        // Starts true, so a plan with a null or empty drug list still shows the use button. A
        // single drug with a null, zero or negative weight hides it.
        boolean canUseRp = true;

        // The null check sits in the loop condition, so a null list skips the loop entirely.
        for (int i = 0; item.getDrugs() != null && i < item.getDrugs().size(); i++) {
            RpInfo.SubRpsBean.DrugsBean bean = item.getDrugs().get(i);
            if (bean.getWeight()==null ||bean.getWeight().compareTo(BigDecimal.ZERO)<=0)
                canUseRp = false;
        }

        if (canUseRp){
            tv_use_rp.setVisibility(View.VISIBLE);
        }else {
            tv_use_rp.setVisibility(View.GONE);
        }
    }


    /**
     * A non-static inner class, so it is created inside the outer adapter. It binds one drug as
     * its name, its dose and an optional method note.
     */
    public class AiTreatmentRpAdapter extends BaseQuickAdapter<RpInfo.SubRpsBean.DrugsBean, BaseViewHolder> {

        public AiTreatmentRpAdapter(int layoutResId, List<RpInfo.SubRpsBean.DrugsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RpInfo.SubRpsBean.DrugsBean item) {
            TextView tv_drug_name = helper.getView(R.id.tv_drug_name);
            TextView tv_drug_tag = helper.getView(R.id.tv_drug_tag);
            TextView tv_drug_weight = helper.getView(R.id.tv_drug_weight);
            TextView tv_drug_decoction = helper.getView(R.id.tv_drug_decoction);


            tv_drug_name.setText(item.getDic_name());
            // Dose is taken from weight, so what is displayed is the weight. The rewritten unit
            // fields stay on the bean after binding.
            item.setDose(item.getWeight());
            item.setUnit_weight(BigDecimal.ONE);
            item.setUnit("克");

            BigDecimal dose = item.getDose();
            // A missing or non-positive dose shows blank rather than zero. For example, a weight
            // of 9 shows a space, 9 and the gram string.
            if (dose == null || dose.compareTo(BigDecimal.ZERO) <= 0) {
                tv_drug_weight.setText("");
            } else {
                tv_drug_weight.setText(" " + dose + item.getUnit());
            }

            if (!MyStringUtils.isEmptyString(item.getMname())){
                tv_drug_decoction.setText(" (" +item.getMname()+ ")");
            }

            tv_drug_tag.setVisibility(View.GONE);

        }
    }
}

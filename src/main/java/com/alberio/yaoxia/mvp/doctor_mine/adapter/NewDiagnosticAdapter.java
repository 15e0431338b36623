/*
 * Binds each drug entry of a prescription into one list row showing its name, its dose with unit,
 * an optional gram estimate, and an optional note in parentheses taken from getMname. A null dose
 * or a null unit weight is treated as zero before any arithmetic.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 新问诊单列表
 *
 */
public class NewDiagnosticAdapter extends BaseQuickAdapter<RpInfo.SubRpsBean.DrugsBean, BaseViewHolder> {

    public NewDiagnosticAdapter(int layoutResId, List<RpInfo.SubRpsBean.DrugsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RpInfo.SubRpsBean.DrugsBean item) {
        TextView tv_drug_name = helper.getView(R.id.tv_drug_name);
        TextView tv_drug_weight = helper.getView(R.id.tv_drug_weight);
        TextView tv_drug_decoction = helper.getView(R.id.tv_drug_decoction);
        TextView tv_drug_tag = helper.getView(R.id.tv_drug_tag);
        tv_drug_name.setText(item.getPname());
        // Dose and unit weight both fall back to zero, so the multiply below never meets a null.
        BigDecimal dose = item.getDose()==null?new BigDecimal(0): item.getDose();
        BigDecimal weight = item.getUnit_weight() == null ? new BigDecimal(0) : item.getUnit_weight();
        // compareTo ignores scale, so a unit weight of 1 or 1.00 both skip the gram estimate,
        // which would only repeat the dose.
        if (weight.compareTo(new BigDecimal(1)) == 0) {
            tv_drug_weight.setText(" "+dose + item.getUnit());
        } else {
            // Example: dose 10, unit weight 0.5 gives 5.0, and stripTrailingZeros with
            // toPlainString shows "(约5克)" after " 10" and the unit.
            tv_drug_weight.setText(" "+dose + item.getUnit() + "(约" + weight.multiply(dose).stripTrailingZeros().toPlainString() + "克)");
        }
        // An empty name clears the field, so a recycled row cannot keep the previous drug's text.
        if (!MyStringUtils.isEmptyString(item.getMname())) {
            tv_drug_decoction.setText(" ("+item.getMname() + ")");
        } else {
            tv_drug_decoction.setText("");
        }
        // A null tags object or an empty std string leaves the tag view hidden without touching
        // its text.
        if (item.getTags() == null || MyStringUtils.isEmptyString(item.getTags().getStd())) {
            tv_drug_tag.setVisibility(View.GONE);
        } else {
            tv_drug_tag.setVisibility(View.GONE);
            tv_drug_tag.setText(item.getTags().getStd());
        }
    }
}

/*
 * RecyclerView adapter that lists the drugs of a prescription (RpInfo.SubRpsBean.DrugsBean) in
 * hisdia_item rows. onBindViewHolder writes the drug name, the dose text built by calUnit and a
 * shortened method name. calUnit turns the dose and unit weight into a dose string with an
 * estimated gram weight. setData swaps the list and redraws, and the list must be non-null.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DiagnositicAdpter extends RecyclerView.Adapter<DiagnositicAdpter.PreViewHolder> {

    Context context;
    List<RpInfo.SubRpsBean.DrugsBean> list = new ArrayList<>();
    private int limitCount;

    public DiagnositicAdpter(Context mcontext, int limitCount, List<RpInfo.SubRpsBean.DrugsBean> alldata) {
        this.context = mcontext;
        this.limitCount = limitCount;
        this.list = alldata;

    }

    public void setData(List<RpInfo.SubRpsBean.DrugsBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public PreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hisdia_item, viewGroup, false);
        return new PreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DiagnositicAdpter.PreViewHolder pre, final int pos) {

        RpInfo.SubRpsBean.DrugsBean itemPrecs = list.get(pos);
        pre.xuan_name.setText(itemPrecs.getPname());
        pre.xuan_fangfa.setText(itemPrecs.getMname());
        BigDecimal dose = itemPrecs.getDose();
        // A missing dose is treated as 0, so calUnit can print it and multiply it.
        if (dose == null) {
            dose = new BigDecimal(0);
        }
        calUnit(pre, itemPrecs, dose);
        String mname = itemPrecs.getMname();

        if (!MyStringUtils.isEmptyString(mname)) {
            pre.xuan_fangfa.setVisibility(View.VISIBLE);
            // Names over 7 characters keep their first and last 3 characters around "..."; e.g.
            // ABCDEFGHI shows ABC...GHI.
            if (mname.length() > 7) {
                pre.xuan_fangfa.setText(mname.substring(0, 3)+"..."+mname.substring(mname.length()-3, mname.length()));
            } else {
                pre.xuan_fangfa.setText(mname);
            }
        } else {
            // Hidden and cleared when empty, so a recycled holder shows no old method.
            pre.xuan_fangfa.setVisibility(View.GONE);
            pre.xuan_fangfa.setText("");
        }


    }

    /**
     * Writes the dose and unit, and adds an approximate gram weight unless the unit weight equals
     * 1.
     */
    private void calUnit(PreViewHolder pre, RpInfo.SubRpsBean.DrugsBean itemPrecs, BigDecimal dose) {
        BigDecimal unit_weight = itemPrecs.getUnit_weight();
        // A null unit weight counts as 0, so the estimate becomes 0 grams.
        if (unit_weight == null) {
            unit_weight = new BigDecimal(0);
        }
        // compareTo ignores scale, so 1.00 also counts as 1 and no estimate is shown.
        int i = unit_weight.compareTo(new BigDecimal(1));
        if (i == 0) {
            pre.xuan_zhongliang.setText(dose + itemPrecs.getUnit());
        } else {
            // E.g. dose 3, unit U and unit weight 10 show 3U(约30克); stripTrailingZeros with
            // toPlainString turns 30.00 into 30 without exponent form.
            BigDecimal bigDecimal = unit_weight.multiply(dose);
            pre.xuan_zhongliang.setText(dose + itemPrecs.getUnit() + "(约" + bigDecimal.stripTrailingZeros().toPlainString() + "克)");
        }
    }


    @Override
    public int getItemCount() {
        if (list.size() > 0 && list.size() < limitCount)
            return list.size();
        return list.size();
    }

    class PreViewHolder extends RecyclerView.ViewHolder {

        TextView xuan_name, xuan_zhongliang, xuan_fangfa, mquey;
        LinearLayout pre_itme;

        /**
         * Looks up the row views once, when the holder is created.
         */
        public PreViewHolder(View view) {
            super(view);
            xuan_name =  view.findViewById(R.id.xuan_name);
            xuan_zhongliang =  view.findViewById(R.id.xuan_zhongliang);
            xuan_fangfa =  view.findViewById(R.id.xuan_fangfa);
            mquey =  view.findViewById(R.id.quey);
            pre_itme =  view.findViewById(R.id.pre_itme);

        }
    }
}

/*
 * Binds each drug of a template prescription to a RecyclerView row: the name (falling back to the
 * dictionary name), a dose in grams and a shortened method label. A zero or missing dose is drawn
 * with a warning color on the weight, while the name keeps the normal color. The name container
 * gets a wider right margin when a method label is shown. setData replaces the list, stores the
 * pharmacy value and redraws.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TemplateChufangItemAdapter extends RecyclerView.Adapter<TemplateChufangItemAdapter.PreViewHolder> {
    Context context;
    List<FormRp.DrugsBean> list = new ArrayList<>();
    private String pharmacy;
    private boolean iskl;

    public TemplateChufangItemAdapter(Context context, List<FormRp.DrugsBean> list) {
        this.context = context;
        this.list = list;
    }


    public void setData(List<FormRp.DrugsBean> list, String pharmacy) {
        this.list = list;
        this.pharmacy = pharmacy;
        notifyDataSetChanged();
    }


    @Override
    public PreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_chufang_item, parent, false);
        PreViewHolder viewHolder = new PreViewHolder(inflate);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(PreViewHolder viewHolder, final int position) {
        FormRp.DrugsBean bean = list.get(position);
        // An empty or null pname falls back to dic_name.
        if (!MyStringUtils.isEmptyString(bean.getPname())) {
            viewHolder.xuan_name.setText(bean.getPname());
        } else {
            viewHolder.xuan_name.setText(bean.getDic_name());
        }
        viewHolder.xuan_fangfa.setText(bean.getMname());
        // A missing weight is shown as zero
        BigDecimal dose = bean.getWeight() == null ? new BigDecimal(0) : bean.getWeight();
        // stripTrailingZeros followed by toPlainString keeps numbers readable: 10.50 becomes
        // 10.5g, and 100 stays 100g instead of 1E+2.
        viewHolder.xuan_zhongliang.setText(dose.stripTrailingZeros().toPlainString() + "g");

        String mname = bean.getMname();
        if (!MyStringUtils.isEmptyString(mname)) {
            viewHolder.xuan_fangfa.setVisibility(View.VISIBLE);
            // A method name longer than two characters becomes its first character, an ellipsis
            // and its last character, so ABCD shows A...D. Names of one or two characters are
            // shown whole.
            if (mname.length() > 2) {
                viewHolder.xuan_fangfa.setText(mname.substring(0, 1) + "..." + mname.substring(mname.length() - 1, mname.length()));
            } else {
                viewHolder.xuan_fangfa.setText(mname);
            }
        } else {
            // The text is cleared as well as hidden, so a recycled row carries no stale method.
            viewHolder.xuan_fangfa.setVisibility(View.GONE);
            viewHolder.xuan_fangfa.setText("");
        }
        // The quey view is hidden on every bind in this adapter.
        viewHolder.mquey.setVisibility(View.GONE);



        // Only a dose equal to zero by compareTo, such as 0 or 0.00, takes the warning color on
        // the weight; the name color is the same in both branches.
        if (dose != null && dose.compareTo(BigDecimal.ZERO) != 0) {
            viewHolder.xuan_zhongliang.setTextColor(Color.parseColor("#202020"));
            viewHolder.xuan_name.setTextColor(Color.parseColor("#202020"));
        } else {
            viewHolder.xuan_name.setTextColor(Color.parseColor("#202020"));
            viewHolder.xuan_zhongliang.setTextColor(Color.parseColor("#E56068"));
        }

        RelativeLayout.LayoutParams layoutParams;
        // setMargins takes pixels: 120 on the right when a method label is shown, 40 when not. The
        // cast requires mname_line's parent to be a RelativeLayout.
        if (!MyStringUtils.isEmptyString(mname)) {
            layoutParams = (RelativeLayout.LayoutParams) viewHolder.mname_line.getLayoutParams();
            layoutParams.setMargins(0, 0, 120, 0);
            viewHolder.mname_line.setLayoutParams(layoutParams);
        } else {
            layoutParams = (RelativeLayout.LayoutParams) viewHolder.mname_line.getLayoutParams();
            layoutParams.setMargins(0, 0, 40, 0);
            viewHolder.mname_line.setLayoutParams(layoutParams);
        }
        viewHolder.tv_drug_tag.setVisibility(View.GONE);
    }

    /**
     * Writes the dose with the item's own unit. Unless unit_weight compares equal to 1, it adds an
     * approximate gram total of unit_weight times dose; for example, unit_weight 0.5 and dose 6
     * give 3.
     */
    private void calUnit(PreViewHolder viewHolder, RpInfo.SubRpsBean.DrugsBean item, BigDecimal dose) {
        viewHolder.xuan_zhongliang.setText(dose.stripTrailingZeros().toPlainString() + item.getUnit());
        BigDecimal unit_weight = item.getUnit_weight();
        if (unit_weight == null) unit_weight = new BigDecimal(0);
        if (unit_weight.compareTo(new BigDecimal(1)) == 0) {
            viewHolder.xuan_name2.setText("");
        } else {
            viewHolder.xuan_name2.setText("(约" + item.getUnit_weight().multiply(dose).stripTrailingZeros().toPlainString() + "克)");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, looked up once at creation; xuan_name2 is written only by calUnit.
     */
    class PreViewHolder extends RecyclerView.ViewHolder {
        TextView xuan_name;
        TextView xuan_name2;
        TextView xuan_zhongliang;
        TextView xuan_fangfa;
        TextView mquey;
        LinearLayout mname_line;
        TextView tv_drug_tag;


        public PreViewHolder(View itemView) {
            super(itemView);
            xuan_name = itemView.findViewById(R.id.xuan_name);
            xuan_name2 = itemView.findViewById(R.id.xuan_name2);
            xuan_zhongliang = itemView.findViewById(R.id.xuan_zhongliang);
            xuan_fangfa = itemView.findViewById(R.id.xuan_fangfa);
            mquey = itemView.findViewById(R.id.quey);
            mname_line = itemView.findViewById(R.id.name_line);
            tv_drug_tag = itemView.findViewById(R.id.tv_drug_tag);

        }
    }

}

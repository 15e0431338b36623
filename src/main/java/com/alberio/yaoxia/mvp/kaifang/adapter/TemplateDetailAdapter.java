/*
 * Binds a template's drugs to RecyclerView rows. Each row shows the name, a method label shortened
 * past seven characters and the weight with a gram suffix, and a zero weight gets a warning color.
 * setData replaces the list and redraws all rows.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TemplateDetailAdapter extends RecyclerView.Adapter<TemplateDetailAdapter.PreViewHolder> {
    Context context;
    List<FormRp.DrugsBean> list = new ArrayList<>();
    private int limitCount;
    int drug_type;


    public TemplateDetailAdapter(Context context, int limitCount, List<FormRp.DrugsBean> list, int drug_type) {
        this.context = context;
        this.limitCount = limitCount;
        this.list = list;
        this.drug_type = drug_type;
    }


    public void setData(List<FormRp.DrugsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public PreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, which RecyclerView requires for its rows.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_item, parent, false);
        PreViewHolder viewHolder = new PreViewHolder(inflate);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(PreViewHolder viewHolder, final int position) {
        FormRp.DrugsBean bean = list.get(position);
        viewHolder.xuan_name.setText(bean.getPname());
        viewHolder.xuan_fangfa.setText(bean.getMname());

        String mname = bean.getMname();

        // Method names over seven characters keep their first three and last three characters
        // around an ellipsis, so ABCDEFGHI shows ABC...GHI.
        if (!MyStringUtils.isEmptyString(mname)) {
            viewHolder.xuan_fangfa.setVisibility(View.VISIBLE);

            if (mname.length() > 7) {
                viewHolder.xuan_fangfa.setText(mname.substring(0, 3) + "..." + mname.substring(mname.length() - 3, mname.length()));
            } else {
                viewHolder.xuan_fangfa.setText(mname);
            }
        } else {
            // Hidden and cleared so recycled rows show nothing stale.
            viewHolder.xuan_fangfa.setVisibility(View.GONE);
            viewHolder.xuan_fangfa.setText("");
        }
        Mlog.e("wdose===========>"+bean.getWeight());
        // Weight must be non-null here, since compareTo is called on it directly. Any value equal
        // to zero, including 0.00, prints a fixed zero label in the warning color.
        if (bean.getWeight().compareTo(BigDecimal.ZERO)==0) {
            viewHolder.xuan_zhongliang.setText("0克");
            viewHolder.xuan_zhongliang.setTextColor(Color.parseColor("#C03E3E"));
        } else {
            viewHolder.xuan_zhongliang.setTextColor(Color.parseColor("#333333"));
            // Other weights print through BigDecimal toString with no trailing-zero stripping, so
            // 10.50 stays 10.50.
            viewHolder.xuan_zhongliang.setText(bean.getWeight() + "克");
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return the full list size, so limitCount does not cap the row count.
        if (list.size() > 0 && list.size() < limitCount) {
            return list.size();
        } else {
            return list.size();
        }
    }

    class PreViewHolder extends RecyclerView.ViewHolder {
        TextView xuan_name;
        TextView xuan_zhongliang;
        TextView xuan_fangfa;
        TextView mquey;
        LinearLayout pre_itme;

        public PreViewHolder(View itemView) {
            super(itemView);
            xuan_name = itemView.findViewById(R.id.xuan_name);
            xuan_zhongliang = itemView.findViewById(R.id.xuan_zhongliang);
            xuan_fangfa = itemView.findViewById(R.id.xuan_fangfa);
            mquey = itemView.findViewById(R.id.quey);
            pre_itme = itemView.findViewById(R.id.pre_itme);
        }
    }

}

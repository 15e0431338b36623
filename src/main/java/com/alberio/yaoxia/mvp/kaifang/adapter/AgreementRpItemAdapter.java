/*
 * Binds each drug of a prescription into a row that shows its name and its dosage text. The caller
 * supplies the layout id, and that layout must contain the views looked up in convert.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.GoodRp;

import java.util.List;

public class AgreementRpItemAdapter extends BaseQuickAdapter<GoodRp.DrugsBean, BaseViewHolder> {


    public AgreementRpItemAdapter(int layoutResId, List<GoodRp.DrugsBean> data) {
        super(layoutResId, data);
    }




    @Override
    protected void convert(BaseViewHolder holder, GoodRp.DrugsBean item) {
        RelativeLayout pre_itme = holder.getView(R.id.pre_itme);

        LinearLayout name_line = holder.getView(R.id.name_line);
        TextView xuan_name = holder.getView(R.id.xuan_name);
        TextView xuan_name2 = holder.getView(R.id.xuan_name2);

        // Name and dosage are passed straight to setText with no empty-value handling.
        xuan_name.setText(item.getName());
        xuan_name2.setText(item.getDosage());
    }

}

/*
 * Binds one template drug per row through BaseQuickAdapter: the name, dose and unit go into one
 * text view, and the optional method name goes into a second view that is hidden when empty.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class RpTemplateItemAdapter extends BaseQuickAdapter<FormRp.DrugsBean, BaseViewHolder> {


    public RpTemplateItemAdapter(int layoutResId, @Nullable List<FormRp.DrugsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FormRp.DrugsBean item) {
        TextView nameView = holder.getView(R.id.tv_drug);
        TextView mnameView = holder.getView(R.id.tv_drug_janfa);
        // The weight is joined through its toString, with no trailing-zero stripping. For example,
        // pname X, weight 10 and an empty unit give X10g.
        if(item.getWeight() != null){
            if(!MyStringUtils.isEmptyString(item.getUnit())){
                nameView.setText(item.getPname()+item.getWeight()+item.getUnit());
            }else{
                nameView.setText(item.getPname()+item.getWeight()+"g");
            }
        }else{
            nameView.setText(item.getPname());
        }
        // Setting GONE on an empty method keeps a recycled row from showing the previous item's
        // method.
        if(!MyStringUtils.isEmptyString(item.getMname())){
            mnameView.setVisibility(View.VISIBLE);
            mnameView.setText(" ("+item.getMname()+")");
        }else{
            mnameView.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows each MyOftenDose in a BaseQuickAdapter row whose layout id is passed in, writing only the
 * gram value as text into the name view.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;

import java.util.List;

public class OftenDrugDoseAdapter extends BaseQuickAdapter<MyOftenDose, BaseViewHolder> {

    public OftenDrugDoseAdapter(int layoutResId, @Nullable List<MyOftenDose> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyOftenDose item) {
        LinearLayout root = helper.getView(R.id.root);
        TextView name = helper.getView(R.id.name);
        // Concatenating with an empty string turns the gram value into text whatever its type.
        name.setText(item.getGram() + "");
    }
}

/*
 * Lists pharmacies with their name and per-drug price, and checks every row whose id equals
 * pharmacy_id. The field starts at 0 and setPharmacy_id does not refresh any views, so the caller
 * must notify the adapter after changing it.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.NoShortage;

import java.util.List;

public class ReplacePharmacyAdapter extends BaseQuickAdapter<NoShortage, BaseViewHolder> {

    private int pharmacy_id;

    public ReplacePharmacyAdapter(int layoutResId, @Nullable List<NoShortage> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, NoShortage item) {

        TextView tv_pharmacy_name = helper.getView(R.id.tv_pharmacy_name);
        TextView tv_pharmacy_price = helper.getView(R.id.tv_pharmacy_price);
        ImageView im_check = helper.getView(R.id.im_check);
        // The check depends only on the id comparison, so changing pharmacy_id moves the check
        // mark on the next rebind.
        im_check.setSelected((pharmacy_id == item.getId()));
        tv_pharmacy_name.setText(item.getName3());
        // The price is prefixed with ¥ by plain concatenation and shown exactly as the entity
        // returns it.
        tv_pharmacy_price.setText("¥"+item.getDrug_price_each());

    }


    public int getPharmacy_id() {
        return pharmacy_id;
    }

    public void setPharmacy_id(int pharmacy_id) {
        this.pharmacy_id = pharmacy_id;
    }
}

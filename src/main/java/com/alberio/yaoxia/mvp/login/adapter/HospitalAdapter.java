/*
 * Binds HospitalEntity rows for a BaseQuickAdapter list: each row shows the entity's name in
 * tv_mechanism_name. That same text view is registered as a child-click target, so taps on the
 * name reach the adapter's item-child click listener, and the row layout passed in must contain
 * that id.
 */
package com.alberio.yaoxia.mvp.login.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.HospitalEntity;

import java.util.List;

public class HospitalAdapter extends BaseQuickAdapter<HospitalEntity, BaseViewHolder> {

    public HospitalAdapter(int layoutResId, List<HospitalEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_mechanism_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, HospitalEntity item) {
        TextView tv_mechanism_name = holder.getView(R.id.tv_mechanism_name);

        tv_mechanism_name.setText(item.getName());
    }
}

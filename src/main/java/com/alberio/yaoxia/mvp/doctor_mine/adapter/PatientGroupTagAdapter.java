/*
 * Shows each patient group as a tag row whose only content is the group's name in the tv_tag view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.PatientGroup;

import java.util.List;

/**
 * 患者分组标签
 */
public class PatientGroupTagAdapter extends BaseQuickAdapter<PatientGroup, BaseViewHolder> {

    /**
     * The layout passed in must contain R.id.tv_tag, because convert looks it up.
     */
    public PatientGroupTagAdapter( int layoutResId,  List<PatientGroup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientGroup s) {
        TextView default_tv=helper.getView(R.id.tv_tag);
        default_tv.setText(s.getName());
    }
}

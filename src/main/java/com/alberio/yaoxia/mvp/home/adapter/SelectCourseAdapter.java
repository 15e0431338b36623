/*
 * Shows each BuyCourse as a row with its name and a check icon whose selected state mirrors the
 * item's checked flag. The adapter only reads that flag and never changes it. To show a new
 * selection, update the item and rebind the row.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.BuyCourse;

import java.util.List;

public class SelectCourseAdapter extends BaseQuickAdapter<BuyCourse, BaseViewHolder> {

    public SelectCourseAdapter(int layoutResId, @Nullable List<BuyCourse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BuyCourse item) {
        TextView tv_section_name = helper.getView(R.id.tv_section_name);
        ImageView im_section = helper.getView(R.id.im_section);
        im_section.setSelected(item.isChecked());
        tv_section_name.setText(item.getName());
    }

}

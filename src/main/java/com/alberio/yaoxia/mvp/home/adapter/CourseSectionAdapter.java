/*
 * Draws a horizontal row of episode chips in which exactly one position, held in indexSelect, is
 * shown selected and bold. The selection is matched against layout position, not item identity, so
 * callers change it through setIndexSelect and then refresh rows. The last chip gets extra right
 * margin so the strip ends with spacing.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.AudioCourse;
import com.alberio.yaoxia.utils.ScreenUtil;

import java.util.List;

/**
 * 选集
 */
public class CourseSectionAdapter extends BaseQuickAdapter<AudioCourse.PartsBean, BaseViewHolder> {
    /**
     * This is the layout position of the highlighted chip, and it starts at the first item.
     */
    private int indexSelect = 0;

    public CourseSectionAdapter(int layoutResId, @Nullable List<AudioCourse.PartsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioCourse.PartsBean item) {
        LinearLayout ll_section = holder.getView(R.id.ll_section);
        TextView tv_section_tag = holder.getView(R.id.tv_section_tag);
        TextView tv_section_title = holder.getView(R.id.tv_section_title);

        // All three views share one selected flag so a selector drawable or color list on each of
        // them switches together.
        ll_section.setSelected(indexSelect == holder.getLayoutPosition());
        tv_section_tag.setSelected(indexSelect == holder.getLayoutPosition());
        tv_section_title.setSelected(indexSelect == holder.getLayoutPosition());

        if (indexSelect == holder.getLayoutPosition()) {
            tv_section_tag.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_section_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv_section_tag.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_section_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tv_section_title.setText(item.getName());
        // The cast holds only when ll_section is the row's root view, since only the root receives
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ll_section.getLayoutParams();
        // Only the final row gets a 17dp right margin. Every other row is set back to 0 so a
        // recycled former last row loses it.
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            lp.rightMargin = ScreenUtil.dip2px(getContext(), 17);
        } else {
            lp.rightMargin = 0;
        }
        ll_section.setLayoutParams(lp);
    }

    public int getIndexSelect() {
        return indexSelect;
    }

    /**
     * This stores the index only and triggers no redraw, so rows keep their old highlight until
     * the adapter is notified.
     */
    public void setIndexSelect(int indexSelect) {
        this.indexSelect = indexSelect;
    }
}

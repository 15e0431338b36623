/*
 * Shows a row of course anchor names. The entry at indexSelect is marked selected and drawn bold,
 * and the last entry gets a 17dp right margin. setIndexSelect only stores the index, so the caller
 * must refresh the adapter for the highlight to move.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.AudioCourse;
import com.alberio.yaoxia.utils.ScreenUtil;

import java.util.List;

public class CourseAnchorAdapter extends BaseQuickAdapter<AudioCourse.PartsBean.AnchorsBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected, since no layout position is negative.
     */
    private int indexSelect = -1;
    public CourseAnchorAdapter(int layoutResId, @Nullable List<AudioCourse.PartsBean.AnchorsBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioCourse.PartsBean.AnchorsBean item) {
        RelativeLayout rl_anchor = helper.getView(R.id.rl_anchor);
        TextView tv_section_title = helper.getView(R.id.tv_section_title);

        // Every bind sets the selected state and the typeface, because recycled rows would
        // otherwise keep the highlight of an earlier item.
        rl_anchor.setSelected(indexSelect == helper.getLayoutPosition());
        tv_section_title.setSelected(indexSelect == helper.getLayoutPosition());
        if (indexSelect == helper.getLayoutPosition()){
            tv_section_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv_section_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tv_section_title.setText(item.getName());

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl_anchor.getLayoutParams();
        // With 5 items, only position 4 gets the 17dp right margin (converted to pixels). Every
        // other row is set back to 0 so a recycled last-row view does not carry the margin along.
        // The cast requires the RecyclerView to be the direct parent of rl_anchor.
        if (helper.getLayoutPosition() == getItemCount()-1) {
            layoutParams.rightMargin = ScreenUtil.dip2px(getContext(),17);
        } else {
            layoutParams.rightMargin = 0;
        }
        rl_anchor.setLayoutParams(layoutParams);
    }

    public int getIndexSelect() {
        return indexSelect;
    }

    public void setIndexSelect(int indexSelect) {
        this.indexSelect = indexSelect;
    }
}

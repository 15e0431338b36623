/*
 * Shows a course's notes as a vertical list. Each row has a line1 connector above it and a line2
 * connector below it. The connector at the outer edge of the first and last rows is painted
 * #ffffff instead of #eeeeee, and the last row drops its bottom border drawable. im_edit and
 * im_del are registered for child clicks, so the host listener gets those taps with the position.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.CourseNote;

import java.util.List;

public class CourseNoteAdapter extends BaseQuickAdapter<CourseNote, BaseViewHolder> {
    public CourseNoteAdapter(int layoutResId, @Nullable List<CourseNote> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.im_edit,R.id.im_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNote item) {
        LinearLayout ll_note_left = helper.getView(R.id.ll_note_left);
        View line1 = helper.getView(R.id.line1);
        View line2 = helper.getView(R.id.line2);

        LinearLayout ll_note_right = helper.getView(R.id.ll_note_right);
        TextView tv_note = helper.getView(R.id.tv_note);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_note_tag = helper.getView(R.id.tv_note_tag);
        LinearLayout ll_edit_del = helper.getView(R.id.ll_edit_del);
        ImageView im_edit = helper.getView(R.id.im_edit);
        ImageView im_del = helper.getView(R.id.im_del);

        // In a single-note list, position 0 is both the first and the last row, so both connectors
        // turn white and the border is dropped.
        if (helper.getLayoutPosition() == 0) {
            line1.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            line1.setBackgroundColor(Color.parseColor("#eeeeee"));
        }
        // The last row uses trans_bg and every other row uses bottom_biankuang_eed. Both branches
        // set the background because recycled rows keep their last one.
        if (helper.getLayoutPosition() == getItemCount()-1) {
            line2.setBackgroundColor(Color.parseColor("#ffffff"));
            ll_note_right.setBackgroundResource(R.drawable.trans_bg);
        } else {
            line2.setBackgroundColor(Color.parseColor("#eeeeee"));
            ll_note_right.setBackgroundResource(R.drawable.bottom_biankuang_eed);
        }
        tv_note.setText(item.getContent());
        tv_time.setText(item.getCreatetime());
        // Type 1 always shows the fixed "自建笔记" tag. Any other type shows the note's course name.
        if (item.getType() == 1) {
            tv_note_tag.setText("自建笔记");
        } else {
            tv_note_tag.setText(item.getCoursename());
        }
    }
}

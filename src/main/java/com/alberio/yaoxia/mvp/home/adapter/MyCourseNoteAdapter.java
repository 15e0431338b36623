/*
 * Binds course notes into list rows, showing each note's content, its creation time and a tag.
 * Taps on the edit and delete icons go to whatever item-child click listener the host sets on the
 * adapter.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.CourseNote;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyCourseNoteAdapter extends BaseQuickAdapter<CourseNote, BaseViewHolder> {

    public MyCourseNoteAdapter(int layoutResId, @Nullable List<CourseNote> data) {
        super(layoutResId, data);
        // Registering these ids makes the library send taps on the edit and delete icons to the
        // adapter's item-child click listener, together with the row position.
        addChildClickViewIds(R.id.im_edit,R.id.im_del);
    }

    @Override
    protected void convert(@NotNull  BaseViewHolder helper, CourseNote bean) {

        TextView tv_note = helper.getView(R.id.tv_note);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_note_tag = helper.getView(R.id.tv_note_tag);

        LinearLayout ll_edit_del = helper.getView(R.id.ll_edit_del);
        ImageView im_edit = helper.getView(R.id.im_edit);
        ImageView im_del = helper.getView(R.id.im_del);

        tv_note.setText(bean.getContent());
        tv_time.setText(bean.getCreatetime());
        // Type 1 gets a fixed self-created-note label. Any other type shows the note's course name
        // in the same tag view.
        if(bean.getType()==1){
            tv_note_tag.setText("自建笔记");
        }else{
            tv_note_tag.setText(bean.getCoursename());
        }

    }
}

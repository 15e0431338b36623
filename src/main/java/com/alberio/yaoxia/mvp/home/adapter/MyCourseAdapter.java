/*
 * Binds AcademicCourse items into the user's course list. Each row shows a cover through Glide,
 * with a default image while loading and on failure, plus the title, a lesson-count line and the
 * speaker. The lesson-count rule is the same one the home course cards use.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.widget.RoundCornerImageView;

import java.util.List;

public class MyCourseAdapter extends BaseQuickAdapter<AcademicCourse, BaseViewHolder> {
    public MyCourseAdapter(int layoutResId, List<AcademicCourse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcademicCourse item) {

        RoundCornerImageView imHeader = helper.getView(R.id.im_pic);
        TextView tvCourseName = helper.getView(R.id.tv_course_title);
        TextView tvCourseTime = helper.getView(R.id.tv_course_duration);
        TextView tvLecturer = helper.getView(R.id.tv_lecturer);
        TextView tvLecturerState = helper.getView(R.id.tv_lecturer_job);
        TextView tvCoursePlan = helper.getView(R.id.tv_course_plan);

        Glide.with(getContext()).load(item.getCover()).placeholder(R.drawable.detail_default).error(R.drawable.detail_default).into(imHeader);

        tvCourseName.setText(item.getTitle());
        // Only the total shows when nothing or everything has been published. The partial case
        // adds the published count; for example, a total of 12 with 5 published reads as 12
        // lessons with 5 updated.
        if (item.getPublishedperiod() <= 0) {
            tvCourseTime.setText("总计" + item.getTotalperiod() + "课时");
        } else if (item.getPublishedperiod() >= item.getTotalperiod()) {
            tvCourseTime.setText("总计" + item.getTotalperiod() + "课时");
        } else {
            tvCourseTime.setText("总计" + item.getTotalperiod() + "课时 (已更新" + item.getPublishedperiod() + "课时)");
        }
        tvLecturer.setText(item.getSpeaker());

    }

}

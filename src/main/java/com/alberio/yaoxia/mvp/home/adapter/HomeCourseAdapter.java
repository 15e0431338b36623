/*
 * Binds AcademicCourse items into home-page course cards: a cover image through Glide, the title,
 * a lesson-count line, the speaker, a relative updated-ago label and a state icon. The relative
 * label comes from the gap between the current clock and the parsed update time. That gap is
 * bucketed from years down to hours.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.widget.RoundCornerImageView;

import java.util.List;

public class HomeCourseAdapter extends BaseQuickAdapter<AcademicCourse, BaseViewHolder> {

    public HomeCourseAdapter(int layoutResId, List<AcademicCourse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcademicCourse item) {
        RoundCornerImageView imPic = helper.getView(R.id.im_pic);
        TextView tvUpdate = helper.getView(R.id.tv_update);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvHour = helper.getView(R.id.tv_hour);
        ImageView imCourseState = helper.getView(R.id.im_course_state);
        TextView tvLecturer = helper.getView(R.id.tv_lecturer);
        TextView tvLecturerJob = helper.getView(R.id.tv_lecturer_job);

        Glide.with(getContext()).load(item.getCover()).placeholder(R.drawable.detail_default).error(R.drawable.detail_default).into(imPic);

        tvName.setText(item.getTitle());

        // Only the total shows when nothing or everything has been published. The updated count is
        // added only for partial publication; for example, a total of 12 with 5 published shows
        // both numbers.
        if (item.getPublishedperiod() <= 0) {
            tvHour.setText("总计" + item.getTotalperiod() + "课时");
        } else if (item.getPublishedperiod() >= item.getTotalperiod()) {
            tvHour.setText("总计" + item.getTotalperiod() + "课时");
        } else {
            tvHour.setText("总计" + item.getTotalperiod() + "课时 (已更新" + item.getPublishedperiod() + "课时)");
        }
        tvLecturer.setText(item.getSpeaker());

        // The parsed update time is subtracted from System.currentTimeMillis, so the gap dT is
        // compared against millisecond thresholds.
        long updateTime = DateUtils.str2Seconds(item.getUpdatetime());
        long dT = System.currentTimeMillis() - updateTime;

        // A month counts as 30 days and a year as 12 such months, which is 360 days. Each branch
        // divides by its unit and truncates, so a 10-day gap fails the month test, passes the
        // 7-day test and shows 1 week. Gaps of one hour or less, including negative gaps, fall
        // through to the just-updated text.
        if (dT > 3600000L * 24 * 30 * 12) {
            int year = (int)(dT / (3600000L * 24 * 30 * 12));
            tvUpdate.setText(year + "年前更新");
        } else if ((dT > 3600000L * 24 * 30)) {
            int month = (int)(dT / (3600000L * 24 * 30));
            tvUpdate.setText(month + "个月前更新");
        } else if ((dT > 3600000L * 24 * 7)) {
            int week = (int)(dT / (3600000L * 24 * 7));
            tvUpdate.setText(week + "周前更新");
        } else if ((dT > 3600000L * 24)) {
            int day = (int) (dT / (3600000L * 24));
            tvUpdate.setText(day + "天前更新");
        } else if ((dT > 3600000L)) {
            int hour = (int) (dT / (3600000L));
            tvUpdate.setText(hour + "小时前更新");
        } else {
            tvUpdate.setText("刚刚更新");
        }

        // The state icon shows only when exist is 1 and is removed otherwise.
        if (item.getExist() == 1) {
            imCourseState.setVisibility(View.VISIBLE);
        } else {
            imCourseState.setVisibility(View.GONE);
        }

    }
}

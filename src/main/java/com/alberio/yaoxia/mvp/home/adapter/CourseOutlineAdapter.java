/*
 * Binds each course section row in the course outline list, choosing an icon by media type, a
 * purchase or last-played badge, and a duration line. The adapter holds no state of its own, so
 * every row is drawn only from its CourseSection fields, and the library calls convert once per
 * bind.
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
import com.alberio.yaoxia.mvp.home.entity.CourseSection;
import com.alberio.yaoxia.utils.DateUtils;

import java.util.List;

/**
 * 课程大纲
 */
public class CourseOutlineAdapter extends BaseQuickAdapter<CourseSection, BaseViewHolder> {

    public CourseOutlineAdapter(int layoutResId, @Nullable List<CourseSection> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseSection item) {
        // The variable name says layout, but this view is an ImageView used as the media type
        // icon.
        ImageView ll_course_type = holder.getView(R.id.im_course_type);
        TextView tv_course_name = holder.getView(R.id.tv_course_name);
        TextView tv_course_duration = holder.getView(R.id.tv_course_duration);
        ImageView im_course_state = holder.getView(R.id.im_course_state);
        TextView tv_course_state = holder.getView(R.id.tv_course_state);
        LinearLayout ll_state = holder.getView(R.id.ll_course_state);
        tv_course_name.setText(item.getName());

        // Type 0 gets the audio drawable, and any other value, not only 1, gets the video
        // drawable.
        if (item.getType() == 0) {
            ll_course_type.setImageResource(R.drawable.bg_course_audio);
        } else {
            ll_course_type.setImageResource(R.drawable.bg_course_video);
        }

        // Recycled rows may still carry a hidden badge or the last-played color from an earlier
        // item, so visibility and color are reset on every bind before the branches below change
        // them.
        ll_state.setVisibility(View.VISIBLE);
        tv_course_state.setTextColor(Color.parseColor("#999999"));

        // An isbuy of "2" always shows the locked badge, and the last-played check below is never
        // reached for such rows.
        if ("2".equals(item.getIsbuy())) {
            im_course_state.setImageResource(R.drawable.ic_course_lock);
            tv_course_state.setText("未购买");
        } else {
            if ("1".equals(item.getIsbuy())) {
                im_course_state.setImageResource(R.drawable.ic_course_lock_un);
                tv_course_state.setText("已购买");
            } else {
                ll_state.setVisibility(View.GONE);
            }

            // Islast 1 overrides the purchase badge with its own color, icon and text, and makes
            // the row visible even if it was just hidden.
            if (item.getIslast() == 1) {
                ll_state.setVisibility(View.VISIBLE);
                tv_course_state.setTextColor(Color.parseColor("#9D2A32"));
                im_course_state.setImageResource(R.drawable.ic_course_last_play);
                tv_course_state.setText("上次播放");
            }
        }
        // 播放时长和看完状态
        String time = DateUtils.ms2Time(item.getDuration() * 1000L);
        // The row counts as finished when the stored duration does not exceed maxduration; for
        // example, duration 300 and maxduration 300 gives the formatted time plus the finished
        // label.
        if (item.getDuration() <= item.getMaxduration()) {
            tv_course_duration.setText(time + " | 已学完");
        } else {
            tv_course_duration.setText("时长" + " | " + time);
        }
    }
}

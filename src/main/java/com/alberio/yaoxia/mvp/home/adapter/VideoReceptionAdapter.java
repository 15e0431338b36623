/*
 * Builds a weekly consultation schedule grid in which each row is one weekday with morning,
 * afternoon and night cells. A cell whose visit type is 1 is shown as active with white text,
 * reading every week or every other week by its frequency type. Any other visit type shows an edit
 * prompt in grey. Backgrounds are reset on each bind, and the last row then gets bottom-edge
 * drawables instead of the inner ones. The three cells are child-click targets handled by the host
 * through the child click listener.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.VideoReception;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoReceptionAdapter extends BaseQuickAdapter<VideoReception, BaseViewHolder> {

    /**
     * Maps weekId 1–7 to weekday labels from Monday to Sunday. Any other id yields null, which
     * leaves tv_week empty.
     */
    private static Map<Integer, String> weekMap = new HashMap<>();

    static {
        weekMap.put(1, "周一");
        weekMap.put(2, "周二");
        weekMap.put(3, "周三");
        weekMap.put(4, "周四");
        weekMap.put(5, "周五");
        weekMap.put(6, "周六");
        weekMap.put(7, "周日");
    }

    public VideoReceptionAdapter(int layoutResId, @Nullable List<VideoReception> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_am, R.id.tv_pm, R.id.tv_night);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoReception item) {
        TextView tv_week = helper.getView(R.id.tv_week);
        TextView tv_am = helper.getView(R.id.tv_am);
        TextView tv_pm = helper.getView(R.id.tv_pm);
        TextView tv_night = helper.getView(R.id.tv_night);

        // The last row is found by comparing layout position with item count minus one; for
        // example, the seventh of seven rows.
        boolean is_last = helper.getLayoutPosition() == getItemCount() - 1;
        // Default backgrounds are set before the slot branches so a reused holder does not keep a
        // previous row's active background.
        tv_night.setBackgroundResource(R.drawable.bg_bottom_stroke_eee);
        tv_week.setBackgroundResource(R.drawable.bg_bottom_right_fafafa);

        tv_am.setBackgroundResource(R.drawable.bg_bottom_right_stroke_eee);
        tv_pm.setBackgroundResource(R.drawable.bg_bottom_right_stroke_eee);

        // getTimePeriod and all three slots are read without null checks, so each entry needs all
        // of them present.
        VideoReception.TimePeriodBean.TimeBean morning = item.getTimePeriod().getMorning();
        VideoReception.TimePeriodBean.TimeBean afternoon = item.getTimePeriod().getAfternoon();
        VideoReception.TimePeriodBean.TimeBean night = item.getTimePeriod().getNight();

        tv_week.setText(weekMap.get(item.getWeekId()));
        if (morning.getVisitsType() == 1) {
            tv_am.setTextColor(Color.parseColor("#ffffff"));
            // A frequency type of 1 reads as every other week; any other value reads as weekly.
            if (morning.getFreqType() == 1) {//每两周
                tv_am.setText("每隔一周");
            } else {
                tv_am.setText("每周出诊");
            }
            // The last row gets bg_bottom_pre and other rows get bg_bottom_right_pre.
            if (is_last) {
                tv_am.setBackgroundResource(R.drawable.bg_bottom_pre);
            } else {
                tv_am.setBackgroundResource(R.drawable.bg_bottom_right_pre);
            }
        } else {
            tv_am.setTextColor(Color.parseColor("#666666"));
            tv_am.setText("编辑");
            // Restores the inner stroke background for an inactive cell.
            tv_am.setBackgroundResource(R.drawable.bg_bottom_right_stroke_eee);
        }

        if (afternoon.getVisitsType() == 1) {
            tv_pm.setTextColor(Color.parseColor("#ffffff"));
            if (afternoon.getFreqType() == 1) {//每两周
                tv_pm.setText("每隔一周");
            } else {
                tv_pm.setText("每周出诊");
            }
            if (is_last) {
                tv_pm.setBackgroundResource(R.drawable.bg_bottom_pre);
            } else {
                tv_pm.setBackgroundResource(R.drawable.bg_bottom_right_pre);
            }
        } else {
            tv_pm.setTextColor(Color.parseColor("#666666"));
            tv_pm.setText("编辑");
            tv_pm.setBackgroundResource(R.drawable.bg_bottom_right_stroke_eee);
        }

        if (night.getVisitsType() == 1) {
            tv_night.setTextColor(Color.parseColor("#ffffff"));
            if (night.getFreqType() == 1) {//每两周
                tv_night.setText("每隔一周");
            } else {
                tv_night.setText("每周出诊");
            }
            // On the last row the night cell uses the r4 drawable instead of the one used by the
            // morning and afternoon cells.
            if (is_last) {
                tv_night.setBackgroundResource(R.drawable.bg_bottom_pre_r4);
            } else {
                tv_night.setBackgroundResource(R.drawable.bg_bottom_right_pre);
            }
        } else {
            // An inactive night cell keeps the stroke background set before the branches, so no
            // background is set here.
            tv_night.setTextColor(Color.parseColor("#666666"));
            tv_night.setText("编辑");
        }
    }
}

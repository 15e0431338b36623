/*
 * Binds each VideoScheduling day to one row of a schedule list: a date label and a weekday label,
 * then morning, afternoon and night slots taken from the first three entries of its
 * video_servic_detail list. Each slot's state decides the slot's visibility, text size, label,
 * background and whether it is enabled. The constructor registers the three slot layouts as
 * child-click targets, so the host's item-child listener gets slot taps. The last row uses
 * different background drawables from the other rows.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.VideoScheduling;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoSchedulingAdapter extends BaseQuickAdapter<VideoScheduling, BaseViewHolder> {

    /**
     * Maps day_of_week 1 to 7 onto weekday labels, starting with Monday at 1; any other value gets
     * null from the map.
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

    public VideoSchedulingAdapter(int layoutResId, @Nullable List<VideoScheduling> data) {
        super(layoutResId, data);
        // Slots disabled later in convert (negative state) stop firing click listeners, so only
        // open or closed slots reach the host's listener.
        addChildClickViewIds(R.id.ll_am, R.id.ll_pm, R.id.ll_night);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoScheduling item) {
        TextView tvDay = holder.getView(R.id.tv_day);
        TextView tvWeek = holder.getView(R.id.tv_week);
        LinearLayout llTime = holder.getView(R.id.ll_time);
        LinearLayout llAm = holder.getView(R.id.ll_am);
        TextView tvAmState = holder.getView(R.id.tv_am_state);
        TextView tvAmNum = holder.getView(R.id.tv_am_num);
        LinearLayout llPm = holder.getView(R.id.ll_pm);
        TextView tvPmState = holder.getView(R.id.tv_pm_state);
        TextView tvPmNum = holder.getView(R.id.tv_pm_num);
        LinearLayout llNight = holder.getView(R.id.ll_night);
        TextView tvNightState = holder.getView(R.id.tv_night_state);
        TextView tvNightNum = holder.getView(R.id.tv_night_num);

        boolean isLast = false;

        // Only the final adapter position counts as last; it gets the bottom drawable variants
        // instead of the bottom_right ones.
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            isLast = true;
        }

        tvWeek.setText(weekMap.get(item.getDay_of_week()));
        String now_day = item.getNow_day();
        // Drops everything up to the first '-' and turns the remaining '-' into '/', so
        // "yyyy-MM-dd" becomes "MM/dd"; with no '-' the index is -1 + 1 = 0 and the whole string
        // is kept; a null now_day throws.
        tvDay.setText(now_day.substring(now_day.indexOf("-") + 1, now_day.length()).replace("-", "/"));

        if (isLast) {
            llTime.setBackgroundResource(R.drawable.bg_bottom_stroke_eee);
        } else {
            llTime.setBackgroundResource(R.drawable.bg_bottom_right_stroke_eee);
        }

        // Holders are recycled, so every slot is re-enabled here before the state checks below can
        // disable it again.
        llAm.setEnabled(true);
        llPm.setEnabled(true);
        llNight.setEnabled(true);

        // Index 0 is morning, 1 afternoon and 2 night; a list with fewer than three entries throws
        // IndexOutOfBoundsException.
        VideoScheduling.VideoServicDetailBean amChiLiaoData = item.getVideo_servic_detail().get(0);
        VideoScheduling.VideoServicDetailBean pmChiLiaoData = item.getVideo_servic_detail().get(1);
        VideoScheduling.VideoServicDetailBean nightChiLiaoData = item.getVideo_servic_detail().get(2);

        // Counts are written for all slots first; the state branches then hide them unless the
        // state is 1.
        tvAmNum.setText(amChiLiaoData.getTotal_num() + "人");
        tvPmNum.setText(pmChiLiaoData.getTotal_num() + "人");
        tvNightNum.setText(nightChiLiaoData.getTotal_num() + "人");

        // Negative state: both texts hidden, slot disabled, plain border background.
        if (amChiLiaoData.getState() < 0) {
            tvAmNum.setVisibility(View.GONE);
            tvAmState.setVisibility(View.GONE);
            llAm.setEnabled(false);

            if (isLast) {
                llAm.setBackgroundResource(R.drawable.bg_bottom_stroke_eee);
            } else {
                llAm.setBackgroundResource(R.drawable.bg_bottom_right_stroke_eee);
            }

            tvAmState.setText("停诊");
        } else if (amChiLiaoData.getState() == 0) {
            tvAmState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvAmNum.setVisibility(View.GONE);
            tvAmState.setVisibility(View.VISIBLE);

            if (isLast) {
                llAm.setBackgroundResource(R.drawable.bg_bottom_ababab);
            } else {
                llAm.setBackgroundResource(R.drawable.bg_bottom_right_ababab);
            }

            tvAmState.setText("停诊");
        } else if (amChiLiaoData.getState() == 1) {
            tvAmState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvAmNum.setVisibility(View.VISIBLE);
            tvAmState.setVisibility(View.VISIBLE);

            if (isLast) {
                llAm.setBackgroundResource(R.drawable.bg_bottom_pre);
            } else {
                llAm.setBackgroundResource(R.drawable.bg_bottom_right_pre);
            }

            tvAmState.setText("出诊");
        }

        // The afternoon slot follows the same three-state rules as the morning slot.
        if (pmChiLiaoData.getState() < 0) {
            tvPmNum.setVisibility(View.GONE);
            tvPmState.setVisibility(View.GONE);
            llPm.setEnabled(false);

            if (isLast) {
                llPm.setBackgroundResource(R.drawable.bg_bottom_stroke_eee);
            } else {
                llPm.setBackgroundResource(R.drawable.bg_bottom_right_stroke_eee);
            }
        } else if (pmChiLiaoData.getState() == 0) {
            tvPmState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvPmNum.setVisibility(View.GONE);
            tvPmState.setVisibility(View.VISIBLE);

            if (isLast) {
                llPm.setBackgroundResource(R.drawable.bg_bottom_ababab);
            } else {
                llPm.setBackgroundResource(R.drawable.bg_bottom_right_ababab);
            }

            tvPmState.setText("停诊");
        } else if (pmChiLiaoData.getState() == 1) {
            tvPmState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvPmNum.setVisibility(View.VISIBLE);
            tvPmState.setVisibility(View.VISIBLE);

            if (isLast) {
                llPm.setBackgroundResource(R.drawable.bg_bottom_pre);
            } else {
                llPm.setBackgroundResource(R.drawable.bg_bottom_right_pre);
            }

            tvPmState.setText("出诊");
        }

        // The night slot follows the same state rules, but it uses the bottom variants for
        // ordinary rows and the _r4 variants for the last row.
        if (nightChiLiaoData.getState() < 0) {
            tvNightNum.setVisibility(View.GONE);
            tvNightState.setVisibility(View.GONE);
            llNight.setEnabled(false);

            if (isLast) {
                llNight.setBackgroundResource(R.drawable.bg_bottom_stroke_eee);
            } else {
                llNight.setBackgroundResource(R.drawable.bg_bottom_right_stroke_eee);
            }
        } else if (nightChiLiaoData.getState() == 0) {
            tvNightState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvNightNum.setVisibility(View.GONE);
            tvNightState.setVisibility(View.VISIBLE);

            if (isLast) {
                llNight.setBackgroundResource(R.drawable.bg_bottom_ababab_r4);
            } else {
                llNight.setBackgroundResource(R.drawable.bg_bottom_ababab);
            }
            tvNightState.setText("停诊");
        } else if (nightChiLiaoData.getState() == 1) {
            tvNightState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvNightNum.setVisibility(View.VISIBLE);
            tvNightState.setVisibility(View.VISIBLE);

            if (isLast) {
                llNight.setBackgroundResource(R.drawable.bg_bottom_pre_r4);
            } else {
                llNight.setBackgroundResource(R.drawable.bg_bottom_pre);
            }
            tvNightState.setText("出诊");
        }
    }
}

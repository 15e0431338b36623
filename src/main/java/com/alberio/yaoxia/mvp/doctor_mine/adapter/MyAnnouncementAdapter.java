/*
 * Lays out a timeline of announcements. Each row shows the day and month of the update time, and
 * the year where it changes, plus the content text, a four-column image grid, and a newest badge
 * on the first row. Edit and delete taps are registered as child clicks for the adapter's
 * listener. Each row's year is compared only with the row before it in getData, so year headers
 * group cleanly only when same-year items sit next to each other.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Announcement;
import com.alberio.yaoxia.mvp.contacts.adpter.LimitPhotoGridAdapter;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.List;

import org.xutils.common.util.DensityUtil;

public class MyAnnouncementAdapter extends BaseQuickAdapter<Announcement, BaseViewHolder> {
    public MyAnnouncementAdapter(int layoutResId, List<Announcement> data) {
        super(layoutResId, data);
        // The two ids are registered in separate calls, but the effect is the same as one call:
        // both go to the same child-click listener.
        addChildClickViewIds(R.id.tv_editor);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, Announcement item) {
        BrandTextView tv_year = helper.getView(R.id.tv_year);
        LinearLayout ll_notice_left = helper.getView(R.id.ll_notice_left);
        TextView tv_day = helper.getView(R.id.tv_day);
        TextView tv_month = helper.getView(R.id.tv_month);
        LinearLayout ll_notice_right = helper.getView(R.id.ll_notice_right);
        TextView tv_notice_content = helper.getView(R.id.tv_notice_content);
        RecyclerView rlv_notice_pic = helper.getView(R.id.rlv_notice_pic);
        MediumBoldTextView tv_notice_best_new = helper.getView(R.id.tv_notice_best_new);
        TextView tv_editor = helper.getView(R.id.tv_editor);
        TextView tv_delete = helper.getView(R.id.tv_delete);

        tv_notice_content.setText(item.getContent());
        // All three date parts are derived from getUpdate_time through DateUtils.
        String day = DateUtils.toDay(item.getUpdate_time());
        String year = DateUtils.toYear(item.getUpdate_time());
        String month = DateUtils.toMonth(item.getUpdate_time());
        //与上一条同年时隐藏年份
        if (helper.getLayoutPosition() - 1 >= 0) {
            // The year shows on the first row and wherever it differs from the previous row's
            // year; with years Y1, Y1, Y2 it shows on rows 0 and 2 only.
            String yearUp = DateUtils.toYear(getData().get(helper.getLayoutPosition() - 1).getUpdate_time());
            if (yearUp.equals(year)) {
                tv_year.setVisibility(View.GONE);
            } else {
                tv_year.setVisibility(View.VISIBLE);
            }
        } else {
            tv_year.setVisibility(View.VISIBLE);
        }
        tv_year.setText(year + "年");
        tv_month.setText(month + "月");
        tv_day.setText(day);
        tv_notice_content.setText(item.getContent());

        // The badge marks only position 0, so it goes to whichever item is first in the data.
        if (helper.getLayoutPosition() == 0) {
            tv_notice_best_new.setVisibility(View.VISIBLE);
        } else {
            tv_notice_best_new.setVisibility(View.GONE);
        }
        // Unlike the consultation grids, this grid adapter is always given 4 and is rebuilt on
        // every bind.
        LimitPhotoGridAdapter limitPhotoGridAdapter = new LimitPhotoGridAdapter(getContext(), 4);
        rlv_notice_pic.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The decoration is added once per RecyclerView, because the view is recycled and repeated
        // decorations would stack their spacing.
        if (rlv_notice_pic.getItemDecorationCount() == 0)
            rlv_notice_pic.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        rlv_notice_pic.setAdapter(limitPhotoGridAdapter);
        limitPhotoGridAdapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(getContext(), selectedImgs, position);
            }
        });
        limitPhotoGridAdapter.setData(item.getImages());
    }
}

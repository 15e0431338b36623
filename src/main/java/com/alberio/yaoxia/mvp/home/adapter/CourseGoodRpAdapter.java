/*
 * Lists AgreementRp entries, with the name in tv_rp_num and the subtitle in tv_rp_title. tv_rp_use
 * is registered for child clicks, so its taps reach the host listener. The first row uses
 * different top margins from the rest.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.AgreementRp;
import com.alberio.yaoxia.utils.ScreenUtil;

import java.util.List;

public class CourseGoodRpAdapter extends BaseQuickAdapter<AgreementRp, BaseViewHolder> {

    public CourseGoodRpAdapter(int layoutResId, @Nullable List<AgreementRp> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_rp_use);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgreementRp item) {
        TextView tv_rp_num = helper.getView(R.id.tv_rp_num);
        TextView tv_rp_title = helper.getView(R.id.tv_rp_title);
        TextView tv_rp_use = helper.getView(R.id.tv_rp_use);
        RelativeLayout rl_course_left = helper.getView(R.id.rl_course_left);

        // First row: tv_rp_num gets a 0 top margin and rl_course_left gets 6dp. Every later row
        // gets 15dp and 0. Both branches set both values because recycled views keep their old
        // params. The casts need both views to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tv_rp_num.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rl_course_left.getLayoutParams();
        if (helper.getLayoutPosition() != 0) {
            layoutParams1.topMargin = ScreenUtil.dip2px(getContext(), 15);
            layoutParams2.topMargin = 0;
        } else {
            layoutParams1.topMargin = 0;
            layoutParams2.topMargin = ScreenUtil.dip2px(getContext(), 6);
        }

        tv_rp_num.setLayoutParams(layoutParams1);
        rl_course_left.setLayoutParams(layoutParams2);
        tv_rp_title.setText(item.getSubtitle());
        tv_rp_num.setText(item.getName());
    }
}

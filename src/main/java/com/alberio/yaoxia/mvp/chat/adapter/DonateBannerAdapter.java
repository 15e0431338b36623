/*
 * Binds donation banner records into rows of a BaseQuickAdapter list. For each record, convert
 * loads the flag image with Glide, fills a date line parsed from the creation time, fills the
 * message text, and builds a sentence from the sender and flag names.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Donate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Row layout is given by the caller through the constructor, and BaseQuickAdapter creates the
 * holders that convert fills.
 */
public class DonateBannerAdapter extends BaseQuickAdapter<Donate,BaseViewHolder> {
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public DonateBannerAdapter(int layoutResId, List<Donate> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Donate item) {
        TextView mtv_donate_name = (TextView) helper.getView(R.id.tv_donate_name);
        TextView mtv_donate_time = (TextView) helper.getView(R.id.tv_donate_time);
        TextView mtv_donate_hint = (TextView) helper.getView(R.id.tv_donate_hint);
        ImageView im_donate = (ImageView) helper.getView(R.id.im_donate);
        // Glide binds the request to the row view's lifecycle, and the same drawable shows while
        // loading and when loading fails.
        Glide.with(helper.itemView)
                .load(item.getFlagImg())//图片地址
                .placeholder(R.drawable.icon_medical_skills)//加载中的占位图
                .error(R.drawable.icon_medical_skills)//图片加载失败时的显示
                .into(im_donate);//图片展示的ImageView

        // Parse and format share one pattern, so only the leading year-month-day part of the
        // creation time is read, and any trailing text such as a time of day is dropped from the
        // shown string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            String time = sdf.format(sdf2.parse(item.getCreateTime()));
            mtv_donate_time.setText(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mtv_donate_hint.setText(item.getMsg());
        // Sender name and flag name are joined by fixed Chinese text into one line.
        mtv_donate_name.setText(item.getPName()+"送"+item.getFlagName()+"锦旗");
    }
}

/*
 * Draws a vertical timeline of logistics entries, each row showing its content and time. Row 0
 * gets the colored dot, dark time text and accent content text; every other row gets the grey dot
 * and grey text. The connector lines are then picked from the row's position, so the line starts
 * below the first dot and ends above the last one.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<OrderWayBillBean.DataBean, BaseViewHolder> {
    public LogisticsAdapter(int layoutResId, @Nullable List<OrderWayBillBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderWayBillBean.DataBean item) {
        int layoutPosition = holder.getLayoutPosition();
        LinearLayout root = holder.getView(R.id.root);
        View topline = holder.getView(R.id.topline);
        ImageView grey_circle = holder.getView(R.id.grey_circle);
        ImageView color_circle = holder.getView(R.id.color_circle);
        View bottomline = holder.getView(R.id.bottomline);
        TextView content = holder.getView(R.id.content);
        TextView datatime = holder.getView(R.id.datetime);

        content.setText(item.getContent());
        datatime.setText(item.getTime());

        // Highlighting depends only on the row being at position 0, never on the entry's own data.
        if (layoutPosition==0){
            color_circle.setVisibility(View.VISIBLE);
            grey_circle.setVisibility(View.GONE);
            datatime.setTextColor(Color.parseColor("#202020"));
            content.setTextColor(Color.parseColor("#9D2A32"));
        }else {
            color_circle.setVisibility(View.GONE);
            grey_circle.setVisibility(View.VISIBLE);
            datatime.setTextColor(Color.parseColor("#999999"));
            content.setTextColor(Color.parseColor("#999999"));
        }

        // Example with 3 entries: row 0 shows only its bottom line, row 1 shows both lines, and
        // row 2 shows only its top line. The first row's top line is `INVISIBLE` rather than
        // `GONE`, so it still takes its space in the layout.
        if (getData()!=null&&getData().size()>0){
            // With a single entry, that row keeps the colored dot and a top line but has no bottom
            // line.
            if (getData().size()==1){
                color_circle.setVisibility(View.VISIBLE);
                grey_circle.setVisibility(View.GONE);
                bottomline.setVisibility(View.GONE);
                topline.setVisibility(View.VISIBLE);
            }else {
                if (layoutPosition==0){
                    bottomline.setVisibility(View.VISIBLE);
                    topline.setVisibility(View.INVISIBLE);
                }else {
                    if (layoutPosition==getData().size()-1){
                        bottomline.setVisibility(View.GONE);
                        topline.setVisibility(View.VISIBLE);
                    }else {
                        bottomline.setVisibility(View.VISIBLE);
                        topline.setVisibility(View.VISIBLE);
                    }
                }
            }

        }else {
            // Fallback for empty data, which hides every timeline part of the row.
            bottomline.setVisibility(View.GONE);
            topline.setVisibility(View.GONE);
            grey_circle.setVisibility(View.GONE);
            color_circle.setVisibility(View.GONE);
        }


    }
}

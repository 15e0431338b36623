/*
 * Draws the timeline of an order's status times using the same position rules as the logistics
 * list. Row 0 gets the colored dot with both texts in dark color, and the other rows are grey. The
 * connector lines depend on where the row sits within `getItemCount()`.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RpInfo;

import java.util.List;

public class OrderTimeStateAdapter extends BaseQuickAdapter<RpInfo.OrderTime, BaseViewHolder> {
    public OrderTimeStateAdapter(int layoutResId, @Nullable List<RpInfo.OrderTime> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RpInfo.OrderTime item) {
        View topline = holder.getView(R.id.topline);
        View bottomline = holder.getView(R.id.bottomline);
        ImageView grey_circle = holder.getView(R.id.grey_circle);
        ImageView color_circle = holder.getView(R.id.color_circle);
        TextView content = holder.getView(R.id.content);
        TextView datetime = holder.getView(R.id.datetime);
        int layoutPosition = holder.getLayoutPosition();
        content.setText(item.getContent());
        datetime.setText(item.getTime());
        // Unlike the logistics list, the first row uses the same dark color for both content and
        // time.
        if (layoutPosition == 0) {
            color_circle.setVisibility(View.VISIBLE);
            grey_circle.setVisibility(View.GONE);
            datetime.setTextColor(Color.parseColor("#202020"));
            content.setTextColor(Color.parseColor("#202020"));
        } else {
            color_circle.setVisibility(View.GONE);
            grey_circle.setVisibility(View.VISIBLE);
            datetime.setTextColor(Color.parseColor("#999999"));
            content.setTextColor(Color.parseColor("#999999"));
        }

        // A single row keeps the colored dot and a top line with no bottom line. Example with 2
        // rows: row 0 shows only its bottom line, and row 1 (the last) shows only its top line.
        if (getItemCount() == 1) {
            color_circle.setVisibility(View.VISIBLE);
            grey_circle.setVisibility(View.GONE);
            bottomline.setVisibility(View.GONE);
            topline.setVisibility(View.VISIBLE);
        } else {
            if (layoutPosition == 0) {
                bottomline.setVisibility(View.VISIBLE);
                topline.setVisibility(View.INVISIBLE);
            } else {
                if (layoutPosition == getItemCount() - 1) {
                    bottomline.setVisibility(View.GONE);
                    topline.setVisibility(View.VISIBLE);
                } else {
                    bottomline.setVisibility(View.VISIBLE);
                    topline.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}

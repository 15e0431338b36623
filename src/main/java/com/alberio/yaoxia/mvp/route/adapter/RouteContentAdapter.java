/*
 * Draws the tracking steps of one shipment as a vertical timeline. Each row shows a step's content
 * and time. The first row is highlighted with a coloured dot and dark text, while later rows get a
 * grey dot and grey text. The connector lines above and below each dot are shown or hidden by the
 * row's position, so the line starts at the first step and ends at the last.
 */
package com.alberio.yaoxia.mvp.route.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RouteChildEntity;

import java.util.List;

public class RouteContentAdapter extends BaseAdapter {
    /**
     * Must not be null, since getCount and getView read it directly.
     */
    private List<RouteChildEntity> rList;
    private Context mContext;

    public RouteContentAdapter(List<RouteChildEntity> rlist, Context mContext) {
        super();
        this.rList = rlist;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return rList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Holder lookups happen once per inflated view and are then read back from its tag.
        RouteContentHolder holder = null;
        if (convertView == null) {
            holder = new RouteContentHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.routecontentadapter_layout, null);
            holder.topline = convertView.findViewById(R.id.topline);
            holder.bottomline = convertView.findViewById(R.id.bottomline);
            holder.grey_circle = (ImageView) convertView.findViewById(R.id.grey_circle);
            holder.color_circle = (ImageView) convertView.findViewById(R.id.color_circle);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.datetime = (TextView) convertView.findViewById(R.id.datetime);
            convertView.setTag(holder);

        } else {
            holder = (RouteContentHolder) convertView.getTag();
        }
        RouteChildEntity entity = rList.get(position);
        holder.content.setText(entity.getContent());
        holder.datetime.setText(entity.getTime());
        // Colours and dots are set in both branches because a recycled view keeps whatever the
        // previous row set.
        if (position == 0) {
            holder.color_circle.setVisibility(View.VISIBLE);
            holder.grey_circle.setVisibility(View.GONE);
            holder.datetime.setTextColor(Color.parseColor("#202020"));
            holder.content.setTextColor(Color.parseColor("#202020"));
        } else {
            holder.color_circle.setVisibility(View.GONE);
            holder.grey_circle.setVisibility(View.VISIBLE);
            holder.datetime.setTextColor(Color.parseColor("#999999"));
            holder.content.setTextColor(Color.parseColor("#999999"));
        }
        if (rList != null && rList.size() > 0) {
            // A single step keeps the coloured dot, shows only the upper line and hides the lower
            // one.
            if (rList.size() == 1) {
                holder.color_circle.setVisibility(View.VISIBLE);
                holder.grey_circle.setVisibility(View.GONE);
                holder.bottomline.setVisibility(View.GONE);
                holder.topline.setVisibility(View.VISIBLE);
            } else {
                // Example with three steps: row 0 hides its upper line, row 1 gets both lines, and
                // row 2 shows only the upper line, so the line runs from the first dot to the
                // last.
                if (position == 0) {
                    holder.bottomline.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the line's space in the layout, unlike the GONE used for the
                    // last row's lower line.
                    holder.topline.setVisibility(View.INVISIBLE);
                } else if (position == rList.size() - 1) {
                    holder.bottomline.setVisibility(View.GONE);
                    holder.topline.setVisibility(View.VISIBLE);
                } else {
                    holder.bottomline.setVisibility(View.VISIBLE);
                    holder.topline.setVisibility(View.VISIBLE);
                }

            }
        } else {
            holder.bottomline.setVisibility(View.GONE);
            holder.topline.setVisibility(View.GONE);
            holder.grey_circle.setVisibility(View.GONE);
            holder.color_circle.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Swaps in a new step list as given and redraws.
     */
    public void setrList(List<RouteChildEntity> rList) {
        this.rList = rList;
        notifyDataSetChanged();
    }


    public static class RouteContentHolder {
        View topline, bottomline;
        ImageView grey_circle, color_circle;
        TextView content, datetime;
    }


}

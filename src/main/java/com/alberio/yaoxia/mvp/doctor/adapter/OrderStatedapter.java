/*
 * Renders an order's status history as list rows, one per RpInfo.OrderTime, showing its content
 * and time. getView reuses rows through a RouteContentHolder kept in the view tag and marks the
 * first entry with the coloured circle and its own text colour. It also sets the top and bottom
 * connector lines by position so that neighbouring rows join up. setrList replaces the data and
 * redraws.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RpInfo;

import java.util.List;

public class OrderStatedapter extends BaseAdapter {
    /**
     * Held by reference; getCount reads its size, so it must be non-null whenever the list asks
     * for rows.
     */
    private List<RpInfo.OrderTime> rList;
    private Context mContext;
    public OrderStatedapter(List<RpInfo.OrderTime> rlist, Context mcontext)
    {
        rList = rlist;
        mContext = mcontext;
    }
    @Override
    public int getCount() {
        return rList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }



    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        RouteContentHolder viewHolder;
        if (convertView == null){
            viewHolder = new RouteContentHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_stete_iteme_layout,null);

            viewHolder.topline = convertView.findViewById(R.id.topline);
            viewHolder.bottomline = convertView.findViewById(R.id.bottomline);
            viewHolder.grey_circle = convertView.findViewById(R.id.grey_circle);
            viewHolder.color_circle = convertView.findViewById(R.id.color_circle);
            viewHolder.content = convertView.findViewById(R.id.content);
            viewHolder.datetime = convertView.findViewById(R.id.datetime);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (RouteContentHolder) convertView.getTag();
        }
        RpInfo.OrderTime item = rList.get(i);
        viewHolder.content.setText(item.getContent());
        viewHolder.datetime.setText(item.getTime());
        // Row 0 counts as the latest status and gets the coloured circle and one text colour;
        // every later row gets the grey circle and another colour.
        if (i==0) {
            viewHolder.color_circle.setVisibility(View.VISIBLE);
            viewHolder.grey_circle.setVisibility(View.GONE);
            viewHolder.datetime.setTextColor(Color.parseColor("#202020"));
            viewHolder.content.setTextColor(Color.parseColor("#202020"));
        }else{
            viewHolder.color_circle.setVisibility(View.GONE);
            viewHolder.grey_circle.setVisibility(View.VISIBLE);
            viewHolder.datetime.setTextColor(Color.parseColor("#999999"));
            viewHolder.content.setTextColor(Color.parseColor("#999999"));
        }
        if ((rList!=null)&&(rList.size()>0)){
            // A single entry keeps its top line, drops the bottom one and shows the coloured
            // circle.
            if (rList.size()==1){
                viewHolder.color_circle.setVisibility(View.VISIBLE);
                viewHolder.grey_circle.setVisibility(View.GONE);
                viewHolder.bottomline.setVisibility(View.GONE);
                viewHolder.topline.setVisibility(View.VISIBLE);
            }else{
                // With several entries, the first row keeps the top line's space but hides it, the
                // last row drops its bottom line, and middle rows show both; with three entries,
                // row 0 shows only the bottom line, row 1 shows both and row 2 shows only the top
                // line.
                if (i==0){
                    viewHolder.bottomline.setVisibility(View.VISIBLE);
                    viewHolder.topline.setVisibility(View.INVISIBLE);
                }else if (i== rList.size()-1){
                    viewHolder.bottomline.setVisibility(View.GONE);
                    viewHolder.topline.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.bottomline.setVisibility(View.VISIBLE);
                    viewHolder.topline.setVisibility(View.VISIBLE);
                }
            }
        }else{
            viewHolder.bottomline.setVisibility(View.GONE);
            viewHolder.topline.setVisibility(View.GONE);
            viewHolder.grey_circle.setVisibility(View.GONE);
            viewHolder.color_circle.setVisibility(View.GONE);

        }
        return convertView;
    }

    public void setrList(List<RpInfo.OrderTime> rList) {
        this.rList = rList;
        this.notifyDataSetChanged();
    }

    /**
     * Caches the row's views in the tag so they are looked up only when a row is first inflated.
     */
    public static class RouteContentHolder {
        View topline,bottomline;
        ImageView grey_circle,color_circle;
        TextView content,datetime;
    }
}

/*
 * Adapts a list of shipments to rows. Each row shows the state, carrier name and tracking number
 * above a nested list of tracking steps drawn by RouteContentAdapter. A row's isClick flag decides
 * whether the steps are shown or collapsed. Taps on the coorperation_ll area are reported by
 * position through ItemClickListener. setrList swaps the whole list and redraws.
 */
package com.alberio.yaoxia.mvp.route.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RouteEntity;
import com.alberio.yaoxia.widget.MyListView;

import java.util.List;

public class RouteAdapter extends BaseAdapter {
    /**
     * Must not be null: getCount calls size on it, both after construction and after setrList.
     */
    private List<RouteEntity> rList;
    private Context mContext;
    private ItemClickListener listener;

    public RouteAdapter(List<RouteEntity> rlist, Context mContext,
                        ItemClickListener listener) {
        super();
        this.rList = rlist;
        this.mContext = mContext;
        this.listener = listener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row's holder from its tag, so the findViewById lookups run once per
        // inflated view.
        RouteHolder holder = null;
        if (convertView == null) {
            holder = new RouteHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.routeadapter_layout, null);
            holder.listView = (MyListView) convertView.findViewById(R.id.mylist);
            holder.arrow_up = (ImageView) convertView.findViewById(R.id.arrow_up);
            holder.arrow_down = (ImageView) convertView.findViewById(R.id.arrow_down);
            holder.order_state= (TextView) convertView.findViewById(R.id.order_state);
            holder.company= (TextView) convertView.findViewById(R.id.company);
            holder.order_number= (TextView) convertView.findViewById(R.id.order_number);
            holder.coorperation_ll= (LinearLayout) convertView.findViewById(R.id.coorperation_ll);
            convertView.setTag(holder);

        } else {
            holder = (RouteHolder) convertView.getTag();
        }
        RouteEntity entity = rList.get(position);
        holder.order_state.setText(entity.getShipState());
        holder.company.setText(entity.getShipCompanyName());
        holder.order_number.setText(entity.getShipNo());
        // A new step adapter is set on every bind because a recycled row may have shown a
        // different shipment.
        holder.listView.setAdapter(new RouteContentAdapter(entity.getDetail(), mContext));

        // isClick false shows the down arrow and the steps; true shows the up arrow and hides
        // them.
        if (!entity.isClick()) {//  未关闭
            holder.arrow_up.setVisibility(View.GONE);
            holder.arrow_down.setVisibility(View.VISIBLE);
            holder.listView.setVisibility(View.VISIBLE);
        } else {
            holder.arrow_up.setVisibility(View.VISIBLE);
            holder.arrow_down.setVisibility(View.GONE);
            holder.listView.setVisibility(View.GONE);
        }
        // Set again on each bind so the captured position matches the row now shown, not the one
        // the view was created for.
        holder.coorperation_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemClick(position);
                }

            }
        });
        return convertView;
    }

    /**
     * Stores the given reference rather than copying it, so later changes to the caller's list
     * appear after the next redraw.
     */
    public void setrList(List<RouteEntity> rList) {
        this.rList = rList;
        notifyDataSetChanged();
    }


    public static class RouteHolder {

        ImageView arrow_up, arrow_down;
        MyListView listView;
        TextView order_state,company,order_number;
        LinearLayout coorperation_ll;
    }

    public interface ItemClickListener {
        void itemClick(int position);
    }

}

/*
 * Binds an order's status steps into a RecyclerView, one row per RpInfo.OrderTime, showing a state
 * text, an icon and three connector views. onCreateViewHolder inflates the row, and the ViewHolder
 * looks up its views once per holder. onBindViewHolder then sets which connectors show from the
 * row's position, and it sets their colour and the icon from whether the step is reached (isAvl)
 * and from its code. setData replaces the list and redraws every row.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RpInfo;

import java.util.List;

/**
 * 订单状态转变
 */
public class OrdersTateDtailAdapter extends RecyclerView.Adapter<OrdersTateDtailAdapter.ViewHolder> {

    /**
     * Held by reference; binding and getItemCount both read it, so it must be non-null.
     */
    private List<RpInfo.OrderTime> rList;
    private Context mContext;

    public OrdersTateDtailAdapter(List<RpInfo.OrderTime> rlist, Context context) {
        rList = rlist;
        mContext = context;
    }
    public void setData(List<RpInfo.OrderTime> images) {
        rList = images;
        notifyDataSetChanged();
    }
    /**
     * Inflates with the parent and attachToRoot false, so the row gets the parent's layout params
     * while RecyclerView attaches the view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 为ViewHolder加载出布局
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.orderdetail_stete_iteme_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        RpInfo.OrderTime orderTime = rList.get(position);
        holder.state_text.setText(orderTime.getState());

        // The first row shows only view0, the last shows view5 and view2, and middle rows show
        // only view2. With a single item, the first-row case wins and view5 stays hidden; with
        // three items, row 0 shows view0, row 1 shows view2, and row 2 shows view2 and view5.
        if (position==0){
            holder.view0.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.GONE);
            holder.view5.setVisibility(View.GONE);
        }else if (position==(rList.size()-1)){
            holder.view5.setVisibility(View.VISIBLE);
            holder.view0.setVisibility(View.GONE);
            holder.view2.setVisibility(View.VISIBLE);
        }else{
            holder.view5.setVisibility(View.GONE);
            holder.view2.setVisibility(View.VISIBLE);
            holder.view0.setVisibility(View.GONE);
        }

        // Reached steps colour both connectors with one colour and the rest with another. Paid and
        // refund use the same icon either way, while preparing, shipped and finished switch to
        // their wait_un_ images when not reached.
        if (orderTime.isAvl()){//是否是完成的状态
            holder.view5.setBackgroundColor(Color.parseColor("#ff9e3139"));
            holder.view2.setBackgroundColor(Color.parseColor("#ff9e3139"));
            switch (orderTime.getCode()){
                case "paid":
                    holder.imag1.setBackgroundResource(R.mipmap.wait_qr);
                    break;
                case "preparing":
                    holder.imag1.setBackgroundResource(R.mipmap.wait_fh);
                    break;
                case "shipped":
                    holder.imag1.setBackgroundResource(R.mipmap.wait_sh1);
                    break;
                case "finished":
                    holder.imag1.setBackgroundResource(R.mipmap.wait_wc);
                    break;
                case "refund":
                    holder.imag1.setBackgroundResource(R.mipmap.wait_qx);
                    break;

                // An unlisted code leaves imag1's background untouched, so a recycled row keeps
                // the icon it had.
                default:
                    break;
            }
        }else{
            holder.view5.setBackgroundColor(Color.parseColor("#eeeeee"));
            holder.view2.setBackgroundColor(Color.parseColor("#eeeeee"));
            switch (orderTime.getCode()){
                case "paid":
                    holder.imag1.setBackgroundResource(R.mipmap.wait_qr);
                    break;
                case "preparing":
                    holder.imag1.setBackgroundResource(R.mipmap.wait_un_fh);
                    break;
                case "shipped":
                    holder.imag1.setBackgroundResource(R.mipmap.wait_un_sh);
                    break;
                case "finished":
                    holder.imag1.setBackgroundResource(R.mipmap.wait_un_wc);
                    break;
                case "refund":
                    holder.imag1.setBackgroundResource(R.mipmap.wait_qx);
                    break;

                default:
                    break;
            }
        }

    }
    /**
     * Callback shape for previewing pictures: it takes a list of picture strings and a position.
     */
    public interface OnPicClickListener{
        void onPreviewPic(List<String> pics, int position);
    }

    /**
     * Finds the row's views once per created holder, so each bind only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imag1;
        View view5,view2,view0;
        TextView state_text;
        public ViewHolder(View view) {
            super(view);
            imag1 = view.findViewById(R.id.imag1);
            view0 = view.findViewById(R.id.view0);
            view5 = view.findViewById(R.id.view5);
            state_text = view.findViewById(R.id.state_text);
            view2 = view.findViewById(R.id.view2);
        }
    }


    /**
     * The row count is the size of the list last given to the constructor or setData.
     */
    @Override
    public int getItemCount() {
        return rList.size();
    }



}

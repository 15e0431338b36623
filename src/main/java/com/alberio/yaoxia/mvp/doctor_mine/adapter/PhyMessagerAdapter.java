/*
 * Renders clinic messages as list rows whose wording depends on a numeric type. 101 and 102 give
 * fixed review-result texts. 103 shows the clinic's name and an invitation state with a styled
 * action button. 201 gives a booking-success text, and every other type falls back to a
 * booking-failure text. A tap on either the action button or the whole row sends the message and
 * its position to the callback passed to the constructor.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ClinicMsg;

import java.util.List;

public class PhyMessagerAdapter extends BaseAdapter {
   List<ClinicMsg> list;
    Context context;
    /**
     * Holds the constructor's callback; both click handlers in getView call this field.
     */
    DeleteListener listener;
    boolean isCheck;
    DeleteListener deleteListener;



    public PhyMessagerAdapter(List<ClinicMsg> list, Context context, boolean isCheck,PhyMessagerAdapter.DeleteListener deleteListener) {
        this.list=list;
        this.context=context;
        this.isCheck=isCheck;
        // The callback parameter is stored in listener, so it is the one the rows use.
        this.listener=deleteListener;

    }

    public void setList(List<ClinicMsg> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, because its size is read without a check.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if(view==null){
            // Inflating with a null parent means layout params on the row's root element in
            // item_phymsg are not applied.
            view=View.inflate(context, R.layout.item_phymsg,null);
            holder=new ViewHolder();
            holder.bingan_ll=(LinearLayout) view.findViewById(R.id.bingan_ll);
            holder.go_to=(TextView) view.findViewById(R.id.go_to);         //跳转，查看详情，同意
            holder.msgtime=(TextView) view.findViewById(R.id.msgtime);
            holder.whomsg=(TextView) view.findViewById(R.id.whomsg);
            holder.beianstate=(TextView)view.findViewById(R.id.beianstate);
            view.setTag(holder);

        }else {
            holder=(ViewHolder)view.getTag();
        }

        final ClinicMsg entity=list.get(i);
        int type=entity.getType();
        // Only type 103 shows beianstate; every other branch hides it, so a recycled row never
        // keeps a stale clinic label.
        if (type==101) {

            holder.beianstate.setVisibility(View.GONE);
            holder.whomsg.setText("您的资质医馆审核未通过");
        } else if (type ==102){
            holder.beianstate.setVisibility(View.GONE);
            holder.whomsg.setText("您的资质医馆审核已通过");
        }
        else if (type ==103) {
            holder.beianstate.setVisibility(View.VISIBLE);
            // For invite_state 0 the clinic label is red and the button reads "查看详情". For 1 the
            // button is grey and reads "已同意". Any other value greys the label and shows "已拒绝".
            // Each branch needs getClinic() to be non-null.
            if (entity.getInvite_state()==0){
                holder.whomsg.setText("收到");
                holder.beianstate.setTextColor(Color.parseColor("#D80C18"));
                holder.beianstate.setText(entity.getClinic().getName()+"的邀约");
                holder.go_to.setText("查看详情");
                holder.go_to.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.umsg));
            }else if(entity.getInvite_state()==1){
                holder.whomsg.setText("收到");
                holder.beianstate.setTextColor(Color.parseColor("#D80C18"));
                holder.beianstate.setText(entity.getClinic().getName()+"的邀约");
                holder.go_to.setText("已同意");
                holder.go_to.setTextColor(Color.parseColor("#cccccc"));
                holder.go_to.setBackgroundResource(R.drawable.qianhui_biankuang);
            }else {
                holder.whomsg.setText("收到");
                holder.beianstate.setTextColor(Color.parseColor("#cccccc"));
                holder.beianstate.setText(entity.getClinic().getName()+"的邀约");
                holder.go_to.setText("已拒绝");
                holder.go_to.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.qianhui_biankuang));
            }

        }
        else if(type == 201){
            holder.beianstate.setVisibility(View.GONE);
            holder.whomsg.setText("恭喜您预约诊室成功！");
        }
        else {
            holder.beianstate.setVisibility(View.GONE);
            holder.whomsg.setText("非常抱歉，您预约诊室失败！");
        }
        // The creation time is shown as the raw string for every type.
        holder.msgtime.setText(entity.getCreate_time());
        // entity and i are captured at bind time, so the callback receives the message that this
        // row currently shows.
        holder.go_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListerner(entity,i);    //跳转，查看详情，同意

                }
            }
        });

        // A tap anywhere on the row background gives the same callback the same arguments as the
        // button.
        holder.bingan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListerner(entity,i);
                }
            }
        });


        return view;
    }

    /**
     * The view references are cached in the row's tag by getView so rebinding avoids lookups.
     */
    public class ViewHolder {
        LinearLayout bingan_ll; //整条背景
        TextView go_to,whomsg,msgtime,beianstate;
    }


    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface DeleteListener {
        void onItemClickListerner(ClinicMsg entity, int i);
    }
    /**
     * Stores the flag and redraws every row.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }

}

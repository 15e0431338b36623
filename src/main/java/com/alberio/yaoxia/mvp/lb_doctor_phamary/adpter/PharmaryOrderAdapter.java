/*
 * Binds a list of ServiceAppList appointment orders to ListView rows, one row per order, showing
 * the booker's name, the patient with gender and age, the visit date with weekday and time, the
 * clinic, the payable amount and a status label. Rows are recycled through a ViewHolder kept in
 * the view's tag, so getView inflates only when no convertView is passed in. setOrderListEntities
 * swaps the whole list and redraws, and a tap on a row's bingan_ll layout reports that row's
 * position to the MyOnclicListener given at construction.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ServieceAppList;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class PharmaryOrderAdapter  extends BaseAdapter {
    /**
     * The constructor or setOrderListEntities replaces this initial empty list. getCount calls
     * size() on it, so it must never be set to null.
     */
    List<ServieceAppList> orderListEntities= new ArrayList<>();
    Context context;
    MyOnclicListener listener;
    public interface MyOnclicListener {
        void onItemClick(int position);
    }
    public void  setOrderListEntities(List<ServieceAppList> orderListEntities){
        this.orderListEntities = orderListEntities;
        notifyDataSetChanged();
    }

    /**
     * The listener may be null, in which case row taps are ignored.
     */
    public PharmaryOrderAdapter(List<ServieceAppList> orderListEntities, Context mContext, MyOnclicListener listener) {
        this.orderListEntities=orderListEntities;
        this.context = mContext;
        this.listener=listener;
    }

    @Override
    public int getCount() {
        return orderListEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return orderListEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order and change when the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.phy_oreder_item, null);
            holder = new ViewHolder();
            holder.bingan_ll = view.findViewById(R.id.bingan_ll);
            holder.content = (TextView) view.findViewById(R.id.orercotent);
            holder.p_name = (TextView) view.findViewById(R.id.p_name);
            holder.type = (TextView) view.findViewById(R.id.type);
            holder.p_time = (TextView) view.findViewById(R.id.p_time);
            holder.phy_name = (TextView) view.findViewById(R.id.phy_name);
            holder.total_price = (TextView) view.findViewById(R.id.total_price);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (orderListEntities.size()>0) {
            ServieceAppList orderListEntity = orderListEntities.get(position);
            int patient_gender = orderListEntity.getPatient_gender();
            String siex = "";
            // Gender code 2 adds the female suffix and 1 adds the male suffix. Any other value
            // adds no suffix.
            if (patient_gender == 2) {
                siex = "（女）";
            } else if (patient_gender == 1) {
                siex = "（男）";
            }
            String name = "";
            // The real name is used when it is non-empty, otherwise the username. A non-empty
            // getName is appended in full-width parentheses, so an empty real name, username "u"
            // and name "N" give "u（N）".
            if(MyStringUtils.isEmptyString(orderListEntity.getRealname())){
                name=orderListEntity.getUsername();
            }else {
                name=orderListEntity.getRealname();
            }
            String name1 = "";
            if(!MyStringUtils.isEmptyString(orderListEntity.getName())) {
                name1 = "（" + orderListEntity.getName() + "）";
            }
            String str_content =name+ name1;
            holder.content.setText(str_content);

            // The patient name, gender suffix and the generateAge text built from years and months
            // are joined with no separator.
            String str_p_name = orderListEntity.getPatient_name()+ siex + AgeUtil.generateAge(orderListEntity.getPatient_age(), orderListEntity.getPatientMoonsAge());
            holder.p_name.setText(str_p_name);

            String week= MyStringUtils.replaceWeek(orderListEntity.getDay_in_week());
            // The result is the date, then "（周" plus the weekday text from replaceWeek, then "）-"
            // and the time.
            String p_time  = orderListEntity.getDate()+"（周"+week+"）"+ "-" + orderListEntity.getTime();
            holder.p_time.setText(p_time);
            holder.phy_name.setText(orderListEntity.getClinic_name());
            holder.total_price.setText("订单:¥" + orderListEntity.getMoney_payable());

            // States 0, 1, 2 and -1 show awaiting payment, awaiting consultation, completed and
            // cancelled. Every other value shows refunded.
            int state = orderListEntity.getState();
            if (state == 0) {
                holder.type.setText("待支付");
            } else if (state == 1) {
                holder.type.setText("待看诊");
            } else if (state == 2) {
                holder.type.setText("已完成");
            } else if (state == -1) {
                holder.type.setText("已取消");
            }  else {
                holder.type.setText("已退款");
            }
            // The click listener is rebound on every call so that a recycled row reports its
            // current position, not the one it was first built for.
            holder.bingan_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
        return view;
    }

    public class ViewHolder{
        TextView content,p_name,type,p_time,phy_name,total_price;
       LinearLayout bingan_ll;
    }
}

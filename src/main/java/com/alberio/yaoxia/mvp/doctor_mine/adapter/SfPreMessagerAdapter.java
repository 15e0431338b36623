/*
 * Builds one row per RpInfoList entry, with two layouts chosen by isIs_pass. A passed entry shows
 * patient name, gender and age, a status label, a diagnosis line and a delete button. Any other
 * entry shows fixed placeholder texts and hides delete and gender/age. The creation time is shown
 * in both cases. Row taps go to the DeleteListener given to the constructor with the entity
 * itself, and delete taps go with the position.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RpInfoList;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class SfPreMessagerAdapter extends BaseAdapter {
    List<RpInfoList> list;
    Context context;

    public SfPreMessagerAdapter(List<RpInfoList> list, Context context, DeleteListener deleteListener) {
        this.list = list;
        this.context = context;
        this.listener = deleteListener;
    }

    public void setList(List<RpInfoList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.sm_msg_item, null);
            holder = new ViewHolder();
            holder.bingan_ll = (LinearLayout) view.findViewById(R.id.bingan_ll);
            holder.content = (TextView) view.findViewById(R.id.orercotent);
            holder.msgstate = (ImageView) view.findViewById(R.id.msgstate);
            holder.msgtime = (TextView) view.findViewById(R.id.msg_time);
            holder.type = (TextView) view.findViewById(R.id.type);
            holder.mbz = (TextView) view.findViewById(R.id.bz);
            holder.sf_delete = (LinearLayout) view.findViewById(R.id.sf_delete);
            holder.sex_age = (TextView) view.findViewById(R.id.sex_age);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        RpInfoList entity = list.get(i);
        // Gender 1 and 2 map to their labels; any other value leaves this empty, so the age text
        // then begins with a space, as in " 30岁".
        String sex="";
        if (entity.getPatientGender()==2){
            sex="女";
        }else if(entity.getPatientGender()==1){
            sex="男";
        }

        if (entity.isIs_pass()) {
            holder.sf_delete.setVisibility(View.VISIBLE);
            String patient_name = entity.getPatient_name();
            String symptom = entity.getSymptom();
            // Only null falls back to the default name; an empty string is shown as it is.
            if (patient_name != null) {
                holder.content.setText(patient_name);
            } else {
                holder.content.setText("匣子用户");
            }
            holder.sex_age.setVisibility(View.VISIBLE);
            holder.sex_age.setText(sex+" "+entity.getPatientAge()+"岁");
            holder.type.setText("待确认");
            String diagnosis = "";
            // Both disease and symptom present gives "disease;symptom", and disease alone gives
            // the disease; otherwise the symptom alone is used. If that is empty too, the
            // no-diagnosis text is shown, while disease A with an empty symptom shows "[诊断]A".
            if (!MyStringUtils.isEmptyString(entity.getDisease_name())&&!MyStringUtils.isEmptyString(entity.getSymptom())){
                diagnosis = entity.getDisease_name()+";"+entity.getSymptom();
            }else if (!MyStringUtils.isEmptyString(entity.getDisease_name())){
                diagnosis = entity.getDisease_name();
            }else {
                diagnosis = entity.getSymptom();
            }
            if (MyStringUtils.isEmptyString(diagnosis)) {
                holder.mbz.setText("[诊断]暂无诊断");
            }else {
                holder.mbz.setText("[诊断]"+diagnosis);

            }
        } else {
            // Every view set in the passed branch is reset here, because a recycled row would
            // otherwise keep the previous entry's name, age and delete button.
            holder.sf_delete.setVisibility(View.GONE);
            holder.sex_age.setVisibility(View.GONE);
            holder.content.setText("药房人员正在加紧处理...");
            holder.type.setText("审核中");
            holder.mbz.setText("[拍照]处方照片");
        }
        holder.msgtime.setText(entity.getCreate_time());

        // Bound whatever the state, but reachable only while the delete button is visible, that
        // is, for passed entries.
        holder.sf_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.deleteClickListerner(i);
                }
            }
        });
        holder.bingan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The row listener gets the entity object itself instead of its position.
                    listener.onItemClickListerner(entity);
                }
            }
        });
        return view;
    }

    /**
     * Set only by the constructor and may be null; both click handlers read this field.
     */
    DeleteListener listener;
    DeleteListener deleteListener;
    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
    public interface DeleteListener {
        void onItemClickListerner(RpInfoList entity);

        void deleteClickListerner(int i);

    }

    public void setdList(List<RpInfoList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        ImageView msgstate;
        TextView content,msgtime,type, mbz,sex_age;
        LinearLayout sf_delete,bingan_ll;

    }

}

/*
 * ListView adapter for a patient's history, one docbyuser_detail_itme row per HistoryListBean.
 * Each row shows a symptom line built from the disease name and symptom, a descending record
 * number based on the count passed to setList, and the record type. It also shows either a drug
 * summary or the treatment text, the creation date, and a detail link that reports the row
 * position to the HisListener. Until setList is called, count is 0.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.PatientFileList;
import com.alberio.yaoxia.mvp.kaifang.adapter.RecylerViewAdapter;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DcoByUserDeatilAdapter extends BaseAdapter {
    public static final int LIMITPICNUM = 6;

    List<PatientFileList.HistoryListBean> list;
    Context con;
    /**
     * Receives taps on the detail link; if it is null, taps do nothing.
     */
    HisListener listener;
    /**
     * Holds the drug list of the diagnosis row bound most recently; getView overwrites it on each
     * such bind.
     */
    List<PatientFileList.HistoryListBean.UpDetailsBean> mlist=new ArrayList<>();
    RecylerViewAdapter adapter;




    /**
     * Total used to number rows counting down from the top; it is set only through setList.
     */
    private int count;

    public DcoByUserDeatilAdapter(List<PatientFileList.HistoryListBean> list, Context con, HisListener listener) {
        super();
        this.list = list;
        this.con = con;
        this.listener = listener;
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

    /**
     * Replaces the rows and the numbering base together, then redraws.
     */
    public void setList(List<PatientFileList.HistoryListBean> durglist,int counts) {
        this.list = durglist;
        this.count=counts;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHoder hoder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row gets layout params from
            // the ListView.
            convertView = LayoutInflater.from(con).inflate(R.layout.docbyuser_detail_itme, parent, false);
            hoder = new ViewHoder();
            hoder.gridview =  convertView.findViewById(R.id.chufang_lv);
            hoder.line =  convertView.findViewById(R.id.line);
            hoder.query_predetail = convertView.findViewById(R.id.query_predetail);
            hoder.symptom = convertView.findViewById(R.id.symptom);
            hoder.crate_time = convertView.findViewById(R.id.crate_time);
            hoder.pre_numbler = convertView.findViewById(R.id.pre_numbler);
            hoder.his_type = convertView.findViewById(R.id.his_type);
            hoder.pre_text = convertView.findViewById(R.id.pre_text);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }
        String symptom;
        PatientFileList.HistoryListBean historyListBean = list.get(position);
         // When both are present, disease D and symptom S give "D;S". With only a disease, D is
         // shown. Otherwise the symptom alone is used, and it may itself be empty.
         if (!MyStringUtils.isEmptyString(historyListBean.getDisease_name())&& !MyStringUtils.isEmptyString(historyListBean.getSymptom())){
             symptom = historyListBean.getDisease_name() + ";" + historyListBean.getSymptom();
        }else if (!MyStringUtils.isEmptyString(historyListBean.getDisease_name())){
            symptom=historyListBean.getDisease_name();
        }else {
            symptom=historyListBean.getSymptom();

        }
        // An empty result shows 无, so the field is never blank.
        if (MyStringUtils.isEmptyString(symptom)) {
            symptom="无";
        }
        hoder.symptom.setText(symptom);
        // Numbers count down: with count 10, position 0 shows 10 and position 2 shows 8.
        hoder.pre_numbler.setText(count-position+"");

        // Type 1 is a diagnosis record, and its text lists each drug; any other type is a case
        // record that shows its treatment text.
        if (list.get(position).getType()==1){
            hoder.his_type.setText("诊断记录");
            mlist=list.get(position).getUpDetails();
            StringBuffer sb=new StringBuffer();
            // Joins name, weight and unit for each drug, with two spaces between entries and none
            // after the last; e.g. two drugs give "A10g  B5g".
            for (int i=0;i<mlist.size();i++){
                if (i==mlist.size()-1){

                    sb.append(mlist.get(i).getPName()+mlist.get(i).getPweight()+mlist.get(i).getUnit());
                }else {

                    sb.append(mlist.get(i).getPName()+mlist.get(i).getPweight()+mlist.get(i).getUnit()+"  ");
                }
            }
            // When the record's drug total is above 5 the text gets a trailing "...", e.g. a total
            // of 6 gives "A10g  B5g...".
            if (list.get(position).getDrugTotal()>5){
                hoder.pre_text.setText(sb.toString()+"...");
            }else {
                hoder.pre_text.setText(sb.toString());
            }


        }else {
            hoder.his_type.setText("病历记录");
            hoder.pre_text.setText(historyListBean.getTreatment());
        }
        // Parsing with yyyy-MM-dd reads only the leading date part, so a value with a trailing
        // time prints as the date alone. If parsing fails, the stack trace is printed and
        // crate_time is not set.
        try{
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new SimpleDateFormat("yyyy-MM-dd").parse(historyListBean.getCreateDate());
        String times = date.format(d);
        hoder.crate_time.setText(times);
        }catch (ParseException e){
            e.printStackTrace();

        }
        // A new listener is set on each bind, so the captured position matches the row now shown.
        hoder.query_predetail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickListener(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Views cached for each row through its tag.
     */
    class ViewHoder {
        TextView pretype, symptom, crate_time, pre_numbler, his_type, pre_text;
        LinearLayout line, query_predetail;
        RecyclerView gridview;
    }

    /**
     * Implemented by the caller to act on a detail tap for the given row position.
     */
    public interface HisListener {
        void clickListener(int position);
    }

}

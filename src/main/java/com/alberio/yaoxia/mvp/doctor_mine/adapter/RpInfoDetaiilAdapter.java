/*
 * Builds one list row per sub-prescription (RpInfo.SubRpsBean). Each row shows a provider label, a
 * processing type, a two-column grid of its drugs drawn by ChufangItemAdapter, and a multi-line
 * summary of weight, dose count, packaging and dosage. The type and drug_type2 fields decide which
 * blocks are shown and which count unit is used. effect fills the formula block, and rpInfo
 * supplies the dosing method that opens the last summary line. setRpInfo, setList and setDrug_type
 * redraw the list, but setType, setDrug_type2 and setEffect do not, so set those before the rows
 * are drawn or follow them with one of the redrawing calls.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class RpInfoDetaiilAdapter extends BaseAdapter {
    Context context;

    /**
     * Replaced whole by the constructor and setList; getCount and getView call it directly, so it
     * must not be null.
     */
    List<RpInfo.SubRpsBean> UserPrescriptionList = new ArrayList<>();

    private String effect;
    private String take_medicine_methods = "内服";
    private String take_medicine_methods_tips = "冲服";
    /**
     * Only its take-medicine method is read, as the first part of the dosage line; while this is
     * null that part is skipped.
     */
    private RpInfo rpInfo;

    public RpInfoDetaiilAdapter(List<RpInfo.SubRpsBean> UserPrescriptionList, DeleteListener deleteListener, Context context, int drug_type) {
        this.UserPrescriptionList = UserPrescriptionList;
        this.context = context;
        this.drug_type = drug_type;
        this.deleteListener = deleteListener;
    }

    public void setRpInfo(RpInfo rpInfo) {
        this.rpInfo = rpInfo;
        notifyDataSetChanged();
    }

    public void setList(List<RpInfo.SubRpsBean> list) {
        this.UserPrescriptionList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return UserPrescriptionList.size();
    }

    @Override
    public Object getItem(int i) {
        return UserPrescriptionList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView==null){
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.pre_detail_item,null);
            holder.chufang_lv = convertView.findViewById(R.id.chufang_lv);
            holder.manufacturers = convertView.findViewById(R.id.manufacturers);
            holder.chufang_ismachining = convertView.findViewById(R.id.chufang_ismachining);
            holder.chufang_num = convertView.findViewById(R.id.chufang_num);
            holder.mfengetiao = (ImageView)convertView.findViewById(R.id.fengetiao);
            holder.select_fl = (LinearLayout)convertView.findViewById(R.id.select_fl);
            holder.fl_text = (TextView)convertView.findViewById(R.id.fl_text);
            holder.addClass = (TextView)convertView.findViewById(R.id.addClass);
            holder.tv_agrt_name = convertView.findViewById(R.id.tv_agrt_name);
            holder.tv_agrt_tag = convertView.findViewById(R.id.tv_agrt_tag);
            holder.tv_agrt_effect = convertView.findViewById(R.id.tv_agrt_effect);
            holder.ll_agrt = convertView.findViewById(R.id.ll_agrt);
            holder.changep = (RelativeLayout) convertView.findViewById(R.id.changep);
            holder.pre_list_line = (RelativeLayout) convertView.findViewById(R.id.pre_list_line);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The divider shows under every row except the last, and never when the list holds one
        // entry; with three rows it shows on positions 0 and 1.
        if (UserPrescriptionList.size() > 1 && i != UserPrescriptionList.size() - 1) {
            holder.mfengetiao.setVisibility(View.VISIBLE);
        }else {
            holder.mfengetiao.setVisibility(View.GONE);
        }

        RpInfo.SubRpsBean bean = UserPrescriptionList.get(i);
        String provider_name = bean.getProvider_name();
        if (!MyStringUtils.isEmptyString(provider_name)){
            holder.manufacturers.setText(provider_name);
        }else {
            // An empty provider falls back to a fixed label, and that label is also written back
            // into the bean, so later readers of the list see it too.
            holder.manufacturers.setText("药匣子精选");
            bean.setProvider_name("药匣子精选");
        }

        // The count unit is the first label only when type is 4 and drug_type2 is 1, and the
        // second label otherwise; that same pair also drops the weight segment from the summary.
        String notes = (type == 4 && drug_type2 == 1) ? "份" : "剂";

        String procname;
        if (!MyStringUtils.isEmptyString(bean.getProctype_name())) {
            procname = bean.getProctype_name();
        } else {
            procname = "";
        }
        holder.chufang_ismachining.setText(procname);

        // A new GridLayoutManager and ChufangItemAdapter are built on every bind, so a recycled
        // row never keeps the previous sub-prescription's drugs; auto-measure lets the nested grid
        // size itself inside the list row.
        List<RpInfo.SubRpsBean.DrugsBean> drugs = UserPrescriptionList.get(i).getDrugs();
        GridLayoutManager layoutManager = new GridLayoutManager(context,2);
        layoutManager.setAutoMeasureEnabled(true);
        holder.chufang_lv.setLayoutManager(layoutManager);
        ChufangItemAdapter cfiadAdapter = new ChufangItemAdapter(context, LIMITPICNUM,drugs);
        holder.chufang_lv.setAdapter(cfiadAdapter);

        // Rebound on each bind so the captured i matches the row now shown, not the row the view
        // was first inflated for.
        holder.addClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener!=null){
                    deleteListener.onAddClickListener(i);
                }
            }
        });

        // Types 2 and 4 show the formula block and hide the add button, and hide pre_list_line
        // when drug_type2 is 1. The block holds the name, a tag that differs between the two
        // types, and effect, or a fallback when effect is empty. Any other type hides the block
        // and shows both the add button and pre_list_line.
        if (type == 2 || type == 4) {
            if (drug_type2 == 1) {
                holder.pre_list_line.setVisibility(View.GONE);
            } else {
                holder.pre_list_line.setVisibility(View.VISIBLE);
            }
            holder.ll_agrt.setVisibility(View.VISIBLE);
            holder.addClass.setVisibility(View.GONE);
            SpannableString spString = new SpannableString("  " + bean.getName());
            holder.tv_agrt_name.setText(bean.getName());
            holder.tv_agrt_tag.setText(type == 2 ? "个人专病组方" : "平台专病组方");
            holder.tv_agrt_effect.setText(!MyStringUtils.isEmptyString(effect) ? effect : "无");

        } else {
            holder.ll_agrt.setVisibility(View.GONE);
            holder.pre_list_line.setVisibility(View.VISIBLE);
            holder.addClass.setVisibility(View.VISIBLE);
        }
        // spec is used below without a check, so every bean is expected to carry a Spec616Bean.
        RpInfo.Spec616Bean spec = bean.getSpec616();
        // For an ordinary row with sub_weight 120 and num 7, the first line reads 药材总重120克 , 共7剂
        // plus a newline. The packaging line follows only when a per-dose quantity or spec value
        // exists, and the dosage line ends without a newline.
        StringBuffer sb = new StringBuffer();
        if (!(type == 4 && drug_type2 == 1)) {
            sb.append("药材总重");
            sb.append(bean.getSub_weight());
            sb.append("克 , ");
        }
        sb.append("共");
        sb.append(bean.getNum());
        sb.append(notes+"\n");

        // isprint puts the separator only between packaging parts that exist, and adds the line
        // break only when at least one part was written; a missing pack unit or spec unit prints
        // as a question mark.
        boolean isprint = false;
        if (spec.getPackQtyADose()!=null){
            isprint = true;
            sb.append("每剂");
            sb.append(spec.getPackQtyADose());
            sb.append(!MyStringUtils.isEmptyString(spec.getPackUnit())?spec.getPackUnit():"?");
        }
        if (spec.getPackSpecVal()!=null){
            if (isprint){
                sb.append(" , ");
            }
            sb.append("每");
            sb.append(!MyStringUtils.isEmptyString(spec.getPackUnit())?spec.getPackUnit():"?");

            sb.append(spec.getPackSpecVal());
            sb.append(!MyStringUtils.isEmptyString(spec.getPackSpecUnit())?spec.getPackSpecUnit():"?");

            isprint = true;
        }
        if (isprint){
            sb.append("\n");
        }

        // ifstr does the same for the dosage line. It joins method, doses per day, times per day
        // and quantity per time with " , " in that order, skipping each part that is null or
        // empty.
        boolean ifstr = false;

        if (rpInfo!=null&&!MyStringUtils.isEmptyString(rpInfo.getTake_medicine_methods())){
            sb.append(rpInfo.getTake_medicine_methods());

            ifstr = true;
        }
        if (spec.getTakeDoseADay()!=null){
            if (ifstr){
                sb.append(" , ");
            }
            sb.append("每日");
            sb.append(spec.getTakeDoseADay());
            sb.append("剂");
            ifstr = true;
        }
        if (spec.getTakeTimesADay()!=null){
            if (ifstr){
                sb.append(" , ");
            }
            sb.append("每日");
            sb.append(spec.getTakeTimesADay());
            sb.append("次");
            ifstr = true;
        }
        if (spec.getTakeQtyATimes()!=null){
            if (ifstr){
                sb.append(" , ");
            }
            sb.append("每次");
            sb.append(spec.getTakeQtyATimes());

            sb.append(!MyStringUtils.isEmptyString(spec.getTakeUnit())?spec.getTakeUnit():"?");
        }


        holder.chufang_num.setText(sb.toString());
        // Processing tips appear with every colon removed; empty tips hide the whole select_fl
        // block.
        if (!MyStringUtils.isEmptyString(bean.getProc_tips())) {
            holder.select_fl.setVisibility(View.VISIBLE);
            String replace = bean.getProc_tips().replace(":", "");
            holder.fl_text.setText(replace);
        }else {
            holder.select_fl.setVisibility(View.GONE);
        }
        return convertView;
    }

    DeleteListener deleteListener;
    /**
     * Passed as the second argument to every nested ChufangItemAdapter.
     */
    public static final int LIMITPICNUM=5;
    /**
     * Holds the child views found once when a row is inflated, stored as the row's tag, so
     * recycled rows skip the lookups.
     */
    public class ViewHolder{
        TextView j_num;
        TextView chufang_num,chufang_ismachining,manufacturers;
        RecyclerView chufang_lv;
        ImageView mfengetiao;
        RelativeLayout changep,pre_list_line;
        LinearLayout select_fl;

        TextView fl_text;
        TextView addClass;

        TextView tv_agrt_name;
        TextView tv_agrt_tag;
        TextView tv_agrt_effect;
        LinearLayout ll_agrt;

    }

    int drug_type;

    public int getDrug_type() {
        return drug_type;
    }

    /**
     * Unlike setType, setDrug_type2 and setEffect, this setter redraws the list.
     */
    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
        notifyDataSetChanged();
    }

    public void setTake_medicine_methods(String take_medicine_methods) {
        this.take_medicine_methods = take_medicine_methods;
    }

    public void setTake_medicine_methods_tips(String take_medicine_methods_tips) {
        this.take_medicine_methods_tips = take_medicine_methods_tips;
    }

    public String getEffect() {
        return effect;
    }

    /**
     * Read only for types 2 and 4; it does not redraw by itself.
     */
    public void setEffect(String effect) {
        this.effect = effect;
    }

    /**
     * Row mode read in getView. Types 2 and 4 show the formula block with different tags, and type
     * 4 with drug_type2 1 switches the count unit and drops the weight segment. Setting it does
     * not redraw.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Read together with type; a value of 1 hides pre_list_line for types 2 and 4 and, with type
     * 4, changes the summary.
     */
    private int drug_type2;

    public int getDrug_type2() {
        return drug_type2;
    }

    public void setDrug_type2(int drug_type2) {
        this.drug_type2 = drug_type2;
    }

    /**
     * onAddClickListener receives the row position when addClass is tapped. That button is visible
     * only for types other than 2 and 4, and the listener comes from the constructor and may be
     * null.
     */
    public interface DeleteListener {

        void onAddClickListener(int i);
    }
}

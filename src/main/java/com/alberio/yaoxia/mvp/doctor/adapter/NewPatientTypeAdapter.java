/*
 * Feeds an Android list with two kinds of row from one list of IncrPatient records: a record whose
 * type is 0 becomes a heading row showing getTimes, and a record whose type is 1 becomes a patient
 * card. getView picks the layout from getItemViewType and reuses a recycled row through the
 * ViewHolder kept in its tag. It then binds the name, phone, group, sign-up date, binding method,
 * gender, age text and an avatar loaded by Glide, with a fallback image chosen by age and gender.
 * Taps on a card's bingan_ll area go to the OnItemClickListener given to the constructor, and
 * setList swaps the whole backing list and redraws.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NewPatientTypeAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied: the constructor and setList both just assign the caller's
     * list.
     */
    private List<IncrPatient> list = new ArrayList<IncrPatient>();
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Receives the record of a tapped card; when it is null, taps do nothing.
     */
    private OnItemClickListener listener;
    public NewPatientTypeAdapter(List<IncrPatient> list, Context context,OnItemClickListener DeleteListener) {
        this.list = list;
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.listener=DeleteListener;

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
    public int getViewTypeCount() {
        // Two layouts are recycled separately, so getItemViewType may only return 0 or 1, since
        // the adapter contract requires view types below this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The record's own type field decides the layout, so heading rows and patient rows sit
        // mixed in one list in display order.
        return list.get(position).getType();
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        int type = getItemViewType(position);
        ViewHolder holder;
        // The list recycles rows per view type, so a non-null convertView in a branch was inflated
        // by that same branch and its tag holds a matching ViewHolder.
        switch (type) {
            case 0: // 对一级数据的处理
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = layoutInflater.inflate(R.layout.item_phone_title, null);
                    holder.txt = convertView
                            .findViewById(R.id.item_phone_txt_head);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Heading rows use only the txt field of the shared ViewHolder.
                holder.txt.setText(list.get(position).getTimes());

                break;
            case 1: // 二级数据的处理
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = View.inflate(mContext, R.layout.item_docbyuser, null);
                    holder.bingan_ll = convertView.findViewById(R.id.bingan_ll);
                    holder.sex = convertView.findViewById(R.id.sex);
                    holder.age = convertView.findViewById(R.id.age);
                    holder.type = convertView.findViewById(R.id.type);
                    holder.phone = convertView.findViewById(R.id.phone);
                    holder.address = convertView.findViewById(R.id.address);
                    holder.mine_head = convertView.findViewById(R.id.mine_head);
                    holder.delete = convertView.findViewById(R.id.delete_red);
                    holder.right_arr = convertView.findViewById(R.id.right_arr);
                    holder.address2 = convertView.findViewById(R.id.address2);
                    holder.address3 = convertView.findViewById(R.id.address3);
                    holder.user_time = convertView.findViewById(R.id.user_time);
                    holder.user_type = convertView.findViewById(R.id.user_type);
                    holder.user_img = convertView.findViewById(R.id.user_img);
                    holder.im_patient_type = convertView.findViewById(R.id.im_patient_type);


                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                IncrPatient incrPatient = list.get(position);
                int bindWxType = incrPatient.getIs_bind_wx();//为1表示微信扫码添加，其余为手机绑定

                /////////////区分手机号和微信号//////////////
                if (bindWxType==1){
                    holder.user_type.setText("微信扫码添加");
                }else{
                    holder.user_type.setText("已完成手机绑定");
                }

                /**
                 * 时间的转换
                 */
                String strTime = "";
                if (incrPatient.getCreate_time()!=null){
                    // Parses create_time and formats it again with the same pattern, so any text
                    // after the date, such as a time of day, is dropped; if parsing fails, strTime
                    // stays empty and an empty label is shown.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        strTime = format1.format(format.parse(incrPatient.getCreate_time()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    holder.user_time.setText(strTime);
                }

                holder.address.setText(incrPatient.getName());
                // The bracketed nickname appears only when both nickname and real name are
                // present; otherwise address2 is blanked and address3 hidden, so a recycled row
                // does not keep the previous patient's suffix.
                if (MyStringUtils.isEmptyString(incrPatient.getNickname()) || MyStringUtils.isEmptyString(incrPatient.getRealname())){
                    holder.address2.setText("");
                    holder.address3.setVisibility(View.GONE);
                }else{
                    holder.address2.setText(" ("+incrPatient.getNickname());
                    holder.address3.setVisibility(View.VISIBLE);
                }
                // Phone text is written only when present; when it is absent, the field is hidden
                // further down, so stale text from a recycled row stays out of sight.
                if (!MyStringUtils.isEmptyString(incrPatient.getMobile())){
                    holder.phone.setText(incrPatient.getMobile());
                }
                //is_bind_wx=1表示通过微信绑定的;其余为手机号的

                if (bindWxType==1){
                    // Uses the same is_bind_wx rule as the user_type label above, so the icon and
                    // the label always agree.
                    holder.im_patient_type.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_circle_wx));
                }else{
                    holder.im_patient_type.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_circle_phone));
                }
                 // Reset to visible because this recycled row may have been hidden by the
                 // unknown-gender branch below.
                 holder.sex.setVisibility(View.VISIBLE);
                /////////////用户的头像//////////////
                int s_gender = incrPatient.getGender();//1:男,2：女
                int age = incrPatient.getAge();
                int moon_age = incrPatient.getMoonsAge();
                // Picks the fallback avatar by gender and age band: ages 1–20, 21–40, 41–55, 56–69
                // and over 69 map to images 1 to 5. For example, a male aged 30 gets ic_head_boy2
                // and a female aged 70 gets ic_head_gril5; any other gender value keeps
                // ic_head_default.
                int default_age_head = R.drawable.ic_head_default;
                if (s_gender == 1){
                    holder.sex.setText("男");
                    if (age>0){
                        if ((age>0)&&(age<=20)){
                            default_age_head =R.drawable. ic_head_boy1;
                        }else if ((age<=40)&&(age>20)){
                            default_age_head = R.drawable.ic_head_boy2;
                        }else if ((age<=55)&&(age>40)){
                            default_age_head = R.drawable.ic_head_boy3;
                        }else if((age<=69)&&(age>55)){
                            default_age_head = R.drawable.ic_head_boy4;
                        }else if(age>69){
                            default_age_head = R.drawable.ic_head_boy5;
                        }
                    }

                }else if(s_gender == 2){
                    holder.sex.setText("女");
                    if (age>0){
                        if ((age>0)&&(age<=20)){
                            default_age_head = R.drawable.ic_head_gril1;
                        }else if ((age<=40)&&(age>20)){
                            default_age_head = R.drawable.ic_head_gril2;
                        }else if ((age<=55)&&(age>40)){
                            default_age_head = R.drawable.ic_head_gril3;
                        }else if((age<=69)&&(age>55)){
                            default_age_head = R.drawable.ic_head_gril4;
                        }else if(age>69){
                            default_age_head = R.drawable.ic_head_gril5;
                        }
                    }

                }else{
                    holder.sex.setText("");
                    holder.sex.setVisibility(View.GONE);
                }
                // When age in years is zero or less but months are positive, the youngest image
                // for the gender is used; for example, a female aged 0 with 8 months gets
                // ic_head_gril1. With both values at zero, the image stays ic_head_default
                // whatever the gender.
                if (age<=0){
                    if (moon_age>0){
                        int moon_default_age_head = R.drawable.ic_head_default;
                        if (s_gender==1){
                            moon_default_age_head = R.drawable.ic_head_boy1;
                        }else if (s_gender==2){
                            moon_default_age_head = R.drawable.ic_head_gril1;
                        }
                        default_age_head =moon_default_age_head;
                    }
                }
                /////////////用户的头像//////////////

                RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(incrPatient.getAvatar())
                        .dontAnimate()
                        .placeholder(default_age_head)
                        .centerCrop()
                        .error(default_age_head);
                // The chosen drawable is both the placeholder during loading and the error image,
                // so an absent or failing avatar shows the age and gender picture; dontAnimate
                // turns off Glide's transition.
                requestBuilder.into(holder.mine_head);



                // The age text is built by AgeUtil from both the years and the months.
                holder.age.setText(AgeUtil.generateAge(incrPatient.getAge(), incrPatient.getMoonsAge()));
                if (!MyStringUtils.isEmptyString(incrPatient.getGroup_name())){
                    holder.type.setVisibility(View.VISIBLE);
                    holder.type.setText(incrPatient.getGroup_name());
                }else {
                    // INVISIBLE rather than GONE keeps the group label's space, so cards with and
                    // without a group keep the same layout.
                    holder.type.setVisibility(View.INVISIBLE);
                }


                // A new listener is set on every bind, so a recycled row always reports its
                // current position; the record is read from the current list at tap time.
                holder.bingan_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener!=null){
                            listener.onItemClick(list.get(position));
                        }
                    }
                });

                // 这里判断电话是否为空
                if (!MyStringUtils.isEmptyString(incrPatient.getMobile())){
                    holder.phone.setVisibility(View.VISIBLE);
                    holder.user_img.setVisibility(View.VISIBLE);
                }else{
                    holder.phone.setVisibility(View.GONE);
                    holder.user_img.setVisibility(View.GONE);
                }
                if (!MyStringUtils.isEmptyString(incrPatient.getMobile())){
                    holder.phone.setVisibility(View.VISIBLE);
                    holder.user_img.setVisibility(View.VISIBLE);
                }else{
                    holder.phone.setVisibility(View.GONE);
                    holder.user_img.setVisibility(View.GONE);
                }

                break;
        }
        return convertView;
    }
    /**
     * Callback for taps on a patient card; it receives the record at the tapped card's position.
     */
    public interface OnItemClickListener {
        void onItemClick(IncrPatient patient );
    }




    /**
     * One holder class serves both layouts: heading rows fill only txt and patient rows fill the
     * rest. It is stored in the row's tag, so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        LinearLayout shopping_checkBox2;
        TextView txt;
        CircleImageView mine_head;
        TextView address;
        TextView age;
        ImageView checkBox1;
        ImageView delete;
        TextView type;
        TextView sex;
        LinearLayout bingan_ll;
        TextView phone,user_time,user_type;
        ImageView right_arr,user_img,im_patient_type;
        TextView address2,address3;
    }

    /**
     * Replaces the list reference and redraws; the new list's type values must also be 0 or 1.
     */
    public void setList(List<IncrPatient> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }


}

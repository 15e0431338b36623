/*
 * Binds a list of IncrPatient records into RecyclerView rows for a patient list: name and
 * nickname, phone, group, gender, age, an age- and gender-based default avatar, last action with
 * its date, and a check mark. onCreateViewHolder inflates item_docbyuser and caches the child
 * views in a ViewHolder. onBindViewHolder fills those views from the list entry at the given
 * position, setting every view in both branches so a recycled row keeps nothing from its previous
 * patient. The list is held by reference; setzList and setList replace it and redraw all rows. A
 * tap on a row's bingan_ll hands that row's IncrPatient to the DeleteListener.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PatientRecylerAdapter extends RecyclerView.Adapter<PatientRecylerAdapter.ViewHolder> {
    /**
     * Backing data, held by reference and not copied; getItemCount and every bind read it, so
     * changes made to it from outside only show after a notifyDataSetChanged call.
     */
    private List<IncrPatient> list;
    private Context context;
    /**
     * Receives row taps and may be null, in which case taps do nothing; it can be replaced later
     * through setDeleteListener.
     */
    private DeleteListener listener;

    public PatientRecylerAdapter(List<IncrPatient> zList, Context mContext,DeleteListener listener) {
        this.list = zList;
        this.context = mContext;
        this.listener = listener;
    }

    /**
     * The fields are assigned in onCreateViewHolder, not in this constructor, so a holder built
     * any other way has null views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView precout, chatcout, txt;
        ImageView new_user;
        TextView sex, address, age, type, phone,address2,address3, user_time,user_type;
        LinearLayout bingan_ll;
        CircleImageView mine_head;
        ImageView delete,right_arr,user_img,im_patient_type;
        View msex_line;
        ImageView checkBox1;
        LinearLayout shopping_checkBox2;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_docbyuser, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.bingan_ll = view.findViewById(R.id.bingan_ll);
        holder.sex = view.findViewById(R.id.sex);
        holder.age = view.findViewById(R.id.age);
        holder.phone = view.findViewById(R.id.phone);
        holder.address = view.findViewById(R.id.address);
        holder.mine_head = view.findViewById(R.id.mine_head);
        holder.delete =  view.findViewById(R.id.delete_red);
        holder.right_arr = view.findViewById(R.id.right_arr);
        holder.type = view.findViewById(R.id.type);
        holder.checkBox1 = view.findViewById(R.id.checkBox1);
        holder.shopping_checkBox2 = view.findViewById(R.id.shopping_checkBox2);
        holder.address2 = view.findViewById(R.id.address2);
        holder.address3 = view.findViewById(R.id.address3);
        holder.user_time = view.findViewById(R.id.user_time);
        holder.user_type = view.findViewById(R.id.user_type);
        holder.user_img = view.findViewById(R.id.user_img);
        holder.im_patient_type = view.findViewById(R.id.im_patient_type);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        IncrPatient incrPatient = list.get(position);

        holder.user_type.setText(incrPatient.getLast_action());

        int is_bind_wx = incrPatient.getIs_bind_wx();
        holder.address.setText(incrPatient.getName());

        // The nickname suffix shows only when both the nickname and the real name are non-empty;
        // if either is empty, address2 is cleared and address3 is hidden.
        if(MyStringUtils.isEmptyString(incrPatient.getNickname()) || MyStringUtils.isEmptyString(incrPatient.getRealname())){
            holder.address2.setText("");
            holder.address3.setVisibility(View.GONE);
        }else{
            holder.address2.setText(" ("+ incrPatient.getNickname());
            holder.address3.setVisibility(View.VISIBLE);
        }

        // The text is set only when a mobile number exists; the empty case gets its placeholder
        // text at the end of this method.
        if(!MyStringUtils.isEmptyString(incrPatient.getMobile())){
            holder.phone.setText(incrPatient.getMobile());
        }

        // An is_bind_wx value of 1 picks icon_circle_wx; 0 or any other value picks the phone
        // icon.
        if(is_bind_wx == 1){
            holder.im_patient_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_circle_wx));
        }else{
            holder.im_patient_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_circle_phone));
        }

        // INVISIBLE rather than GONE keeps the group label's space in the layout when there is no
        // group name.
        if (!MyStringUtils.isEmptyString(incrPatient.getGroup_name())) {
            holder.type.setVisibility(View.VISIBLE);
            holder.type.setText("「" + incrPatient.getGroup_name() + "」");
        } else {
            holder.type.setVisibility(View.INVISIBLE);
        }

        //性别及头像
        holder.sex.setVisibility(View.VISIBLE);
        // Gender 1 and 2 choose the male or female avatar set by age bucket (up to 20, 21 to 40,
        // 41 to 55, 56 to 69, 70 and over). For example, gender 2 and age 45 pick ic_head_gril3.
        // Any other gender hides the sex label and keeps the generic default.
        int sex = incrPatient.getGender();
        int age = incrPatient.getAge();
        int mouseage = incrPatient.getMoonsAge();
        int photo_default = R.drawable.ic_head_default;
        if (sex == 1) {
            holder.sex.setText("男");
            if (age > 0) {
                if (age <= 20) {
                    photo_default = R.drawable.ic_head_boy1;
                } else if (age <= 40) {
                    photo_default = R.drawable.ic_head_boy2;
                } else if (age <= 55) {
                    photo_default = R.drawable.ic_head_boy3;
                } else if (age <= 69) {
                    photo_default = R.drawable.ic_head_boy4;
                } else {
                    photo_default = R.drawable.ic_head_boy5;
                }
            }
        } else if (sex == 2) {
            holder.sex.setText("女");
            if (age > 0) {
                if (age <= 20) {
                    photo_default = R.drawable.ic_head_gril1;
                } else if (age <= 40) {
                    photo_default = R.drawable.ic_head_gril2;
                } else if (age <= 55) {
                    photo_default = R.drawable.ic_head_gril3;
                } else if (age <= 69) {
                    photo_default = R.drawable.ic_head_gril4;
                } else {
                    photo_default = R.drawable.ic_head_gril5;
                }

            }
        } else {
            holder.sex.setText("");
            holder.sex.setVisibility(View.GONE);
        }


        // The buckets above need age > 0, so a patient with age 0 and a positive getMoonsAge value
        // would otherwise keep the generic avatar; this gives them the youngest one for their
        // gender.
        if (age <= 0 && mouseage > 0) {
            if (sex == 1) {
                photo_default = R.drawable.ic_head_boy1;
            } else if (sex == 2) {
                photo_default = R.drawable.ic_head_gril1;
            }
        }

        // photo_default is both the placeholder and the error image, so it shows while the avatar
        // loads and also when the avatar URL is missing or fails to load.
        Glide.with(context).load(incrPatient.getAvatar()).dontAnimate().placeholder(photo_default).centerCrop().error(photo_default).into(holder.mine_head);


        holder.age.setText(AgeUtil.generateAge(incrPatient.getAge(), incrPatient.getMoonsAge()));

        // Parsing and then formatting with the same pattern keeps only the leading year-month-day,
        // because parse stops at the end of the pattern and ignores any trailing time of day. If
        // parsing fails, time stays empty and the date label is blank.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = "";
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startdate = format.parse(incrPatient.getLast_action_time());
            time = format1.format(startdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.user_time.setText(time);



        //是否需要选择
        if (incrPatient.ischeck()) {
            holder.checkBox1.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xz));

        } else {
            holder.checkBox1.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_wxz));
        }

        // The position is captured at bind time, but list.get runs at tap time, so it reads
        // whatever list the adapter holds at that moment.
        holder.bingan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListerner(list.get(position));
                }
            }
        });

        // Both branches make the phone and user_img views visible; only an empty mobile number
        // replaces the text with the "未绑定" placeholder.
        if (!MyStringUtils.isEmptyString(incrPatient.getMobile())){
            holder.phone.setVisibility(View.VISIBLE);
            holder.user_img.setVisibility(View.VISIBLE);
        }else{
            holder.phone.setVisibility(View.VISIBLE);
            holder.user_img.setVisibility(View.VISIBLE);
            holder.phone.setText("未绑定");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the whole list and redraws every row; it behaves the same as setList.
     */
    public void setzList(List<IncrPatient> zList) {
        this.list = zList;
        notifyDataSetChanged();
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.listener = deleteListener;
    }

    public void setList(List<IncrPatient> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * The single callback receives the whole tapped IncrPatient object, even though the parameter
     * is named id.
     */
    public interface DeleteListener {
        void onItemClickListerner(IncrPatient id);
    }
}

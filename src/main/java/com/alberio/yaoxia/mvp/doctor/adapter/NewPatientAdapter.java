/*
 * Backs a ListView of patients, one IncrPatient per row. getView fills a recycled or new
 * item_docbyuser row. The isCheck flag picks which status text and date are shown, the contact
 * icon follows is_bind_wx, and the avatar placeholder is chosen from gender and an age band. Taps
 * on the delete icon and on the row body go to the DeleteListener, as a position or as the patient
 * at that position. setIsCheck and setList change state and call notifyDataSetChanged so every
 * visible row is rebound.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class NewPatientAdapter extends BaseAdapter {
    /**
     * Held by reference and read on every bind and every row tap; replaced through setList.
     */
    private List<IncrPatient> list;
    private Context mContext;
    /**
     * True shows the binding status and create time; false shows the last action and its time.
     */
    private boolean isCheck;

    /**
     * Replaces the listener passed to the constructor; null turns both tap handlers into no-ops.
     */
    public void setDeleteListener(DeleteListener listener) {
        this.listener = listener;
    }

    private DeleteListener listener;

    /**
     * onDeleteListener receives the row position, and onItemClickListerner receives the patient
     * itself, looked up when the tap happens.
     */
    public interface DeleteListener {
        void onDeleteListener(int p);

        void onItemClickListerner(IncrPatient incrPatient);
    }

    public NewPatientAdapter(List<IncrPatient> listItem, Context mContext, boolean isCheck, final DeleteListener listener) {
        this.list = listItem;
        this.mContext = mContext;
        this.listener = listener;
        this.isCheck = isCheck;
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
        // Positions double as ids, so an id names a different patient after setList reorders the
        // data.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are looked up once per inflated row and cached in the tag. Every field below is
        // then written again on each bind, so a recycled row shows only the current patient.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_docbyuser, null);
            holder.bingan_ll = convertView.findViewById(R.id.bingan_ll);
            holder.sex = (TextView) convertView
                    .findViewById(R.id.sex);
            holder.age = (TextView) convertView.findViewById(R.id.age);
            holder.type = (TextView) convertView
                    .findViewById(R.id.type);
            holder.phone = (TextView) convertView.findViewById(R.id.phone);
            holder.address = (TextView) convertView
                    .findViewById(R.id.address);
            holder.mine_head = (CircleImageView) convertView
                    .findViewById(R.id.mine_head);
            holder.delete = (ImageView) convertView.findViewById(R.id.delete_red);
            holder.right_arr = (ImageView) convertView.findViewById(R.id.right_arr);
            holder.address2 = (TextView) convertView.findViewById(R.id.address2);
            holder.address3 = (TextView) convertView.findViewById(R.id.address3);
            holder.user_time = (TextView) convertView.findViewById(R.id.user_time);
            holder.user_type = (TextView) convertView.findViewById(R.id.user_type);
            holder.user_img = convertView.findViewById(R.id.user_img);
            holder.im_patient_type = convertView.findViewById(R.id.im_patient_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IncrPatient p = list.get(position);
        int is_bind_wx = p.getIs_bind_wx();
        if (isCheck) {
            // Only is_bind_wx == 1 gives the scan-to-follow text; any other value, including 0,
            // shows the phone-bound text.
            if (is_bind_wx == 1) {
                holder.user_type.setText("扫码关注");
            } else {
                holder.user_type.setText("已完成手机绑定");
            }
            //时间格式化
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            String first_meal = null;
            // Parsing and formatting with the same pattern keeps only the date, because
            // parse(String) needs only a matching prefix and drops a trailing time part. A
            // ParseException leaves first_meal null and the time text empty.
            try {
                date = sdf.parse(p.getCreate_time());
                first_meal = sdf2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.user_time.setText(first_meal);
        } else {

            holder.user_type.setText(p.getLast_action());

            //时间格式化
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            String first_meal = null;
            try {
                // Same trimming as above, applied to last_action_time.
                date = sdf.parse(p.getLast_action_time());
                first_meal = sdf2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.user_time.setText(first_meal);
        }


        holder.address.setText(p.getName());
        // The nickname goes into address2 after a leading " (", and address3 is shown, only when
        // both nickname and real name are non-empty. Otherwise both are cleared so a recycled row
        // keeps nothing from its previous patient.
        if (!MyStringUtils.isEmptyString(p.getNickname()) && !MyStringUtils.isEmptyString(p.getRealname())) {

            holder.address2.setText(" (" + p.getNickname());
            holder.address3.setVisibility(View.VISIBLE);
        } else {
            holder.address2.setText("");
            holder.address3.setVisibility(View.GONE);
        }

        if (!MyStringUtils.isEmptyString(p.getMobile())) {
            holder.phone.setText(p.getMobile());
        } else {
            holder.phone.setText("");
        }
        if (is_bind_wx == 1) {//不管啥状态，只要是绑定了微信，就是微信图标
            holder.im_patient_type.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_circle_wx));
        } else {
            holder.im_patient_type.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_circle_phone));
        }
        // Becomes true once a gender-specific age-band avatar is loaded; while it is false, the
        // block after the gender branches picks the avatar.
        boolean isUdate = false;

        // Reset to visible first, since an unknown gender hides it and the row may be recycled.
        holder.sex.setVisibility(View.VISIBLE);
        // Age bands 1–20, 21–40, 41–55, 56–69 and 70 up map to images 1 to 5; for example, a man
        // aged 45 gets ic_head_boy3. The same drawable is both placeholder and error image, so a
        // missing or failed avatar leaves the band image.
        if (p.getGender() == 1) {
            holder.sex.setText("男");
            //男性用户
            if (p.getAge() <= 0) {
                isUdate = false;
            } else if (p.getAge() <= 20) {
                isUdate = true;
                Glide.with(mContext).load(p.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_boy1)
                        .centerCrop()
                        .error(R.drawable.ic_head_boy1).into(holder.mine_head);
            } else if (p.getAge() <= 40) {
                isUdate = true;
                Glide.with(mContext).load(p.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_boy2)
                        .centerCrop()
                        .error(R.drawable.ic_head_boy2).into(holder.mine_head);
            } else if (p.getAge() <= 55) {
                isUdate = true;
                Glide.with(mContext).load(p.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_boy3)
                        .centerCrop()
                        .error(R.drawable.ic_head_boy3).into(holder.mine_head);
            } else if (p.getAge() <= 69) {
                isUdate = true;
                Glide.with(mContext).load(p.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_boy4)
                        .centerCrop()
                        .error(R.drawable.ic_head_boy4).into(holder.mine_head);
            } else {
                isUdate = true;
                Glide.with(mContext).load(p.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_boy5)
                        .centerCrop()
                        .error(R.drawable.ic_head_boy5).into(holder.mine_head);
            }


        } else if (p.getGender() == 2) {
            // Women use the same bands with the ic_head_gril images.
            holder.sex.setText("女");
            //女性用户
            if (p.getAge() <= 0) {
                isUdate = false;
            } else if (p.getAge() <= 20) {
                isUdate = true;
                Glide.with(mContext).load(p.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_gril1)
                        .centerCrop()
                        .error(R.drawable.ic_head_gril1).into(holder.mine_head);
            } else if (p.getAge() <= 40) {
                isUdate = true;
                Glide.with(mContext).load(p.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_gril2)
                        .centerCrop()
                        .error(R.drawable.ic_head_gril2).into(holder.mine_head);
            } else if (p.getAge() <= 55) {
                isUdate = true;
                Glide.with(mContext).load(p.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_gril3)
                        .centerCrop()
                        .error(R.drawable.ic_head_gril3).into(holder.mine_head);
            } else if (p.getAge() <= 69) {
                isUdate = true;
                Glide.with(mContext).load(p.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_gril4)
                        .centerCrop()
                        .error(R.drawable.ic_head_gril4).into(holder.mine_head);
            } else {
                isUdate = true;
                Glide.with(mContext).load(p.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_gril5)
                        .centerCrop()
                        .error(R.drawable.ic_head_gril5).into(holder.mine_head);
            }
        } else {
            // Any gender other than 1 or 2 clears and hides the sex label and leaves isUdate
            // false.
            holder.sex.setText("");
            holder.sex.setVisibility(View.GONE);
        }

        if (!isUdate) {
            // Reached for age 0 or less, or for an unknown gender at any age. Age 0 with moonsAge
            // 5 gets band 1 for its gender, or the default image; everyone else here, such as
            // gender 0 at age 30, gets ic_head_default.
            if (p.getAge() <= 0 && p.getMoonsAge() > 0) {
                //男性用户
                if (p.getGender() == 1) {
                    Glide.with(mContext).load(p.getAvatar())
                            .dontAnimate()
                            .placeholder(R.drawable.ic_head_boy1)
                            .centerCrop()
                            .error(R.drawable.ic_head_boy1).into(holder.mine_head);
                } else if (p.getGender() == 2) {
                    Glide.with(mContext).load(p.getAvatar())
                            .dontAnimate()
                            .placeholder(R.drawable.ic_head_gril1)
                            .centerCrop()
                            .error(R.drawable.ic_head_gril1).into(holder.mine_head);
                } else {
                    Glide.with(mContext).load(p.getAvatar())
                            .dontAnimate()
                            .placeholder(R.drawable.ic_head_default)
                            .centerCrop()
                            .error(R.drawable.ic_head_default).into(holder.mine_head);
                }
            } else {
                Glide.with(mContext).load(p.getAvatar())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_head_default)
                        .centerCrop()
                        .error(R.drawable.ic_head_default).into(holder.mine_head);
            }

        }


        // The age text comes from AgeUtil.generateAge using both years and months, whichever path
        // set the avatar.
        holder.age.setText(AgeUtil.generateAge(p.getAge(),p.getMoonsAge()));


        if (!MyStringUtils.isEmptyString(p.getGroup_name())) {
            holder.type.setVisibility(View.VISIBLE);
            holder.type.setText(p.getGroup_name());
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without a group
            // keep the same layout.
            holder.type.setVisibility(View.INVISIBLE);
        }


        // Both listeners are set on every bind, so a recycled row reports its current position and
        // not the one it was first created for.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteListener(position);
                }
            }
        });

        holder.bingan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The patient is read from list at tap time, so a list set through setList
                    // after the bind is the one consulted.
                    listener.onItemClickListerner(list.get(position));
                }
            }
        });

        return convertView;
    }

    /**
     * Switches every row between the two status and time modes at once.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }

    /**
     * Takes the new list by reference and calls notifyDataSetChanged so visible rows are rebound
     * with it.
     */
    public void setList(List<IncrPatient> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Cached views of one item_docbyuser row, stored in the row's tag.
     */
    public class ViewHolder {
        LinearLayout bingan_ll;
        TextView sex;
        TextView age;
        TextView phone;
        TextView type;
        TextView address;
        TextView address2;
        TextView address3;
        CircleImageView mine_head;
        ImageView delete;
        ImageView right_arr;
        TextView user_time;
        TextView user_type;
        ImageView user_img;
        ImageView im_patient_type;
    }

}

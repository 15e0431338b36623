/*
 * Binds each patient record from a list into a RecyclerView row showing name, nickname, gender,
 * age, group, phone, a binding-type icon and an avatar, and sends row taps back through one
 * DeleteListener. onCreateViewHolder inflates a row and caches its child views in the ViewHolder
 * once, and onBindViewHolder fills them for the patient at the given position. Two flags shape
 * each bind: isCheck picks which status label and date appear, and isShowGiveCoupon shows or hides
 * the coupon button. Every setter that changes the list or a flag calls notifyDataSetChanged, so
 * all visible rows rebind with the new state.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class DoctorByUserRecylerAdapter extends RecyclerView.Adapter<DoctorByUserRecylerAdapter.ViewHolder> {
    /**
     * When true, rows show the binding label with the creation date; when false, they show the
     * patient's last action and its date.
     */
    private boolean isCheck;

    private Context mContext;
    private List<IncrPatient> list;
    /**
     * Receives delete, row and coupon taps; while it is null, every click handler does nothing.
     */
    private DeleteListener listener;
    /**
     * 是否显示赠送优惠券入口
     */
    private boolean isShowGiveCoupon;

    public DoctorByUserRecylerAdapter(List<IncrPatient> list, Context context,boolean isCheck, DeleteListener listener) {
        this.list = list;
        this.mContext = context;
        this.listener = listener;
        this.isCheck=isCheck;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params, while the RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_docbyuser,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.bingan_ll = (LinearLayout) view.findViewById(R.id.bingan_ll);
        viewHolder.sex = (TextView) view.findViewById(R.id.sex);
        viewHolder.age = (TextView) view.findViewById(R.id.age);
        viewHolder.type = (TextView) view.findViewById(R.id.type);
        viewHolder.phone = (TextView) view.findViewById(R.id.phone);
        viewHolder.address = (TextView) view.findViewById(R.id.address);
        viewHolder.mine_head = (CircleImageView) view.findViewById(R.id.mine_head);
        viewHolder.delete = (ImageView) view.findViewById(R.id.delete_red);
        viewHolder.right_arr = (ImageView) view.findViewById(R.id.right_arr);
        viewHolder.address2 = (TextView) view.findViewById(R.id.address2);
        viewHolder.address3 = (TextView) view.findViewById(R.id.address3);
        viewHolder.user_time = (TextView) view.findViewById(R.id.user_time);

        viewHolder.user_type = (TextView) view.findViewById(R.id.user_type);
        viewHolder.user_img = (ImageView) view.findViewById(R.id.user_img);
        viewHolder.tv_send_coupon = (TextView) view.findViewById(R.id.tv_send_coupon);
        viewHolder.im_patient_type = (ImageView) view.findViewById(R.id.im_patient_type);
        
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final IncrPatient bean = list.get(position);

        // A value of 1 marks a WeChat-bound patient; it drives both the label below and the round
        // type icon further down.
        int isBindWx = bean.getIs_bind_wx();
        if (isCheck) {
            if (isBindWx == 1) {
                viewHolder.user_type.setText("扫码关注");
            } else {
                viewHolder.user_type.setText("已完成手机绑定");
            }

            // Parsing and formatting with the same pattern keeps only the leading year-month-day,
            // since DateFormat.parse stops once the pattern is matched and ignores any trailing
            // time part. If parsing fails, time stays null and the date field is given null text.
            DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String time = null;
            try {
                time = sdf.format(fmt.parse(bean.getCreate_time()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            viewHolder.user_time.setText(time);
        } else {
            viewHolder.user_type.setText(bean.getLast_action());

            // Same date trimming as above, applied to the time of the last action.
            DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String time = null;
            try {
                time = sdf.format(fmt.parse(bean.getLast_action_time()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            viewHolder.user_time.setText(time);
        }

        viewHolder.address.setText(bean.getName());

        // The nickname is shown only when both nickname and real name are present; otherwise the
        // nickname text is cleared and address3 is removed from layout, so a recycled row never
        // keeps the previous patient's nickname.
        if (MyStringUtils.isEmptyString(bean.getNickname()) || MyStringUtils.isEmptyString(bean.getRealname())) {
            viewHolder.address2.setText("");
            viewHolder.address3.setVisibility(View.GONE);
        } else {
            viewHolder.address2.setText(" (" + bean.getNickname());
            viewHolder.address3.setVisibility(View.VISIBLE);
        }
        // No else branch here: the empty-mobile case is handled at the end of the method, which
        // writes a placeholder into the same view.
        if (!MyStringUtils.isEmptyString(bean.getMobile())) {
            viewHolder.phone.setText(bean.getMobile());
        }

        if (isBindWx == 1) {
            viewHolder.im_patient_type.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_circle_wx));
        } else {
            viewHolder.im_patient_type.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_circle_phone));
        }

        // The default head stays unless gender is 1 or 2 and age or moonsAge is positive. Years
        // map to five buckets: up to 20, 21 to 40, 41 to 55, 56 to 69 and above 69. For example, a
        // male aged 45 gets ic_head_boy3 and a female aged 70 gets ic_head_gril5.
        int drawableId = R.drawable.ic_head_default;
        // Reset to visible on every bind because the unknown-gender branch below hides it on a
        // holder that may be reused.
        viewHolder.sex.setVisibility(View.VISIBLE);
        int sex = bean.getGender();
        int age = bean.getAge();
        int moonsAge = bean.getMoonsAge();
        if (sex == 1) {
            viewHolder.sex.setText("男");
            if (age > 0) {
                if (age <= 20) {
                    drawableId = R.drawable.ic_head_boy1;
                } else if (age > 20 && age <= 40) {
                    drawableId = R.drawable.ic_head_boy2;
                } else if (age > 40 && age <= 55) {
                    drawableId = R.drawable.ic_head_boy3;
                } else if (age > 55 && age <= 69) {
                    drawableId = R.drawable.ic_head_boy4;
                } else {
                    drawableId = R.drawable.ic_head_boy5;
                }
            }
        } else if (sex == 2) {
            viewHolder.sex.setText("女");
            if (age > 0) {
                if (age <= 20) {
                    drawableId = R.drawable.ic_head_gril1;
                } else if (age > 20 && age <= 40) {
                    drawableId = R.drawable.ic_head_gril2;
                } else if (age > 40 && age <= 55) {
                    drawableId = R.drawable.ic_head_gril3;
                } else if (age > 55 && age <= 69) {
                    drawableId = R.drawable.ic_head_gril4;
                } else {
                    drawableId = R.drawable.ic_head_gril5;
                }
            }
        } else {
            viewHolder.sex.setText("");
            viewHolder.sex.setVisibility(View.GONE);
        }

        // A patient with no whole years but a positive month age gets the youngest head for their
        // gender; if both ages are zero or negative, the head chosen above is kept.
        if (!(age > 0)) {
            if (moonsAge > 0) {
                if (sex == 1) {
                    drawableId = R.drawable.ic_head_boy1;
                } else if (sex == 2) {
                    drawableId = R.drawable.ic_head_gril1;
                }
            }
        }
        // The chosen drawable is both placeholder and error image, so a missing or failing avatar
        // URL still shows the gender and age head.
        Glide.with(mContext)
                .load(bean.getAvatar())
                .dontAnimate()
                .placeholder(drawableId)
                .centerCrop()
                .error(drawableId)
                .into(viewHolder.mine_head);
        viewHolder.age.setText(AgeUtil.generateAge(bean.getAge(), bean.getMoonsAge()));

        if (!MyStringUtils.isEmptyString(bean.getGroup_name())) {
            viewHolder.type.setVisibility(View.VISIBLE);
            viewHolder.type.setText(bean.getGroup_name());
        } else {
            // INVISIBLE rather than GONE keeps the group label's space, so the row layout does not
            // shift when a patient has no group.
            viewHolder.type.setVisibility(View.INVISIBLE);
        }
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteListener(position);
                }
            }
        });
        viewHolder.bingan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListerner(list.get(position));
                }
            }
        });

        // Visibility is set both ways on every bind because holders are reused across rows.
        if (isShowGiveCoupon) {
            viewHolder.tv_send_coupon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_send_coupon.setVisibility(View.GONE);
        }

        viewHolder.tv_send_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGiveCoupon(bean);
                }
            }
        });

        // Both branches show the phone field and its icon; a patient without a mobile number gets
        // the 未绑定 (not bound) text instead of a number.
        if (!MyStringUtils.isEmptyString(bean.getMobile())) {
            viewHolder.phone.setVisibility(View.VISIBLE);
            viewHolder.user_img.setVisibility(View.VISIBLE);
        } else {
            // 未绑定手机时也显示电话栏

            viewHolder.phone.setVisibility(View.VISIBLE);
            viewHolder.user_img.setVisibility(View.VISIBLE);
            viewHolder.phone.setText("未绑定");
        }
    }

    /**
     * Replaces the backing list reference and rebinds all rows; setList below does the same.
     */
    public void setzList(List<IncrPatient> zList) {
        this.list = zList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are filled by onCreateViewHolder rather than by this constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView sex;
        TextView age;
        TextView chatcout;
        TextView precout;
        TextView type;
        TextView phone;
        TextView address2;
        TextView address;
        TextView address3;
        TextView user_time;
        TextView user_type;

        CircleImageView mine_head;
        LinearLayout bingan_ll;
        ImageView delete;
        ImageView user_img;
        ImageView right_arr;
        ImageView im_patient_type;
        TextView tv_send_coupon;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row callbacks: delete gets the position captured at bind time, while item click and coupon
     * tap get the patient object.
     */
    public interface DeleteListener {
        void onDeleteListener(int position);

        void onItemClickListerner(IncrPatient incrPatient);

        void onGiveCoupon(IncrPatient incrPatient);
    }

    public void setDeleteListener(DeleteListener deletelistener) {
        this.listener = deletelistener;
    }

    /**
     * Switching modes rebinds every row so labels and dates change together.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }

    public boolean isShowGiveCoupon() {
        return isShowGiveCoupon;
    }

    /**
     * Toggles the coupon button for all rows at once through a full rebind.
     */
    public void setShowGiveCoupon(boolean showGiveCoupon) {
        isShowGiveCoupon = showGiveCoupon;
        notifyDataSetChanged();
    }

    public void setList(List<IncrPatient> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}

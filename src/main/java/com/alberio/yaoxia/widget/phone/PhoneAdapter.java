/*
 * Backs a list of patients broken up by section header rows, where each IncrPatient's own getType
 * value picks the row kind: 0 for a patient row, 1 for a header row. getView reuses recycled rows
 * through a ViewHolder kept in the view tag. It then fills the row from the entity: labels, an
 * avatar fallback chosen from gender and age, and the last action date. Taps are forwarded by
 * position to an optional DeleteListener. The isviset flag switches every patient row into a
 * selection mode. setList and setIsVisit redraw at once, while setShowDot waits for the next
 * redraw.
 */
package com.alberio.yaoxia.widget.phone;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 电话薄List的adapter
 */

public class PhoneAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter
{

    private Context context;
    private List<IncrPatient> list;
    private LayoutInflater layoutInflater;
    public Map<String, Integer> map_IsHead;
    /**
     * When true, patient rows show the check area and their main container is disabled, so taps
     * select rows rather than open them.
     */
    private boolean isviset;
    /**
     * Null when built with the three-argument constructor; every click handler checks for null, so
     * taps then do nothing.
     */
    DeleteListener listener;
    private boolean isShowDot = false;

    /**
     * Leaves listener null and isviset false, so rows cannot report clicks and start outside
     * selection mode.
     */
    public PhoneAdapter(Context context, ArrayList<IncrPatient> list,
                         Map<String, Integer> map_IsHead)
    {
        this.context = context;
        this.list = list;
        this.map_IsHead = map_IsHead;
        layoutInflater = LayoutInflater.from(context);
    }

    public PhoneAdapter(Context context, List<IncrPatient> list,
                        Map<String, Integer> map_IsHead,  DeleteListener listener, boolean isviset)
    {
        this.context = context;
        this.list = list;
        this.isviset = isviset;
        this.map_IsHead = map_IsHead;
        layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getViewTypeCount()
    {
        // Row types must lie in 0..1 to match this count, or the ListView's recycling of rows by
        // type breaks.
        return 2;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The type is read straight from the entity, so callers must build the list with header
        // entries typed 1 and patients typed 0.
        return list.get(position).getType();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup)
    {
        // The ListView only hands back a recycled view of the same type, so the getTag casts below
        // always find a holder filled for that layout.
        int type = getItemViewType(position);
        switch (type)
        {
            // patient item
            case 0:
                final ViewHolder holder;
                if (view == null)
                {
                    holder = new ViewHolder();
                    view = View.inflate(context, R.layout.item_docbyuser, null);
                    holder.bingan_ll = (LinearLayout) view
                            .findViewById(R.id.bingan_ll);
                    holder.sex = (TextView) view.findViewById(R.id.sex);
                    holder.age = (TextView) view.findViewById(R.id.age);
                    holder.phone = (TextView) view
                            .findViewById(R.id.phone);
                    holder.address = (TextView) view
                            .findViewById(R.id.address);
                    holder.mine_head = (CircleImageView) view
                            .findViewById(R.id.mine_head);
                    holder.delete = (ImageView) view
                            .findViewById(R.id.delete_red);
                    holder.right_arr = (ImageView) view
                            .findViewById(R.id.right_arr);
                    holder.type = (TextView) view.findViewById(R.id.type);

                    holder.checkBox1 = (ImageView) view
                            .findViewById(R.id.checkBox1);
                    holder.shopping_checkBox2 = (LinearLayout) view
                            .findViewById(R.id.shopping_checkBox2);

                    holder.address2 = (TextView) view
                            .findViewById(R.id.address2);
                    holder.address3 = (TextView) view
                            .findViewById(R.id.address3);
                    holder.user_time = (TextView) view
                            .findViewById(R.id.user_time);
                    holder.user_type = (TextView) view
                            .findViewById(R.id.user_type);
                    holder.user_img = (ImageView) view.findViewById(R.id.user_img);
                    holder.im_patient_type = (ImageView) view.findViewById(R.id.im_patient_type);
                    holder.v_dot = view.findViewById(R.id.v_dot);
                    // Caching the looked-up children in the tag lets recycled rows skip
                    // findViewById on later binds.
                    view.setTag(holder);
                }
                else
                {
                    holder = (ViewHolder) view.getTag();
                }

                IncrPatient ent = list.get(position);
                if (!MyStringUtils.isEmptyString(ent.getGroup_name()))
                {
                    holder.type.setVisibility(View.VISIBLE);
                    holder.type.setText(ent.getGroup_name());
                }
                else
                {
                    // INVISIBLE rather than GONE keeps the group label's space, so names stay
                    // aligned whether or not a group exists.
                    holder.type.setVisibility(View.INVISIBLE);
                }
                holder.user_type.setText(ent.getLast_action());
                holder.address.setText(ent.getName());
                int is_bind_wx = ent.getIs_bind_wx();
                // The nickname and address3 are shown only when both nickname and real name are
                // non-empty; otherwise the text is cleared, so a recycled row cannot keep an old
                // nickname.
                if (!MyStringUtils.isEmptyString(ent.getNickname()) && !MyStringUtils.isEmptyString(ent.getRealname()))
                {
                    holder.address2.setText(" (" + ent.getNickname());
                    holder.address3.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.address2.setText("");
                    holder.address3.setVisibility(View.GONE);
                }
                // When the mobile is empty this leaves the old text, which the block near the end
                // overwrites with "未绑定".
                if (!MyStringUtils.isEmptyString(ent.getMobile()))
                {
                    holder.phone.setText(ent.getMobile());
                }
                if (is_bind_wx == 1)
                {
                    holder.im_patient_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_circle_wx));
                } else
                {
                    holder.im_patient_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_circle_phone));
                }
                holder.sex.setVisibility(View.VISIBLE);

                int gender = ent.getGender();

                int age = ent.getAge();

                int moonsAge = ent.getMoonsAge();

                // The default avatar stays when gender is neither 1 nor 2, or when age is 0 or
                // below and no month age applies.
                int imageResource = R.drawable.ic_head_default;

                // Age bands are 1–20, 21–40, 41–55, 56–69 and 70 and over; for example gender 1
                // with age 45 falls in the third band and gets ic_head_boy3.
                if (gender == 1)
                {
                    holder.sex.setText("男");
                    if (age > 0 && age <= 20)
                    {
                        imageResource =  R.drawable.ic_head_boy1;
                    }
                    else if (age > 20 && age <= 40)
                    {
                        imageResource =  R.drawable.ic_head_boy2;
                    }
                    else if (age > 40 && age <= 55)
                    {
                        imageResource =  R.drawable.ic_head_boy3;
                    }
                    else if (age > 55 && age <= 69)
                    {
                        imageResource =  R.drawable.ic_head_boy4;
                    }
                    else if (age > 69)
                    {
                        imageResource =  R.drawable.ic_head_boy5;
                    }
                }
                else if (gender == 2)
                {
                    holder.sex.setText("女");
                    if (age > 0 && age <= 20)
                    {
                        imageResource = R.drawable.ic_head_gril1;
                    }
                    else if (age > 20 && age <= 40)
                    {
                        imageResource = R.drawable.ic_head_gril2;
                    }
                    else if (age > 40 && age <= 55)
                    {
                        imageResource = R.drawable.ic_head_gril3;
                    }
                    else if (age > 55 && age <= 69)
                    {
                        imageResource = R.drawable.ic_head_gril4;
                    }
                    else if (age > 69)
                    {
                        imageResource = R.drawable.ic_head_gril5;
                    }
                }
                else
                {
                    holder.sex.setText("");
                    holder.sex.setVisibility(View.GONE);
                }
                // infants younger than a year get the youngest avatar
                if (age <=0 && moonsAge > 0)
                {
                    // Only genders 1 and 2 are overridden; for example age 0, moonsAge 6, gender 2
                    // gives ic_head_gril1, while an unknown gender keeps the default.
                    if (gender == 1)
                    {
                        imageResource = R.drawable.ic_head_boy1;
                    }
                    else if (gender == 2)
                    {
                        imageResource = R.drawable.ic_head_gril1;
                    }
                }

                // The chosen drawable serves as both placeholder and error image, so a missing
                // avatar or one that fails to load still shows the gender and age picture.
                Glide.with(context)
                        .load(ent.getAvatar())
                        .dontAnimate()
                        .placeholder(imageResource)
                        .centerCrop()
                        .error(imageResource)
                        .into(holder.mine_head);

                holder.age.setText(AgeUtil.generateAge(ent.getAge(), ent.getMoonsAge()));

                // Parsing and formatting with the same pattern keeps only the leading yyyy-MM-dd
                // part, because parse reads from the start and ignores trailing text such as a
                // time of day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd");

                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd");
                String sendTime1 = null;
                try
                {
                    sendTime1 = dateFormat
                            .format(simpleDateFormat.parse(ent
                                    .getLast_action_time()));
                }
                catch (ParseException e)
                {

                    // On a parse failure sendTime1 stays null, and setText(null) then leaves the
                    // time label empty.
                    e.printStackTrace();
                }

                holder.user_time.setText(sendTime1);

                if (ent.ischeck())
                {

                    holder.checkBox1.setImageDrawable(context.getResources()
                            .getDrawable(R.drawable.yxzchekbox));
                }
                else
                {
                    holder.checkBox1.setImageDrawable(context.getResources()
                            .getDrawable(R.drawable.wxz_chexkbox));
                }
                // A disabled container does not fire its click listener, so in visit mode only the
                // check area reacts, through onCheckChangeListener.
                if (isviset)
                {
                    holder.bingan_ll.setEnabled(false);
                    holder.shopping_checkBox2.setVisibility(View.VISIBLE);
                } else
                {
                    holder.bingan_ll.setEnabled(true);
                    holder.shopping_checkBox2.setVisibility(View.GONE);
                }

                // The dot needs all three: the flag turned on through setShowDot, state 1, and a
                // creation time that DateUtils.IsToday accepts.
                if (isShowDot && ent.getState() == 1 && DateUtils.IsToday(ent.getCreate_time()))
                {
                    holder.v_dot.setVisibility(View.VISIBLE);
                } else
                {
                    holder.v_dot.setVisibility(View.GONE);
                }


                // Listeners are set again on every bind so that a recycled row reports its current
                // position, not the one it was first built for.
                holder.shopping_checkBox2
                        .setOnClickListener(new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                if (listener != null)
                                {
                                    listener.onCheckChangeListener(position);
                                }

                            }
                        });
                holder.delete.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        if (listener != null)
                        {
                            listener.onDeleteListener(position);
                        }

                    }
                });
                holder.bingan_ll.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        if (listener != null)
                        {
                            // The entity is looked up when the tap happens, so after setList the
                            // position indexes into the new list.
                            listener.onItemClickListerner(list.get(position));
                        }
                    }
                });
                // Both branches show the phone and its icon; the else branch only swaps in "未绑定",
                // which also replaces a number left on a recycled row.
                if (!MyStringUtils.isEmptyString(ent.getMobile()))
                {
                    holder.phone.setVisibility(View.VISIBLE);
                    holder.user_img.setVisibility(View.VISIBLE);
                } else
                {
                    holder.phone.setVisibility(View.VISIBLE);
                    holder.user_img.setVisibility(View.VISIBLE);
                    holder.phone.setText("未绑定");
                }
                break;
            // section header
            case 1:

                ViewHolder holderT;
                if (view == null)
                {
                    holderT = new ViewHolder();
                    view = layoutInflater.inflate(
                            R.layout.item_phone_title, null);
                    holderT.txt = (TextView) view
                            .findViewById(R.id.item_phone_txt_head);
                    view.setTag(holderT);
                }
                else
                {
                    holderT = (ViewHolder) view.getTag();
                }
                // Headers show name2, or "-" when it is empty, so a header row never shows stale
                // text.
                if (!MyStringUtils.isEmptyString(list.get(position).getName2()))
                {
                    holderT.txt.setText(list.get(position).getName2());
                }
                else
                {
                    holderT.txt.setText("-");
                }
                break;
        }
        return view;
    }

    /**
     * One holder class serves both row kinds: header rows fill only txt, and patient rows fill
     * everything except txt.
     */
    private class ViewHolder
    {
        TextView txt;
        TextView age;
        TextView phone;
        LinearLayout bingan_ll;
        CircleImageView mine_head;
        ImageView delete;
        ImageView checkBox1;
        LinearLayout shopping_checkBox2;
        ImageView im_patient_type;
        ImageView user_img;
        TextView address;
        TextView type;
        ImageView right_arr;
        TextView sex;
        TextView address2;
        TextView address3;
        TextView user_time;
        TextView user_type;
        View v_dot;
    }

    public void setList(List<IncrPatient> pList)
    {
        // The list reference is replaced, so later changes the caller makes to pList show on the
        // next redraw.
        this.list = pList;
        notifyDataSetChanged();
    }

    /**
     * Item taps pass the entity itself, while delete and check taps pass only the row position.
     */
    public interface DeleteListener
    {
        void onItemClickListerner(IncrPatient entity);

        void onDeleteListener(int position);

        void onCheckChangeListener(int position);

    }

    public void setIsVisit(boolean isviset)
    {
        this.isviset = isviset;
        notifyDataSetChanged();
    }

    /**
     * No redraw is triggered here; callers must refresh the adapter for the dot to appear or
     * disappear on visible rows.
     */
    public void setShowDot(boolean isShowDot)
    {
        this.isShowDot = isShowDot;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType)
    {
        // Returning false for every type means no header row stays pinned while scrolling.
        return false;
    }
}

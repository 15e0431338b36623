/*
 * Renders one grid cell per ServiceDetail day, with an MM/dd date, weekday text and three slot
 * cells for morning, afternoon and any other time, each marked bookable or in clinic. Days before
 * today, or with dates that fail to parse, are greyed out and have no click handlers. Other days
 * get clickable slots. While binding a current day, the adapter rewrites that ServiceDetail's list
 * in place to exactly three Detail entries in slot order. The OrderPhyListener receives the
 * ServiceDetail, a slot index from 0 to 2 and a today flag of 1 or 0, so it can read the tapped
 * slot from getList() by that index.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ServiceDetail;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PharmaryUpdateInfoItemAdapter extends BaseAdapter {
    /**
     * The constructor replaces this list with the caller's list, not a copy. Because getView
     * mutates its ServiceDetail entries, the caller's objects change as well.
     */
    List<ServiceDetail> docList = new ArrayList<>();
    Context mContext;
    private OrderPhyListener listener;

    public interface OrderPhyListener {
        void onImteClick(ServiceDetail serviceDetail, int postion,int istoDay);

    }

    public PharmaryUpdateInfoItemAdapter(List<ServiceDetail> orderforlist, Context mContext, OrderPhyListener listener) {
        this.docList = orderforlist;
        this.mContext = mContext;
        this.listener = listener;
    }

    public void setList(List<ServiceDetail> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return docList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderPhyHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new OrderPhyHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.ph_update_itme, null);
            viewHolder.dete_text = (TextView) view.findViewById(R.id.dete_text);
            viewHolder.week_text = (TextView) view.findViewById(R.id.week_text);
            viewHolder.state_text = (TextView) view.findViewById(R.id.state_text);
            viewHolder.state_text2 = (TextView) view.findViewById(R.id.state_text2);
            viewHolder.state_text3 = (TextView) view.findViewById(R.id.state_text3);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (OrderPhyHolder) view.getTag();
        }
        ServiceDetail serviceDetail = docList.get(position);
        String week = serviceDetail.getDay_in_week();
        // replaceWeek converts getDay_in_week into the weekday text shown under the date.
        String oldWeek = MyStringUtils.replaceWeek(week);
        viewHolder.week_text.setText(oldWeek);
        Date fuDate = null;
        Date today = null;
        // Today is formatted and parsed back so it sits at the start of the day. before() and
        // equals() then compare whole days with fuDate.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            fuDate = df.parse(serviceDetail.getDate());
            String date = df.format(new Date());
            today = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // In a yyyy-MM-dd string, characters 5-6 are the month and 8-9 are the day, displayed as
        // MM/dd. A date shorter than ten characters throws here.
        String str_date = serviceDetail.getDate().substring(8, 10);
        String month = serviceDetail.getDate().substring(5, 7);
        viewHolder.dete_text.setText(month+"/"+str_date);
        // Past days clear the text, listeners and backgrounds of all three slots, because a
        // recycled cell could otherwise keep the labels and clicks of a bookable day.
        if (fuDate == null || today == null || fuDate.before(today)) {
            viewHolder.dete_text.setTextColor(Color.parseColor("#999999"));
            viewHolder.state_text.setBackgroundResource(R.drawable.bottom_right_biankuang_fff_bdbd);
            viewHolder.state_text2.setBackgroundResource(R.drawable.bottom_right_biankuang_fff_bdbd);
            viewHolder.state_text3.setBackgroundResource(R.drawable.bottom_right_biankuang_fff_bdbd);
            viewHolder.state_text.setOnClickListener(null);
            viewHolder.state_text2.setOnClickListener(null);
            viewHolder.state_text3.setOnClickListener(null);
            viewHolder.state_text.setText("");
            viewHolder.state_text2.setText("");
            viewHolder.state_text3.setText("");
        } else {
            viewHolder.dete_text.setTextColor(Color.parseColor("#202020"));
            viewHolder.state_text.setBackgroundResource(R.drawable.bottom_right_biankuang_eee);
            viewHolder.state_text2.setBackgroundResource(R.drawable.bottom_right_biankuang_eee);
            viewHolder.state_text3.setBackgroundResource(R.drawable.bottom_right_biankuang_eee);
            List<ServiceDetail.Detail> serviceDetailList = serviceDetail.getList();
            // Fresh Detail objects fill slots that no entry matches, so the rebuilt list always
            // has exactly three elements.
            ServiceDetail.Detail serviceDetail_first = new ServiceDetail.Detail();
            ServiceDetail.Detail serviceDetail_second = new ServiceDetail.Detail();
            ServiceDetail.Detail serviceDetail_three = new ServiceDetail.Detail();
            List<ServiceDetail.Detail> serviceDetailsPisate = new ArrayList<>();
            // Clearing the labels first leaves a slot blank when no entry matches it.
            viewHolder.state_text.setText("");
            viewHolder.state_text2.setText("");
            viewHolder.state_text3.setText("");
            if (serviceDetailList != null && serviceDetailList.size() > 0) {
                for (int i = 0; i < serviceDetailList.size(); i++) {
                    // Entries with a null time are skipped. A time containing 上午 (morning) fills
                    // the first slot, 下午 (afternoon) the second, and anything else the third. If
                    // two entries match one slot, the later one sets both the label and the stored
                    // Detail.
                    if (serviceDetailList.get(i).getTime() != null) {
                        if (serviceDetailList.get(i).getTime().contains("上午")) {
                            serviceDetail_first = serviceDetailList.get(i);
                            // Bookable entries show 可约 in bold with color #9D2A32. Other entries
                            // show 坐诊 in plain dark text.
                            if (serviceDetailList.get(i).getIs_appt_avl()) {
                                viewHolder.state_text.setText("可约");
                                viewHolder.state_text.setTextColor(Color.parseColor("#9D2A32"));
                                viewHolder.state_text.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                viewHolder.state_text.setText("坐诊");
                                viewHolder.state_text.setTextColor(Color.parseColor("#202020"));
                                viewHolder.state_text.setTypeface(Typeface.DEFAULT);
                            }
                        } else if (serviceDetailList.get(i).getTime().contains("下午")) {
                            serviceDetail_second = serviceDetailList.get(i);
                            if (serviceDetailList.get(i).getIs_appt_avl()) {
                                viewHolder.state_text2.setText("可约");
                                viewHolder.state_text2.setTextColor(Color.parseColor("#9D2A32"));
                                viewHolder.state_text2.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                viewHolder.state_text2.setText("坐诊");
                                viewHolder.state_text2.setTextColor(Color.parseColor("#202020"));
                                viewHolder.state_text2.setTypeface(Typeface.DEFAULT);
                            }
                        } else {
                            serviceDetail_three = serviceDetailList.get(i);
                            if (serviceDetailList.get(i).getIs_appt_avl()) {
                                viewHolder.state_text3.setText("可约");
                                viewHolder.state_text3.setTextColor(Color.parseColor("#9D2A32"));
                                viewHolder.state_text3.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                viewHolder.state_text3.setText("坐诊");
                                viewHolder.state_text3.setTextColor(Color.parseColor("#202020"));
                                viewHolder.state_text3.setTypeface(Typeface.DEFAULT);
                            }
                        }
                    }
                }
            } else {
                viewHolder.state_text.setText("");
                viewHolder.state_text2.setText("");
                viewHolder.state_text3.setText("");
            }
            // Slots are stored in fixed order: morning, afternoon, other
            serviceDetailsPisate.add(serviceDetail_first);
            serviceDetailsPisate.add(serviceDetail_second);
            serviceDetailsPisate.add(serviceDetail_three);
            // Writes the three-slot list back onto this model entry, replacing its previous list.
            // Later rebinds of the same cell iterate over these three entries.
            docList.get(position).setList(serviceDetailsPisate);

            // fuDate and today are reassigned inside the try block, so the anonymous listeners
            // cannot capture them. Copying them into new locals lets the listeners use them.
            Date finalFuDate = fuDate;
            Date finalToday = today;
            viewHolder.state_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The today flag is 1 only when the parsed day equals today. Past days
                        // never reach this branch, so 0 means a future day. This listener sends
                        // slot 0, and the next two send 1 and 2.
                        if(finalFuDate!=null&&finalFuDate.equals(finalToday)) {
                            listener.onImteClick(docList.get(position), 0, 1);
                        }else {
                            listener.onImteClick(docList.get(position), 0, 0);
                        }

                    }
                }
            });
            viewHolder.state_text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        if(finalFuDate!=null&&finalFuDate.equals(finalToday)) {
                            listener.onImteClick(docList.get(position), 1, 1);
                        }else {
                            listener.onImteClick(docList.get(position), 1, 0);
                        }
                    }

                }
            });
            viewHolder.state_text3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        if(finalFuDate!=null&&finalFuDate.equals(finalToday)) {
                            listener.onImteClick(docList.get(position), 2, 1);
                        }else {
                            listener.onImteClick(docList.get(position), 2, 0);
                        }
                    }
                }
            });

        }
        return view;
    }

    public void setRef() {

    }

    public static class OrderPhyHolder {
        TextView dete_text, state_text, state_text2, state_text3, week_text;

    }
}

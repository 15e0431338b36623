/*
 * Feeds a ListView with prescription order rows built from RpInfoList entries. Each row shows the
 * patient's name, gender and age, the provider, the product with its dose count, the diagnosis,
 * the price, the creation time, and an order-state label with the action buttons that state
 * allows. getView reuses convertView through a ViewHolder stored in the view's tag, then maps
 * order_state to the label, its colour and the buttons shown. Each button reports only the row
 * position to MyOnclicListener, which looks the entry up itself. setOrderListEntities swaps the
 * list and redraws.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RpInfoList;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class RpInfoLvAdapter extends BaseAdapter {
    Context context;
    /**
     * The constructor replaces this initial empty list, so getCount and getView read whatever list
     * the caller passed in.
     */
    List<RpInfoList> orderListEntities = new ArrayList<>();
    MyOnclicListener listener;

    public RpInfoLvAdapter(List<RpInfoList> orderListEntities, Context context, MyOnclicListener l) {
        this.orderListEntities = orderListEntities;
        this.context = context;
        this.listener = l;
    }

    public void setOrderListEntities(List<RpInfoList> orderListEntities) {
        this.orderListEntities = orderListEntities;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        LinearLayout bingan_ll;
        TextView content, type, mbz, msgtime, total_price, sf_delete, go_pay, proty, tv_agrt_name, query_wl, sex_age, cont_cs, privider_name, tv_withdraw, protype_img;
        LinearLayout ll_agrt_name;
        ImageView privider_img;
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
        // The row id is simply the position, so ids shift when entries are inserted or removed.
        return position;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;

        // A fresh row is inflated and its views are looked up once, then stored in the tag; a
        // recycled row gets the same holder back from the tag without any findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pre_msg_item, null);
            holder = new ViewHolder();
            holder.bingan_ll =  convertView.findViewById(R.id.bingan_ll);
            holder.content =  convertView.findViewById(R.id.orercotent);
            holder.msgtime =  convertView.findViewById(R.id.msg_time);
            holder.type =  convertView.findViewById(R.id.type);
            holder.mbz =  convertView.findViewById(R.id.bz);
            holder.sf_delete =  convertView.findViewById(R.id.sf_delete);
            holder.total_price =  convertView.findViewById(R.id.total_price);
            holder.sex_age =  convertView.findViewById(R.id.sex_age);
            holder.cont_cs =  convertView.findViewById(R.id.cont_cs);
            holder.privider_name =  convertView.findViewById(R.id.privider_name);
            holder.privider_img = convertView.findViewById(R.id.privider_img);
            holder.query_wl = convertView.findViewById(R.id.query_wl);
            holder.protype_img = convertView.findViewById(R.id.protype_img);
            holder.go_pay = convertView.findViewById(R.id.go_pay);
            holder.proty = convertView.findViewById(R.id.proty);
            holder.tv_withdraw = convertView.findViewById(R.id.tv_withdraw);
            holder.ll_agrt_name = convertView.findViewById(R.id.ll_agrt_name);
            holder.tv_agrt_name = convertView.findViewById(R.id.tv_agrt_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With an empty list, the row is returned unfilled instead of indexing into the list.
        if (orderListEntities.size() <= 0) {
            return convertView;
        }
        final RpInfoList info = orderListEntities.get(position);
        String sex = "";
        String inntent = "";
        // Gender 2 appends （女） and gender 1 appends （男）; any other value appends nothing. For
        // example, an empty name with gender 1 gives "匣子用户（男）" followed by the AgeUtil age text.
        int gender = info.getPatientGender();
        if (gender == 2) {
            sex = "（女）";
        } else if (gender == 1) {
            sex = "（男）";
        } else {
            sex = "";
        }
        String patient = info.getPatient_name();
        if (MyStringUtils.isEmptyString(patient)) {
            patient = "匣子用户";
        }
        inntent = patient + sex + AgeUtil.generateAge(info.getPatientAge(), info.getPatientMoonsAge());
        holder.content.setText(inntent);
        // A positive rp_count shows as "第N方", so 3 gives "第3方"; zero or a negative count hides the
        // label entirely.
        if (info.getRp_count() > 0) {
            holder.cont_cs.setText("第" + info.getRp_count() + "方");
            holder.cont_cs.setVisibility(View.VISIBLE);
        } else {
            holder.cont_cs.setVisibility(View.GONE);
        }
        holder.privider_name.setText(info.getProvider_name());
        // small_logo is shown while the provider image loads and also when the load fails.
        Glide.with(context).load(info.getProvider_img())
                .placeholder(context.getResources().getDrawable(R.drawable.small_logo))
                .error(context.getResources().getDrawable(R.drawable.small_logo))
                .into(holder.privider_img);
        // For type 1 with at least one drug, the first drug's pname names the product; otherwise
        // proctype_name is used. Either way it is followed by the count, so num 7 gives "…*7剂".
        if (info.getType() == 1) {
            List<RpInfoList.DrugsBean> drugs = info.getDrugs();
            if (drugs != null && drugs.size() > 0) {
                holder.proty.setText(drugs.get(0).getPname() + "*" + info.getNum() + "剂");
            } else {
                holder.proty.setText(info.getProctype_name() + "*" + info.getNum() + "剂");
            }
        } else {
            holder.proty
                    .setText(info.getProctype_name() + "*" + info.getNum() + "剂");
        }
        // If both the disease and the symptom are present they are joined as "disease;symptom"; if
        // only one is present, that one is used. When both are empty, the label falls back to
        // "暂无诊断".
        String bz = "";
        if (MyStringUtils.isEmptyString(info.getDisease_name()) && MyStringUtils.isEmptyString(info.getSymptom())) {
            bz = "";
        } else if (MyStringUtils.isEmptyString(info.getDisease_name())) {
            bz = info.getSymptom();
        } else if (MyStringUtils.isEmptyString(info.getSymptom())) {
            bz = info.getDisease_name();
        } else {
            bz = info.getDisease_name() + ";" + info.getSymptom();
        }
        if (MyStringUtils.isEmptyString(bz)) {
            holder.mbz.setText("暂无诊断");
        } else {
            holder.mbz.setText("" + bz);
        }

        holder.total_price.setText("处方:¥" + info.getTotal_price());
        int state = info.getOrder_state();
        // The withdraw button is hidden first so that only the final catch-all state branch shows
        // it again.
        holder.tv_withdraw.setVisibility(View.GONE);
        // State 20 is awaiting payment and shows the pay button. States 40 to 80 are paid: 40
        // shows "已付款", and 41 to 80 show "待发货". State 100 is shipped and shows the logistics
        // query. States 120 to 220 are cancelled or finished. Any other value, for example 0, 90
        // or 110, falls to "未付款" with the delete and withdraw buttons.
        if (state == 20) {
            holder.sf_delete.setVisibility(View.GONE);
            holder.type.setText("待支付");
            holder.type.setTextColor(Color.parseColor("#9D2A32"));
            holder.query_wl.setVisibility(View.GONE);
            holder.go_pay.setVisibility(View.VISIBLE);
            holder.protype_img.setVisibility(View.GONE);
        } else if (state >= 40 && state <= 80) {
            holder.go_pay.setVisibility(View.GONE);
            holder.sf_delete.setVisibility(View.GONE);
            holder.type.setTextColor(Color.parseColor("#9D2A32"));
            holder.query_wl.setVisibility(View.GONE);
            if (state == 40) {
                holder.type.setText("已付款");
                holder.protype_img.setVisibility(View.GONE);
            } else {
                holder.type.setText("待发货");
                // The fill-picture image appears only when is_upload_fill_pics is positive; this
                // same check repeats for the shipped and completed states.
                if (info.getIs_upload_fill_pics() > 0) {
                    holder.protype_img.setVisibility(View.VISIBLE);
                } else {
                    holder.protype_img.setVisibility(View.GONE);
                }
            }

        } else if (state == 100) {
            holder.go_pay.setVisibility(View.GONE);
            holder.sf_delete.setVisibility(View.GONE);
            holder.type.setText("已发货");
            holder.type.setTextColor(Color.parseColor("#9D2A32"));
            holder.query_wl.setVisibility(View.VISIBLE);
            if (info.getIs_upload_fill_pics() > 0) {
                holder.protype_img.setVisibility(View.VISIBLE);
            } else {
                holder.protype_img.setVisibility(View.GONE);
            }
        } else if (state >= 120 && state <= 220) {
            holder.go_pay.setVisibility(View.GONE);
            holder.sf_delete.setVisibility(View.GONE);
            // Within 120 to 220, only 170, 200 and 220 count as cancelled and can be deleted;
            // every other value in that range shows as completed with the logistics query. The
            // whole range uses the dark text colour instead of the red one.
            if (state == 220 || state == 170 || state == 200) {
                holder.type.setText("已取消");
                holder.query_wl.setVisibility(View.GONE);
                holder.sf_delete.setVisibility(View.VISIBLE);
                holder.protype_img.setVisibility(View.GONE);
            } else {
                holder.sf_delete.setVisibility(View.GONE);
                holder.type.setText("已完成");
                holder.query_wl.setVisibility(View.VISIBLE);
                if (info.getIs_upload_fill_pics() > 0) {
                    holder.protype_img.setVisibility(View.VISIBLE);
                } else {
                    holder.protype_img.setVisibility(View.GONE);
                }
            }
            holder.type.setTextColor(Color.parseColor("#202020"));

        } else {
            holder.protype_img.setVisibility(View.GONE);
            holder.go_pay.setVisibility(View.GONE);
            holder.sf_delete.setVisibility(View.VISIBLE);
            holder.query_wl.setVisibility(View.GONE);
            holder.type.setText("未付款");
            holder.type.setTextColor(Color.parseColor("#9D2A32"));
            holder.tv_withdraw.setVisibility(View.VISIBLE);
        }
        // This runs after the state branches, so a recalled order always reads "已撤回" with no
        // withdraw button, while the other buttons keep whatever the state set.
        if (info.isRecall()) {
            holder.tv_withdraw.setVisibility(View.GONE);
            holder.type.setText("已撤回");
        }
        holder.msgtime.setText(info.getCreate_time());

        // The listeners are reset on every bind so a recycled row reports its new position; go_pay
        // and the row body both call onItemClick.
        holder.go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        holder.sf_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.deleteClickListerner(position);
                }
            }
        });
        holder.bingan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        holder.query_wl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.queryWlClickListener(position);
                }
            }
        });
        holder.protype_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.prividerImgClickListener(position);
                }
            }
        });
        holder.tv_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.withdraw(position);
                }
            }
        });


        // Only type 2 rows show the name row; an empty name leaves its text blank.
        if (info.getType() == 2) {
            holder.ll_agrt_name.setVisibility(View.VISIBLE);
            holder.tv_agrt_name.setText(MyStringUtils.isEmptyString(info.getName())?"":info.getName());
        } else {
            holder.ll_agrt_name.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Every callback gets only the row position, so the receiver must index into the same list the
     * adapter currently holds.
     */
    public interface MyOnclicListener {
        void onItemClick(int position);

        void deleteClickListerner(int position);

        void queryWlClickListener(int position);

        void prividerImgClickListener(int position);

        void withdraw(int position);
    }
}

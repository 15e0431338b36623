/*
 * Binds consultation records (ConList) to rows of the chat_line_item layout for a ListView.
 * getView reuses a recycled row through the ViewHolder stored as its tag. It then fills in
 * patient, prescription, consult type, complaint, price, a status pair chosen from state and
 * form_state, creation time and up to four thumbnails. Taps are not handled here but forwarded to
 * the MyOnclicListener given to the constructor, and setOrderListEntities swaps the whole list and
 * redraws.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ConList;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatLineLvAdapter extends BaseAdapter {

    Context context;
    /**
     * Holds the caller's list itself, not a copy, so edits the caller makes appear only after
     * notifyDataSetChanged.
     */
    List<ConList> orderListEntities = new ArrayList<>();
    MyOnclicListener listener;
    /**
     * This field and chatLineImagAdapter are overwritten on every bind that has images, so they
     * refer only to the row bound most recently.
     */
    ChatLineImagAdapter.OnItemClickListener itemClickListener;
    ChatLineImagAdapter chatLineImagAdapter;

    public ChatLineLvAdapter(List<ConList> orderListEntities, Context context, MyOnclicListener listener) {
        this.orderListEntities = orderListEntities;
        this.context = context;
        this.listener = listener;
    }

    public void setOrderListEntities(List<ConList> orderListEntities) {
        this.orderListEntities = orderListEntities;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row, not on every rebind.
     */
    public class ViewHolder {
        TextView msgtime, bz, content, type, total_price, state_text, privider_name, sex_age, go_chat, cont_cs,
                tv_tongue_no, tv_is_rp, go_consult_detail;
        ImageView privider_img;
        GridView mmyrecyler;
        LinearLayout bingan_ll, note_contet;
    }

    @Override
    public int getCount() {
        return orderListEntities.size();
    }

    @Override
    public ConList getItem(int i) {
        return orderListEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.chat_line_item, null);
            viewHolder = new ViewHolder();
            viewHolder.bingan_ll = (LinearLayout) view.findViewById(R.id.bingan_ll);
            viewHolder.content = (TextView) view.findViewById(R.id.orercotent);

            viewHolder.msgtime = (TextView) view.findViewById(R.id.msg_time);
            viewHolder.type = (TextView) view.findViewById(R.id.type);
            viewHolder.total_price = (TextView) view.findViewById(R.id.total_price);
            viewHolder.sex_age = (TextView) view.findViewById(R.id.sex_age);

            viewHolder.cont_cs = (TextView) view.findViewById(R.id.cont_cs);
            viewHolder.privider_name = (TextView) view.findViewById(R.id.privider_name);
            viewHolder.privider_img = (ImageView) view.findViewById(R.id.privider_img);

            viewHolder.state_text = (TextView) view.findViewById(R.id.state_text);
            viewHolder.go_chat = (TextView) view.findViewById(R.id.go_chat);
            viewHolder.bz = (TextView) view.findViewById(R.id.bz);

            viewHolder.mmyrecyler = (GridView) view.findViewById(R.id.myrecyler);
            viewHolder.note_contet = (LinearLayout) view.findViewById(R.id.note_contet);
            viewHolder.tv_tongue_no = (TextView) view.findViewById(R.id.tv_tongue_no);
            viewHolder.tv_is_rp = (TextView) view.findViewById(R.id.tv_is_rp);
            viewHolder.go_consult_detail = view.findViewById(R.id.go_consult_detail);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (orderListEntities.size() > 0) {
            ConList mData = orderListEntities.get(i);
            String pname = mData.getPatient_name();

            viewHolder.content.setText(pname);
            // Gender code 2 gives 女 (female) and 1 gives 男 (male); any other value leaves the sex
            // blank.
            int sex = mData.getPatient_gender();
            String sexS = "";
            if (sex == 2) {
                sexS = "女";
            } else if (sex == 1) {
                sexS = "男";
            }
            int age = mData.getPatient_age();
            // Patients aged 3 or under with a month count above 0 get months appended: age 2, 5
            // months, female gives " (女 2岁 5个月)". A month count of 0 or an older patient shows
            // years only, e.g. " (男 30岁)".
            if (age <= 3) {
                if (mData.getPatientMoonsAge() > 0) {
                    viewHolder.sex_age.setText(" (" + sexS + " " + age + "岁 " + mData.getPatientMoonsAge() + "个月)");
                } else {
                    viewHolder.sex_age.setText(" (" + sexS + " " + age + "岁)");
                }
            } else {
                viewHolder.sex_age.setText(" (" + sexS + " " + age + "岁)");
            }
            // rpState 1 shows 已开方 (prescription written); every other value shows 未开方.
            if (mData.getRpState() == 1) {
                viewHolder.tv_is_rp.setText("已开方");
            } else {
                viewHolder.tv_is_rp.setText("未开方");
            }

            final List<String> fourImages;

            int consult_type = mData.getConsult_type();

            // Types 0, 1 and 2 pick the text-and-image, phone and video labels and icons; any
            // other value falls to the questionnaire consultation label.
            if (consult_type == 0) {
                viewHolder.privider_name.setText("图文问诊");
                viewHolder.privider_img.setBackgroundResource(R.drawable.twzx);
            } else if (consult_type == 1) {
                viewHolder.privider_name.setText("电话问诊");
                viewHolder.privider_img.setBackgroundResource(R.drawable.phone_chat);

            } else if (consult_type == 2) {
                viewHolder.privider_name.setText("视频问诊");
                viewHolder.privider_img.setBackgroundResource(R.drawable.ic_spzx);

            } else {
                viewHolder.privider_name.setText("问诊单咨询");
                viewHolder.privider_img.setBackgroundResource(R.drawable.ic_wzdzx);

            }
            // Visibility is set in both branches because rows are recycled; otherwise a row with
            // no complaint could keep a previous row's visible block.
            if (!MyStringUtils.isEmptyString(mData.getPresentation())) {
                //主述字段不为空
                viewHolder.bz.setText(mData.getPresentation());
                viewHolder.note_contet.setVisibility(View.VISIBLE);
            } else {
                //主述隐藏
                viewHolder.note_contet.setVisibility(View.GONE);
            }
            viewHolder.total_price.setText(mData.getMoney_payable() + "");
            int form_state = mData.getForm_state();
            String doctor_first_msg_time = mData.getDoctor_first_msg_time();

            int state = mData.getState();

            // Within state 1, form_state 1 with no doctor_first_msg_time means waiting for the
            // doctor's reply, and with a time set means the chat is ongoing. Any other form_state
            // means the symptom description is not yet submitted.
            if (state == 1) {
                if (form_state == 1 && doctor_first_msg_time == null) {
                    viewHolder.state_text.setText("患者正在等待您的回复");
                    viewHolder.type.setText("待回复");
                } else if (form_state == 1 && doctor_first_msg_time != null) {
                    viewHolder.type.setText("对话中");
                    viewHolder.state_text.setText("正在和患者对话中");
                } else {
                    viewHolder.state_text.setText("正在等待患者提交病症描述");
                    viewHolder.type.setText("未提交");
                }
            } else if (state == 2) {
                // State 2 is finished: a non-empty finish reason is shown, otherwise a default
                // ended message.
                viewHolder.type.setText("已完成");
                if (!MyStringUtils.isEmptyString(mData.getFinishReason())) {
                    viewHolder.state_text.setText(mData.getFinishReason());
                } else {
                    viewHolder.state_text.setText("此次对话已结束");
                }
            } else if (state == -1) {
                // State -1 is cancelled: a non-empty refund reason takes precedence, otherwise the
                // cancel reason is shown without any emptiness check.
                viewHolder.type.setText("已取消");
                if (!MyStringUtils.isEmptyString(mData.getRefundReason())) {
                    viewHolder.state_text.setText(mData.getRefundReason());
                } else {
                    viewHolder.state_text.setText(mData.getCancel_reason());
                }
            } else if (state == 0) {
                viewHolder.state_text.setText("正在等待患者支付订单");
                viewHolder.type.setText("待支付");
            } else {
                // Any state other than -1, 0, 1 or 2 is shown as waiting for the platform to
                // process.
                viewHolder.state_text.setText("正在等待平台处理");
                viewHolder.type.setText("处理中");
            }

            if (form_state == 0) {
                viewHolder.go_consult_detail.setVisibility(View.GONE);
            } else {
                viewHolder.go_consult_detail.setVisibility(View.VISIBLE);
            }
            viewHolder.msgtime.setText(mData.getCreate_time());

            // Pictures come before face images, so 3 pics plus 2 face images give a grid of the 3
            // pics and the first face image.
            List<String> result = new ArrayList<>();
            result.addAll(mData.getPics());
            result.addAll(mData.getFaceImgs());

            if (result.size() > 0) {
                fourImages = new ArrayList<>();
                // Only indices 0 to 3 are copied, capping the grid at four; the loop still walks
                // the remaining entries without adding them.
                for (int p = 0; p < result.size(); p++) {
                    if (p <= 3) {
                        fourImages.add(result.get(p));
                    }
                }
                viewHolder.tv_tongue_no.setVisibility(View.GONE);
                viewHolder.mmyrecyler.setVisibility(View.VISIBLE);
                itemClickListener = new ChatLineImagAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(List<String> selectedImgs, int position) {
                        if (listener != null) {
                            listener.onItemImg(fourImages, position);
                        }
                    }
                };

                // A fresh image adapter per bind keeps a recycled GridView from showing the
                // previous row's images.
                chatLineImagAdapter = new ChatLineImagAdapter(fourImages, context, itemClickListener);
                viewHolder.mmyrecyler.setAdapter(chatLineImagAdapter);
            } else {
                viewHolder.tv_tongue_no.setVisibility(View.VISIBLE);
                viewHolder.mmyrecyler.setVisibility(View.GONE);
            }


            //开始沟通
            viewHolder.go_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(i);
                    }
                }
            });
            viewHolder.bingan_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(i);
                    }
                }
            });
            viewHolder.go_consult_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.goConsultDetail(mData.getId(), i);
                    }
                }
            });
        }

        return view;
    }

    public interface MyOnclicListener {
        void onItemClick(int position);

        void onItemImg(List<String> imgUrls, int position);

        void goConsultDetail(int consultId, int position);
    }
}

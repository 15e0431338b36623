/*
 * Lists share-bonus records. Each row shows the avatar (with a default image), the user name, the
 * creation time, a purchase summary built from the record's detail lines, and the bonus amount.
 * The look-detail view is registered as a child-click target.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shopping.entity.BonusBean;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MediumBoldTextView;

import java.util.List;

public class ShareEarningsAdapter extends BaseQuickAdapter<BonusBean, BaseViewHolder> {

    public ShareEarningsAdapter(int layoutResId, @Nullable List<BonusBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_look_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, BonusBean item) {
        CircleImageView im_photo = holder.getView(R.id.im_photo);
        TextView tv_patient_name = holder.getView(R.id.tv_patient_name);
        TextView tv_buy_record = holder.getView(R.id.tv_buy_record);
        MediumBoldTextView tv_buy_price = holder.getView(R.id.tv_buy_price);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_look_detail = holder.getView(R.id.tv_look_detail);

        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.drawable.gender_boy)
                .error(R.drawable.gender_boy)
                .into(im_photo);
        // An empty user name is shown as empty text.
        tv_patient_name.setText(MyStringUtils.isEmptyString(item.getUserName()) ? "" : item.getUserName());
        tv_time.setText(item.getCreateTime());

        // Each detail adds name, spec, "*", count and a comma, and the trailing comma is removed
        // afterwards. Example: details (Tea, 500g, 2) and (Cup, Red, 1) give
        // "购买了Tea500g*2,CupRed*1". An empty detail list shows "暂无".
        List<BonusBean.DetailBean> detail = item.getDetails();
        StringBuffer sb = new StringBuffer();
        for (BonusBean.DetailBean d : detail) {
            sb.append(d.getName()).append(d.getSkuSpec()).append("*").append(d.getNum()).append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
            tv_buy_record.setText("购买了" + sb.toString());
        } else {
            tv_buy_record.setText("暂无");
        }
        tv_buy_price.setText(""+item.getBonus());
    }
}
